/*
 * Gson-mapped, serializable merchant record whose annotated fields take the JSON keys named in
 * @SerializedName. The list of recommended tags starts empty. The static block builds three string
 * constants at class load by running seed-derived keys through decoders. handle serves the
 * accessors and picks a case by the remainder of the selector against a value mixed from
 * MersenneRandom.nextInt(). One case searches the tags for a name equal to a decoded string and
 * returns that tag's url; the others each return a single field.
 */
package app.ui;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class MerchantInfo2 implements Serializable {
    public static final String DEFAULT_VALUE_1;
    public static final String DEFAULT_VALUE_2;
    public static final String DEFAULT_VALUE_3;

    @SerializedName("keyword")
    public String keyword;

    @SerializedName("mrcCd")
    public String mrcCode;

    @SerializedName("mrcImgUrl")
    public String mrcImageUrl;

    @SerializedName("mrcMblUrl")
    public String mrcMobileUrl;

    @SerializedName("mrcNm")
    public String mrcName;

    @SerializedName("mrcSeq")
    public String mrcSeq;

    @SerializedName("mrcUrl")
    public String mrcUrl;

    /**
     * The list starts empty so that a newly built object has a list; the readers below still check
     * for null.
     */
    @SerializedName("rcmdMrcTags")
    public ArrayList<TagInfo> recommendedTags = new ArrayList<>();

    static {
        int seed = SeedGenerator.getCachedInt();
        // mask is seed XOR 0x58bf7824, written in the (~c & s | ~s & c) form. The key for
        // DEFAULT_VALUE_1 is seed1 XOR mask, cut to a short.
        int mask = ~1488943140 & seed | ~seed & 0x58bf7824;
        int seed1 = RegisterBank.computeIntHash();
        DEFAULT_VALUE_1 = ByteUtils4.decode("", (short) ((seed1 | mask) & (~seed1 | ~mask)));
        short key = (short) (KeyTable.getIntValue() ^ (~1839392664 & 0x6da2dac6 | ~1839389382 & 0x6da2e798));
        // decode the second constant
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            // doubled plus key, combined through the (a & b) + (a | b) identity, gives 3 * key,
            // and index is then added. For example, key 2 and index 1 give (4 & 2) + (4 | 2) = 0 +
            // 6 = 6, then 7.
            int doubled = key + key;
            int offset = (doubled & key) + (doubled | key) + index;
            // The offset is added to the code with the same identity before the code is turned
            // back into a code point.
            codes[index] = codec.fromCode((offset & code) + (offset | code));
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        DEFAULT_VALUE_2 = new String(codes, 0, index);
        int seed2 = KeyTable.getIntValue();
        // mask2 is seed2 XOR 0x26ec1616 and mask3 is seed3 XOR a fixed constant. key2 and key3 are
        // fresh SecureSeed values XORed with those masks.
        int mask2 = ~653006358 & seed2 | ~seed2 & 0x26ec1616;
        int seed3 = MersenneRandom.nextInt();
        int constant = 0x6742ee4f ^ 0x3f2e5b9a;
        int mask3 = (seed3 | constant) & (~seed3 | ~constant);
        int seed4 = SecureSeed.randomInt();
        short key2 = (short) (~mask2 & seed4 | ~seed4 & mask2);
        int seed5 = SecureSeed.randomInt();
        short key3 = (short) ((seed5 | mask3) & (~seed5 | ~mask3));
        // decode the third constant
        int[] codes2 = new int["".length()];
        CodePointReader reader2 = new CodePointReader("");
        int index2 = 0;
        while (reader2.hasNext()) {
            int codePoint = reader2.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            int offset = key2;
            int carry = index2;
            // This loop adds index2 to key2. The result is subtracted from the code, and the next
            // loop then adds key3, so each character shifts by key3 - key2 - index2.
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            int value = code - offset;
            int carry2 = key3;
            while (carry2 != 0) {
                int sum = value ^ carry2;
                carry2 = (value & carry2) << 1;
                value = sum;
            }
            codes2[index2] = codec.fromCode(value);
            // Adds 1 to index2, which also counts how many entries of codes2 are filled.
            int carry3 = 1;
            while (carry3 != 0) {
                int sum = index2 ^ carry3;
                carry3 = (index2 & carry3) << 1;
                index2 = sum;
            }
        }
        DEFAULT_VALUE_3 = new String(codes2, 0, index2);
    }

    private Object handle(int i, Object... objArr) {
        String str;
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                {
                    ArrayList<TagInfo> tags = this.recommendedTags;
                    if (tags != null && tags.size() > 0) {
                        // A new target string is decoded for each tag, because key and step come
                        // from new MersenneRandom draws inside the loop.
                        for (TagInfo tagInfo : this.recommendedTags) {
                            String name = tagInfo.name;
                            int seed = MersenneRandom.nextInt();
                            // c & s | ~s & ~c is the complement of XOR, so key is seed XOR
                            // ~0x430b, and step is seed1 XOR 0xffffaafc.
                            short key = (short) (~-17164 & seed | ~seed & ~0x430b);
                            int seed1 = MersenneRandom.nextInt();
                            short step = (short) ((seed1 | 0xffffaafc) & (~seed1 | ~-21764));
                            // decode the tag name to look for
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // Each code is shifted by (index * step) XOR key.
                                codes[index] = codec.fromCode((index * step ^ key) + codec.toCode(codePoint));
                                index++;
                            }
                            // The first tag whose name equals the decoded string wins, and its url
                            // is returned. A null name makes equals return false instead of
                            // throwing.
                            if (new String(codes, 0, index).equals(name)) {
                                str = tagInfo.url;
                                return str;
                            }
                        }
                    }
                    // A null or empty tag list, or a list with no matching name, gives null.
                    str = null;
                    break;
                }
            case 2:
                // Cases 2 through 8 each return one field unchanged, which is null if that field
                // was never set.
                str = this.keyword;
                break;
            case 3:
                str = this.mrcCode;
                break;
            case 4:
                str = this.mrcImageUrl;
                break;
            case 5:
                str = this.mrcMobileUrl;
                break;
            case 6:
                str = this.mrcName;
                break;
            case 7:
                str = this.mrcSeq;
                break;
            case 8:
                str = this.mrcUrl;
                break;
            default:
                return null;
        }
        return str;
    }

    public String getKeyword() {
        return (String) handle(618635, new Object[0]);
    }

    public String getMrcCode() {
        return (String) handle(764194, new Object[0]);
    }

    public String getMrcImageUrl() {
        return (String) handle(618632, new Object[0]);
    }

    public String getMrcMobileUrl() {
        return (String) handle(557981, new Object[0]);
    }

    public String getMrcName() {
        return (String) handle(6, new Object[0]);
    }

    public String getMrcSeq() {
        return (String) handle(97043, new Object[0]);
    }

    public String getMrcSeqByTag() {
        return (String) handle(934017, new Object[0]);
    }

    public String getMrcUrl() {
        return (String) handle(958278, new Object[0]);
    }

    public ArrayList<TagInfo> getRecommendedTags() {
        // Returns the stored list itself, so changes the caller makes to it show up in this
        // object.
        return this.recommendedTags;
    }

    /**
     * Builds a new list of tag names in list order, skipping names that TextUtils.isEmpty reports
     * as null or empty and keeping duplicates. Without tags the result is an empty list, never
     * null.
     */
    public ArrayList<String> getRecommendedTagNames() {
        ArrayList<String> arrayList = new ArrayList<>();
        ArrayList<TagInfo> tags = this.recommendedTags;
        if (tags != null && tags.size() > 0) {
            for (TagInfo tagInfo : this.recommendedTags) {
                String name = tagInfo.name;
                if (!TextUtils.isEmpty(name)) {
                    arrayList.add(name);
                }
            }
        }
        return arrayList;
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
