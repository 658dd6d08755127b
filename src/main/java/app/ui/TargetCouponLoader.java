/*
 * Loads target-coupon categories. requestCategories sends a GET to the TARGET_COUPON_CATEGORIES
 * endpoint with two query parameters and passes a CouponApiCallback holding this loader, the URL
 * and the parameters. getCategories and indexOfCategory read the response field and treat null as
 * an empty list. Two private factories build a selected and an unselected TargetCouponCategory
 * whose id, name and first-level type are each assembled code point by code point through
 * GlyphMapper, using keys from the *Source classes.
 */
package app.ui;


import api.ApiClient4;
import android.content.Context;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.api.ApiUrlMethodType;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponCategory;
import com.ixdatro.payco.api.ApiUrlV2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TargetCouponLoader {

    public static final String TAG;
    public LoadCallback2<TargetCouponCategoryResponse> callback;
    /**
     * getCategories and indexOfCategory treat a null value here as no categories; getResponse
     * returns it as is.
     */
    public TargetCouponCategoryResponse response;
    public final Context context;

    public TargetCouponLoader(final Context context) {
        this.context = context;
    }

    private TargetCouponCategory createSelectedCategory() {
        final TargetCouponCategory category = new TargetCouponCategory();
        // Category id, decoded from its obfuscated form.
        short idKey = (short) (SeedSource.value() ^ 0xffffb1db);
        int[] idCodes = new int["".length()];
        CodePointReader idReader = new CodePointReader("");
        int idLength = 0;
        while (idReader.hasNext()) {
            int codePoint = idReader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int value = mapper.toIndex(codePoint);
            // sum starts at the key and gains the key again here and once more below, so each
            // index is shifted by 3 * key + position. With key 4, position 2 and index 20, the
            // result is 12 + 2 + 20 = 34.
            int sum = idKey;
            int carry = idKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int addend = idKey;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            int shifted = sum + idLength;
            while (value != 0) {
                int partial = shifted ^ value;
                value = (shifted & value) << 1;
                shifted = partial;
            }
            idCodes[idLength] = mapper.fromIndex(shifted);
            // (n & 1) + (n | 1) equals n + 1, so the position advances by one for each character.
            idLength = (idLength & 1) + (idLength | 1);
        }
        category.setCategoryId(new String(idCodes, 0, idLength));
        // Category name, decoded from its obfuscated form.
        int nameShift = ShiftSource.value();
        short nameKey = (short) ((nameShift | 0x1f72) & (~nameShift | ~8050));
        short nameOffset = (short) (ShiftSource.value() ^ 0x124e);
        int[] nameCodes = new int["".length()];
        CodePointReader nameReader = new CodePointReader("");
        int nameLength = 0;
        while (nameReader.hasNext()) {
            int codePoint = nameReader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            // (key & n) + (key | n) equals key + n, so each index becomes index - (key + position)
            // + offset. With key 3, offset 7, position 1 and index 50, that is 50 - 4 + 7 = 53.
            // The carry loop below then adds 1 to the position.
            nameCodes[nameLength] = mapper.fromIndex(mapper.toIndex(codePoint) - ((nameKey & nameLength) + (nameKey | nameLength)) + nameOffset);
            int carry = 1;
            while (carry != 0) {
                int partial = nameLength ^ carry;
                carry = (nameLength & carry) << 1;
                nameLength = partial;
            }
        }
        category.setCategoryName(new String(nameCodes, 0, nameLength));
        category.setSelected(true);
        // This built-in category has no badge icon.
        category.mBadgeIconImageUrl = null;
        // First level category type, decoded from its obfuscated form.
        int typeShift = ShiftSource.value();
        short typeKey = (short) ((typeShift | 0x775f) & (~typeShift | ~30559));
        short typeStep = (short) (ShiftSource.value() ^ 0x2229);
        int[] typeCodes = new int["".length()];
        CodePointReader typeReader = new CodePointReader("");
        int typeLength = 0;
        while (typeReader.hasNext()) {
            int codePoint = typeReader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int value = mapper.toIndex(codePoint);
            int offset = typeLength * typeStep;
            // Each index gains (position * step) XOR key, with the XOR written as (a | b) & (~a |
            // ~b).
            typeCodes[typeLength] = mapper.fromIndex(((offset | typeKey) & (~offset | ~typeKey)) + value);
            int carry = 1;
            while (carry != 0) {
                int partial = typeLength ^ carry;
                carry = (typeLength & carry) << 1;
                typeLength = partial;
            }
        }
        category.mFirstLevelCategoryType = new String(typeCodes, 0, typeLength);
        return category;
    }

    private TargetCouponCategory createUnselectedCategory() {

        final TargetCouponCategory category = new TargetCouponCategory();
        // Category id, decoded from its obfuscated form.
        short idKey = (short) (ShiftSource.value() ^ 0x7b5f);
        int[] idCodes = new int["".length()];
        CodePointReader idReader = new CodePointReader("");
        int idLength = 0;
        while (idReader.hasNext()) {
            int codePoint = idReader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int value = mapper.toIndex(codePoint);
            // The table entry cycles with the position modulo the table length.
            short tableKey = ShortKeyTable.values[idLength % ShortKeyTable.values.length];
            int doubled = idKey;
            int carry = idKey;
            while (carry != 0) {
                int partial = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = partial;
            }
            // Addition binds tighter than ^, so this is tableKey ^ (2 * key + position); the loop
            // below then adds the character's index.
            int sum = tableKey ^ doubled + idLength;
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            idCodes[idLength] = mapper.fromIndex(sum);
            idLength = (idLength & 1) + (idLength | 1);
        }
        category.setCategoryId(new String(idCodes, 0, idLength));

        // Category name, decoded from its obfuscated form.
        int nameOffsetSeed = OffsetSource.value();
        short nameKey = (short) ((nameOffsetSeed | 0x2b10) & (~nameOffsetSeed | ~11024));
        int[] nameCodes = new int["".length()];
        CodePointReader nameReader = new CodePointReader("");
        int nameLength = 0;
        while (nameReader.hasNext()) {
            int codePoint = nameReader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            // key + key + position is subtracted from each index, so key 5 at position 3 takes 13
            // off.
            nameCodes[nameLength] = mapper.fromIndex(mapper.toIndex(codePoint) - ((nameKey & nameKey) + (nameKey | nameKey) + nameLength));
            nameLength++;
        }
        category.setCategoryName(new String(nameCodes, 0, nameLength));
        category.setSelected(false);
        category.mBadgeIconImageUrl = null;
        // First level category type, decoded from its obfuscated form.
        int typeOffsetSeed = OffsetSource.value();
        // ~c & s | ~s & c is s XOR c.
        short typeKey = (short) (~8280 & typeOffsetSeed | ~typeOffsetSeed & 0x2058);
        int[] typeCodes = new int["".length()];
        CodePointReader typeReader = new CodePointReader("");
        int typeLength = 0;
        while (typeReader.hasNext()) {
            int codePoint = typeReader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int value = mapper.toIndex(codePoint);
            int sum = typeKey;
            int carry = typeLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // sum is key + position, and (sum & value) + (sum | value) adds it to the index.
            typeCodes[typeLength] = mapper.fromIndex((sum & value) + (sum | value));
            typeLength++;
        }
        category.mFirstLevelCategoryType = new String(typeCodes, 0, typeLength);

        return category;
    }

    public List<TargetCouponCategory> getCategories() {
        // Before any response, a new empty list is returned, so callers can iterate without a null
        // check.
        if (this.response == null) {
            return new ArrayList<TargetCouponCategory>();
        }
        return this.response.getCategories();
    }

    public void requestCategories() {
        // The request call itself takes the enum constant; url and params are handed to the
        // callback.
        final String url = ApiUrlV2.TARGET_COUPON_CATEGORIES.getUrl();
        final HashMap<String, String> params = new HashMap<String, String>();
        // First parameter name, decoded from its obfuscated form.
        short firstKey = (short) (MaskSource.value() ^ 0x4249);
        int firstMask = MaskSource.value();
        short firstStep = (short) ((firstMask | 0x2a77) & (~firstMask | ~10871));
        int[] firstCodes = new int["".length()];
        CodePointReader firstReader = new CodePointReader("");
        int firstLength = 0;
        while (firstReader.hasNext()) {
            int codePoint = firstReader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int value = mapper.toIndex(codePoint);
            short tableKey = ShortKeyTable.values[firstLength % ShortKeyTable.values.length];
            // sum is position * step + key, and each index then loses tableKey XOR sum.
            int sum = firstLength * firstStep;
            int carry = firstKey;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            firstCodes[firstLength] = mapper.fromIndex(value - (tableKey ^ sum));
            firstLength = (firstLength & 1) + (firstLength | 1);
        }
        String firstName = new String(firstCodes, 0, firstLength);
        int seedA = SeedSource.value();
        int seedB = SeedSource.value();
        // The first parameter's value comes from TextDecoder with two keys, each a seed value XOR
        // a constant.
        params.put(firstName, TextDecoder.decode("", (short) (~-29172 & seedA | ~seedA & ~0x71f3), (short) ((seedB | 0xffffafe8) & (~seedB | ~-20504))));
        int seedC = SeedSource.value();
        String secondName = SingleKeyDecoder.decode("", (short) ((seedC | 0xffffc072) & (~seedC | ~-16270)));
        // Second parameter value, decoded from its obfuscated form.
        int shift = ShiftSource.value();
        short secondKey = (short) (~4937 & shift | ~shift & 0x1349);
        short secondMask = (short) (ShiftSource.value() ^ 0x3994);
        int[] secondCodes = new int["".length()];
        CodePointReader secondReader = new CodePointReader("");
        int secondLength = 0;
        while (secondReader.hasNext()) {
            int codePoint = secondReader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int value = mapper.toIndex(codePoint);
            // Two carry loops make sum equal to key + position + index, and the mask is then added
            // as well. With key 10, position 1, index 30 and mask 5, the result is 46.
            int sum = secondKey;
            int carry = secondLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            secondCodes[secondLength] = mapper.fromIndex((sum & secondMask) + (sum | secondMask));
            secondLength = (secondLength & 1) + (secondLength | 1);
        }
        params.put(secondName, new String(secondCodes, 0, secondLength));
        // A GET with PaycoApplication.instance as context; the reply goes to CouponApiCallback,
        // not back to the caller.
        ApiClient4.requestWithType(ApiUrlV2.TARGET_COUPON_CATEGORIES, PaycoApplication.instance, ApiUrlMethodType.GET, params, new CouponApiCallback(this, url, params));
    }

    public TargetCouponCategoryResponse getResponse() {
        return this.response;
    }

    /**
     * Returns 0 both for a match at the first position and for no match or no categories, so
     * callers cannot tell these apart. categoryId must be non-null whenever categories exist,
     * since equals is called on it.
     */
    public int indexOfCategory(String categoryId) {
        int i = 0;
        if (!getCategories().isEmpty()) {

            for (int j = 0; j < getCategories().size(); j++) {

                if (categoryId.equals(getCategories().get(j).getCategoryId())) {
                    i = j;
                    break;
                }
            }
        }
        return i;
    }

    static {
        // Tag, decoded from its obfuscated form.
        int mask = (0x4f27976a | 0x6e1f7cb2) & (~1327994730 | ~1847557298);
        // mask is the XOR of two constants, seed XORs it with a third, and the key is seed XOR the
        // source value, each through the (a | b) & (~a | ~b) identity.
        int seed = (mask | 0xdec722f6) & (~mask | ~-557374730);
        int source = SeedSource.value();
        short key = (short) (~seed & source | ~source & seed);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int value = mapper.toIndex(codePoint);
            // Each index gains key XOR position; for example, key 6 at position 3 adds 5.
            int sum = (key | index) & (~key | ~index);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes[index] = mapper.fromIndex(sum);
            index++;
        }
        TAG = new String(codes, 0, index);
    }
}
