/*
 * Builds and sends a paged coupon-list request and answers queries about the loaded CouponData,
 * such as the total count, the remaining count and whether any items exist. It also creates
 * placeholder list items for loading and for the no-result case. Most public methods pass a fixed
 * numeric id to dispatch or dispatchStatic, which pick a switch case from the id modulo a
 * seed-derived divisor, so the case an id reaches is settled only at run time. Request keys,
 * labels and reflected names are rebuilt character by character from literals, using seed-derived
 * shifts. Any Throwable from a case leaves through rethrow unchanged.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.text.TextUtils;

import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemBase;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemEvent;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemNone;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TargetCouponList2 {
    /**
     * Assigned exactly once, in the static block, from the characters that loop produces.
     */
    public static final String STATIC_KEY;
    /**
     * Public, static and mutable, so it is shared by every instance. It starts as VISIT, and the
     * static dispatch case falls back to VISIT if it has since been set to null.
     */
    public static CouponCollectionType.NEARBY_TYPE nearbyType;
    public ResultCallback14<CouponData> responseHolder;
    /**
     * The code here only reads this field, and every read checks it for null: the total query
     * reports 1 and the remaining query reports 0 when it is null.
     */
    public CouponData couponData;
    public int count = 0;
    public String label;
    /**
     * Receives the request call in the request case and is the target of the reflective call that
     * builds the no-result message.
     */
    public final Context context;
    /**
     * Starts as a new empty list in the constructor; the has-items case treats both null and empty
     * as having no items.
     */
    public List<TargetCouponItemBase> couponItems;

    static {
        // Decodes the obfuscated string constant; the carry loops add one without the + operator.
        short base = (short) (SeedProviderT.seed() ^ 0xffffa630);
        int seed = SeedProviderT.seed();
        // The form (a | b) & (~a | ~b) equals a ^ b, and -31458 is 0xffff851e as an int, so this
        // is seed ^ 0xffff851e cut to a short.
        short offset = (short) ((seed | 0xffff851e) & (~seed | ~-31458));
        // Sized to the literal's length, so each cursor step writes exactly one slot.
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(c);
            int code = strategy.codeOf(c);
            // (a & b) + (a | b) always equals a + b, so shift is base + i; for example base 5 and
            // i 3 give 1 + 7 = 8.
            int shift = (base & i) + (base | i);
            // Each output code is the input code plus base plus the position, minus offset. The
            // same (x & y) + (x | y) sum form is used.
            codes[i] = strategy.charOf((shift & code) + (shift | code) - offset);
            int carry = 1;
            while (carry != 0) {
                int sum = i ^ carry;
                carry = (i & carry) << 1;
                i = sum;
            }
        }
        // i holds the number of slots written, so the string is built from exactly the filled part
        // of the array.
        STATIC_KEY = new String(codes, 0, i);
        // Default search kind, read back through getNearbyType.
        nearbyType = CouponCollectionType.NEARBY_TYPE.VISIT;
    }

    public TargetCouponList2(Context context) {
        // A single seed-derived shift; the loop below subtracts it plus the position from each
        // character.
        short shift = (short) (SecureSeed.seed() ^ 0x6ae8);
        int[] codes = new int[""
                .length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(c);
            // Subtracts shift + i from each code; for example, shift 10 at position 2 subtracts
            // 12.
            codes[i] = strategy.charOf(strategy.codeOf(c) - ((shift & i) + (shift | i)));
            int carry = 1;
            while (carry != 0) {
                int sum = i ^ carry;
                carry = (i & carry) << 1;
                i = sum;
            }
        }
        // The label is fixed per instance when it is constructed.
        label = new String(codes, 0, i);
        this.context = context;
        // The list is created here so that later reads of couponItems never see null unless it is
        // reassigned.
        couponItems = new ArrayList<>();
    }

    /**
     * Casts whatever dispatchStatic returns; if the id falls into the default case, the result is
     * null rather than VISIT.
     */
    public static CouponCollectionType.NEARBY_TYPE getNearbyType() {
        return (CouponCollectionType.NEARBY_TYPE) dispatchStatic(655032);
    }

    // Dispatches by id modulo a runtime seed.
    public static Object dispatchStatic(int id, Object... args) {
        // Java's % keeps the sign of the dividend, so a positive id never yields a negative case
        // number, whatever the sign of the divisor. Which case is hit depends on the seed.
        switch (id % (0x586c8949 ^ SeedGenerator.seed())) {
            case 12:
                {
                    // Falls back to VISIT when no type is set.
                    CouponCollectionType.NEARBY_TYPE type = TargetCouponList2.nearbyType;
                    // Guards against nearbyType having been set to null, because callers of
                    // getNearbyType expect a value.
                    return type == null ? CouponCollectionType.NEARBY_TYPE.VISIT : type;
                }
            default:
                return null;
        }
    }

    /**
     * Runs every instance operation. Each case either sets result and breaks, or the default
     * returns null. The outer catch passes any Throwable on through rethrow, so checked reflection
     * exceptions reach callers unwrapped.
     */
    private Object dispatch(int id, Object... args) {
        try {
            Object result = null;
            // Uses the same seed-dependent divisor as dispatchStatic, so both switches map ids the
            // same way.
            switch (id % (0x586c8949 ^ SeedGenerator.seed())) {
                case 1:
                    {
                        // The caller must pass exactly eight arguments in this order: Integer, six
                        // Strings, then Boolean. A wrong type throws ClassCastException, and too
                        // few arguments throws ArrayIndexOutOfBoundsException, both rethrown.
                        int page = (Integer) args[0];
                        String categoryCode = (String) args[1];
                        String sortType = (String) args[2];
                        String latitude = (String) args[3];
                        String longitude = (String) args[4];
                        String regionName = (String) args[5];
                        String regionCode = (String) args[6];
                        boolean refresh = (Boolean) args[7];
                        // The URL is resolved up front and given only to the response handler, not
                        // to the request call.
                        String url = ApiEndpoints.PAYCO_PARTNER_URL.PAYCO_COUPON_LIST.getURL();
                        Map map = new HashMap<>();
                        int firstKeySeed = RandomGenerator.seed();
                        // Equal to seed ^ 0x4511 through the (a | b) & (~a | ~b) form.
                        short firstKeyShift = (short) ((firstKeySeed | 0x4511) & (~firstKeySeed | ~17681));
                        int[] firstKeyChars = new int["".length()];
                        StringCursor firstKeyCursor = new StringCursor("");
                        int firstKeyLength = 0;
                        while (firstKeyCursor.hasNext()) {
                            int c = firstKeyCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.of(c);
                            // s & s and s | s both equal s, so this subtracts 3 * shift +
                            // position; for example, shift 4 at position 1 subtracts 13.
                            firstKeyChars[firstKeyLength] = strategy.charOf(strategy.codeOf(c) - ((firstKeyShift & firstKeyShift) + (firstKeyShift | firstKeyShift) + firstKeyShift + firstKeyLength));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = firstKeyLength ^ carry;
                                carry = (firstKeyLength & carry) << 1;
                                firstKeyLength = sum;
                            }
                        }
                        String firstKey = new String(firstKeyChars, 0, firstKeyLength);
                        int firstValueSeed = RandomGenerator.seed();
                        // The form ~a & b | ~b & a is another XOR, so the decoder gets seed ^ 172
                        // as its key.
                        map.put(firstKey, StringDecoder.decode("", (short) (~172 & firstValueSeed | ~firstValueSeed & 0xac)));
                        int secondKeyBaseSeed = SeedGenerator.seed();
                        short secondKeyBase = (short) ((secondKeyBaseSeed | 0xffff8c5b) & (~secondKeyBaseSeed | ~-29605));
                        int secondKeyStepSeed = SeedGenerator.seed();
                        short secondKeyStep = (short) ((secondKeyStepSeed | 0xffff807b) & (~secondKeyStepSeed | ~-32645));
                        int[] secondKeyChars = new int["".length()];
                        StringCursor secondKeyCursor = new StringCursor("");
                        int secondKeyLength = 0;
                        while (secondKeyCursor.hasNext()) {
                            int c = secondKeyCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.of(c);
                            int code = strategy.codeOf(c);
                            int step = secondKeyLength * secondKeyStep;
                            // Subtracts (position * step) XOR base; for example, position 2, step
                            // 3 and base 5 give 6 ^ 5 = 3.
                            secondKeyChars[secondKeyLength] = strategy.charOf(code - ((step | secondKeyBase) & (~step | ~secondKeyBase)));
                            // (n & 1) + (n | 1) equals n + 1, so this advances the position by
                            // one.
                            secondKeyLength = (secondKeyLength & 1) + (secondKeyLength | 1);
                        }
                        String secondKey = new String(secondKeyChars, 0, secondKeyLength);
                        short secondValueShift = (short) (MersenneRandom.seed() ^ 0x6a60);
                        int secondValueSeed = MersenneRandom.seed();
                        // The second value's decoder takes two keys, from two separate seed draws.
                        map.put(secondKey, DualKeyDecoder.decode("", secondValueShift, (short) ((secondValueSeed | 0x3329) & (~secondValueSeed | ~13097))));
                        int pageKeySeed = RandomGenerator.seed();
                        // The page number is stored as a decimal string.
                        map.put(KeyedStringDecoder.decode("", (short) (~32602 & pageKeySeed | ~pageKeySeed & 0x7f5a)),
                                String.valueOf(page));
                        // The page size 8 here must match the literal 8 in the
                        // requestTargetCoupons call below; otherwise the logged map and the
                        // handler's map would not match the request actually sent.
                        String pageSize = String.valueOf(8);
                        int pageSizeKeySeed = SecureSeed.seed();
                        short pageSizeKeyShift = (short) ((pageSizeKeySeed | 0x51e1) & (~pageSizeKeySeed | ~20961));
                        int[] pageSizeKeyChars = new int["".length()];
                        StringCursor pageSizeKeyCursor = new StringCursor("");
                        int pageSizeKeyLength = 0;
                        while (pageSizeKeyCursor.hasNext()) {
                            int c = pageSizeKeyCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.of(c);
                            int code = strategy.codeOf(c);
                            // Cycles through ShortTable.values by taking the position modulo the
                            // table length.
                            short tableValue = ShortTable.values[pageSizeKeyLength % ShortTable.values.length];
                            int total = pageSizeKeyShift;
                            int addend = pageSizeKeyShift;
                            // Adds the shift to itself without +, so total ends as 2 * shift.
                            while (addend != 0) {
                                int sum = total ^ addend;
                                addend = (total & addend) << 1;
                                total = sum;
                            }
                            int offset = total + pageSizeKeyLength;
                            // key is tableValue XOR (2 * shift + position), and the loop below
                            // adds the code to it. For example, shift 3, position 0 and table
                            // value 5 give 6 ^ 5 = 3, so the output is code + 3.
                            int key = (tableValue | offset) & (~tableValue | ~offset);
                            while (code != 0) {
                                int sum = key ^ code;
                                code = (key & code) << 1;
                                key = sum;
                            }
                            pageSizeKeyChars[pageSizeKeyLength] = strategy.charOf(key);
                            int carry = 1;
                            while (carry != 0) {
                                int sum = pageSizeKeyLength ^ carry;
                                carry = (pageSizeKeyLength & carry) << 1;
                                pageSizeKeyLength = sum;
                            }
                        }
                        map.put(new String(pageSizeKeyChars, 0, pageSizeKeyLength), pageSize);
                        // The category is sent only when present; TextUtils.isEmpty treats null
                        // and "" alike.
                        if (!TextUtils.isEmpty(categoryCode)) {
                            short categoryKeyShift = (short) (PcgRandom.seed() ^ 0xffffbf26);
                            int[] categoryKeyChars = new int["".length()];
                            StringCursor categoryKeyCursor = new StringCursor("");
                            int categoryKeyLength = 0;
                            while (categoryKeyCursor.hasNext()) {
                                int c = categoryKeyCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.of(c);
                                int code = strategy.codeOf(c);
                                int total = categoryKeyShift;
                                int addend = categoryKeyShift;
                                while (addend != 0) {
                                    int sum = total ^ addend;
                                    addend = (total & addend) << 1;
                                    total = sum;
                                }
                                // After the doubling loop, this loop adds the position, so total =
                                // 2 * shift + position, which is then subtracted from the code.
                                int position = categoryKeyLength;
                                while (position != 0) {
                                    int sum = total ^ position;
                                    position = (total & position) << 1;
                                    total = sum;
                                }
                                categoryKeyChars[categoryKeyLength] = strategy.charOf(code - total);
                                categoryKeyLength++;
                            }
                            map.put(new String(categoryKeyChars, 0, categoryKeyLength), categoryCode);
                        }
                        // The sort type is optional, like the category, and is added only when
                        // non-empty.
                        if (!TextUtils.isEmpty(sortType)) {
                            int sortKeySeed = MersenneRandom.seed();
                            short sortKeyShift = (short) (~9980 & sortKeySeed | ~sortKeySeed & 0x26fc);
                            int[] sortKeyChars = new int["".length()];
                            StringCursor sortKeyCursor = new StringCursor("");
                            int sortKeyLength = 0;
                            while (sortKeyCursor.hasNext()) {
                                int c = sortKeyCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.of(c);
                                int code = strategy.codeOf(c);
                                int total = sortKeyShift;
                                int position = sortKeyLength;
                                while (position != 0) {
                                    int sum = total ^ position;
                                    position = (total & position) << 1;
                                    total = sum;
                                }
                                // The output is code + shift + position, with total built by the
                                // add loop above.
                                sortKeyChars[sortKeyLength] = strategy.charOf(total + code);
                                sortKeyLength = (sortKeyLength & 1) + (sortKeyLength | 1);
                            }
                            map.put(new String(sortKeyChars, 0, sortKeyLength), sortType);
                        }
                        // The location-type key is built before the branch because every branch
                        // below stores a value under it.
                        boolean noLatitude = TextUtils.isEmpty(latitude);
                        int locationTypeKeySeed = SeedProviderT.seed();
                        short locationTypeKeyShift = (short) (~-538 & locationTypeKeySeed | ~locationTypeKeySeed & ~0x219);
                        int[] locationTypeKeyChars = new int["".length()];
                        StringCursor locationTypeKeyCursor = new StringCursor("");
                        int locationTypeKeyLength = 0;
                        while (locationTypeKeyCursor.hasNext()) {
                            int c = locationTypeKeyCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.of(c);
                            int code = strategy.codeOf(c);
                            int doubled = locationTypeKeyShift + locationTypeKeyShift;
                            // doubled is 2 * shift, and the sum form adds shift again plus the
                            // position, giving 3 * shift + position; for example, shift 2 at
                            // position 1 gives doubled 4, 4 & 2 = 0, 4 | 2 = 6, so 0 + 6 + 1 = 7.
                            int offset = (doubled & locationTypeKeyShift) + (doubled | locationTypeKeyShift) + locationTypeKeyLength;
                            locationTypeKeyChars[locationTypeKeyLength] = strategy.charOf((offset & code) + (offset | code));
                            locationTypeKeyLength = (locationTypeKeyLength & 1) + (locationTypeKeyLength | 1);
                        }
                        String locationTypeKey = new String(locationTypeKeyChars, 0, locationTypeKeyLength);
                        // Coordinates are sent only when both are present; a latitude without a
                        // longitude falls through to the region branch.
                        if (!noLatitude && !TextUtils.isEmpty(longitude)) {
                            int latitudeKeyBaseSeed = SeedGenerator.seed();
                            short latitudeKeyBase = (short) ((latitudeKeyBaseSeed | 0xffff9965) & (~latitudeKeyBaseSeed | ~-26267));
                            int latitudeKeyOffsetSeed = SeedGenerator.seed();
                            short latitudeKeyOffset = (short) (~-19028 & latitudeKeyOffsetSeed | ~latitudeKeyOffsetSeed & ~0x4a53);
                            int[] latitudeKeyChars = new int["".length()];
                            StringCursor latitudeKeyCursor = new StringCursor("");
                            int latitudeKeyLength = 0;
                            while (latitudeKeyCursor.hasNext()) {
                                int c = latitudeKeyCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.of(c);
                                // Output is code − (base + position) + offset, where the sum form
                                // gives base + position.
                                latitudeKeyChars[latitudeKeyLength] = strategy.charOf(strategy.codeOf(c) - ((latitudeKeyBase & latitudeKeyLength) + (latitudeKeyBase | latitudeKeyLength)) + latitudeKeyOffset);
                                latitudeKeyLength++;
                            }
                            map.put(new String(latitudeKeyChars, 0, latitudeKeyLength), latitude);
                            int longitudeKeyBaseSeed = SeedGenerator.seed();
                            short longitudeKeyBase = (short) (~-5837 & longitudeKeyBaseSeed | ~longitudeKeyBaseSeed & ~0x16cc);
                            int longitudeKeyStepSeed = SeedGenerator.seed();
                            short longitudeKeyStep = (short) (~-13306 & longitudeKeyStepSeed | ~longitudeKeyStepSeed & ~0x33f9);
                            int[] longitudeKeyChars = new int["".length()];
                            StringCursor longitudeKeyCursor = new StringCursor("");
                            int longitudeKeyLength = 0;
                            while (longitudeKeyCursor.hasNext()) {
                                int c = longitudeKeyCursor.next();
                                ShiftStrategy strategy = ShiftStrategy.of(c);
                                int code = strategy.codeOf(c);
                                int step = longitudeKeyLength * longitudeKeyStep;
                                // Output is ((position * step) XOR base) + code, the additive
                                // mirror of the second-key formula.
                                longitudeKeyChars[longitudeKeyLength] = strategy.charOf(((step | longitudeKeyBase) & (~step | ~longitudeKeyBase)) + code);
                                longitudeKeyLength++;
                            }
                            map.put(new String(longitudeKeyChars, 0, longitudeKeyLength), longitude);
                            int locationValueSeed = SeedGenerator.seed();
                            int locationValueMaskSeed = SeedGenerator.seed();
                            // Coordinate searches get their own location-type value, decoded from
                            // two separate seed draws.
                            map.put(locationTypeKey,
                                    MaskedStringDecoder.decode("", (short) ((locationValueSeed | 0xffff8246) & (~locationValueSeed | ~-32186)),
                                    (short) (~-10218 & locationValueMaskSeed | ~locationValueMaskSeed & ~0x27e9)));
                        } else {
                            boolean noRegionName = TextUtils.isEmpty(regionName);
                            int defaultTypeSeed = RegisterBank.seed();
                            int defaultTypeMaskSeed = RegisterBank.seed();
                            // Decoded once and reused in both sub-branches below.
                            String defaultLocationType = ShiftedStringDecoder.decode("", (short) (~-9585 & defaultTypeSeed | ~defaultTypeSeed & ~0x2570),
                                    (short) ((defaultTypeMaskSeed | 0xffffbd7a) & (~defaultTypeMaskSeed | ~-17030)));
                            // With no coordinates and no region, only the default location type is
                            // sent.
                            if (noRegionName && TextUtils.isEmpty(regionCode)) {
                                map.put(locationTypeKey, defaultLocationType);
                            } else {
                                // Region name and region code are added independently, so either
                                // one alone is enough to send it.
                                if (!TextUtils.isEmpty(regionName)) {
                                    int regionNameKeySeed = RandomGenerator.seed();
                                    short regionNameKeyShift = (short) (~13597 & regionNameKeySeed | ~regionNameKeySeed & 0x351d);
                                    int[] regionNameKeyChars = new int["".length()];
                                    StringCursor regionNameKeyCursor = new StringCursor("");
                                    int regionNameKeyLength = 0;
                                    while (regionNameKeyCursor.hasNext()) {
                                        int c = regionNameKeyCursor.next();
                                        ShiftStrategy strategy = ShiftStrategy.of(c);
                                        // Subtracts shift XOR position from each code.
                                        regionNameKeyChars[regionNameKeyLength] = strategy.charOf(strategy.codeOf(c) - ((regionNameKeyShift | regionNameKeyLength) & (~regionNameKeyShift | ~regionNameKeyLength)));
                                        regionNameKeyLength = (regionNameKeyLength & 1) + (regionNameKeyLength | 1);
                                    }
                                    map.put(new String(regionNameKeyChars, 0, regionNameKeyLength), regionName);
                                }
                                if (!TextUtils.isEmpty(regionCode)) {
                                    int regionCodeKeyBaseSeed = KeyTable.seed();
                                    short regionCodeKeyBase = (short) ((regionCodeKeyBaseSeed | 0x9d2) & (~regionCodeKeyBaseSeed | ~2514));
                                    int regionCodeKeyOffsetSeed = KeyTable.seed();
                                    short regionCodeKeyOffset = (short) (~18441 & regionCodeKeyOffsetSeed | ~regionCodeKeyOffsetSeed & 0x4809);
                                    int[] regionCodeKeyChars = new int["".length()];
                                    StringCursor regionCodeKeyCursor = new StringCursor("");
                                    int regionCodeKeyLength = 0;
                                    while (regionCodeKeyCursor.hasNext()) {
                                        int c = regionCodeKeyCursor.next();
                                        ShiftStrategy strategy = ShiftStrategy.of(c);
                                        int code = strategy.codeOf(c);
                                        // total starts as base + position; the loop then adds the
                                        // code, and the next line adds offset.
                                        int total = (regionCodeKeyBase & regionCodeKeyLength) + (regionCodeKeyBase | regionCodeKeyLength);
                                        while (code != 0) {
                                            int sum = total ^ code;
                                            code = (total & code) << 1;
                                            total = sum;
                                        }
                                        regionCodeKeyChars[regionCodeKeyLength] = strategy.charOf((total & regionCodeKeyOffset) + (total | regionCodeKeyOffset));
                                        int carry = 1;
                                        while (carry != 0) {
                                            int sum = regionCodeKeyLength ^ carry;
                                            carry = (regionCodeKeyLength & carry) << 1;
                                            regionCodeKeyLength = sum;
                                        }
                                    }
                                    map.put(new String(regionCodeKeyChars, 0, regionCodeKeyLength), regionCode);
                                }
                                // Region searches send the same default type as searches with no
                                // location, so the two differ only by the region keys.
                                map.put(locationTypeKey, defaultLocationType);
                            }
                        }
                        short logPrefixShift = (short) (KeyTable.seed() ^ 0x5952);
                        int[] logPrefixChars = new int["".length()];
                        StringCursor logPrefixCursor = new StringCursor("");
                        int logPrefixLength = 0;
                        while (logPrefixCursor.hasNext()) {
                            int c = logPrefixCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.of(c);
                            int code = strategy.codeOf(c);
                            short tableValue = ShortTable.values[logPrefixLength % ShortTable.values.length];
                            int total = logPrefixShift;
                            int position = logPrefixLength;
                            while (position != 0) {
                                int sum = total ^ position;
                                position = (total & position) << 1;
                                total = sum;
                            }
                            // Subtracts tableValue XOR (shift + position), with the table again
                            // indexed by position modulo its length.
                            logPrefixChars[logPrefixLength] = strategy.charOf(code - (tableValue ^ total));
                            logPrefixLength = (logPrefixLength & 1) + (logPrefixLength | 1);
                        }
                        String logPrefix = new String(logPrefixChars, 0, logPrefixLength);
                        // The log line is the prefix plus the map's toString; HashMap gives no
                        // fixed key order.
                        String logMessage = new StringBuilder(logPrefix).append(map.toString()).toString();
                        int logTagSeed = PcgRandom.seed();
                        short logTagShift = (short) (~-1073 & logTagSeed | ~logTagSeed & ~0x430);
                        int logTagOffsetSeed = PcgRandom.seed();
                        short logTagOffset = (short) ((logTagOffsetSeed | 0xffffe53c) & (~logTagOffsetSeed | ~-6852));
                        int[] logTagChars = new int["".length()];
                        StringCursor logTagCursor = new StringCursor("");
                        int logTagLength = 0;
                        while (logTagCursor.hasNext()) {
                            int c = logTagCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.of(c);
                            int code = strategy.codeOf(c);
                            int total = logTagShift;
                            int position = logTagLength;
                            while (position != 0) {
                                int sum = total ^ position;
                                position = (total & position) << 1;
                                total = sum;
                            }
                            // Output is (shift + position) + code − offset.
                            logTagChars[logTagLength] = strategy.charOf((total & code) + (total | code) - logTagOffset);
                            logTagLength++;
                        }
                        AppLogger.debug(new String(logTagChars, 0, logTagLength), logMessage);
                        // The request gets the raw arguments and page size 8 directly. The built
                        // map, the URL, this and refresh go only to the response handler. A new
                        // RequestParams3 is created for each call, and the case's result stays
                        // null.
                        HomeRequests.requestTargetCoupons(context, new RequestParams3(), categoryCode, sortType, page, 8, latitude, longitude, regionName, regionCode, new TargetCouponResponseHandler3(this, refresh, url, map));
                        break;
                    }
                case 2:
                    {
                        CouponData couponData = this.couponData;
                        // When no data is loaded, this reports 1 rather than 0.
                        result = couponData != null && couponData.data != null ? this.couponData.data.totalCount : 1;
                        break;
                    }
                case 3:
                    {
                        CouponData couponData = this.couponData;
                        // Delegates to CouponData.getCount and reports 0 when no data is loaded.
                        result = couponData == null ? 0 : couponData.getCount();
                        break;
                    }
                case 4:
                    // Returns the field as it is, which may be null.
                    result = this.couponData;
                    break;
                case 7:
                    {
                        TargetCouponItemBase base = new TargetCouponItemBase();
                        result = base;
                        // A bare item marked with the LOADER list-item name, used as a loading
                        // placeholder.
                        base.mType = CouponCollectionType.LIST_ITEM_TYPE.LOADER.getListItemName();
                        break;
                    }
                case 8:
                    {
                        TargetCouponItemNone none = new TargetCouponItemNone();
                        result = none;
                        Context context = this.context;
                        // The resource id is the single int argument passed to the reflected
                        // method.
                        int target_coupon_not_exist_all_condition_main_message = R.string.target_coupon_not_exist_all_condition_main_message;
                        short classNameShift = (short) (SeedProviderT.seed() ^ 0xffff8bb2);
                        int[] classNameChars = new int["".length()];
                        StringCursor classNameCursor = new StringCursor("");
                        int classNameLength = 0;
                        while (classNameCursor.hasNext()) {
                            int c = classNameCursor.next();
                            ShiftStrategy strategy = ShiftStrategy.of(c);
                            int code = strategy.codeOf(c);
                            int total = classNameShift;
                            int position = classNameLength;
                            while (position != 0) {
                                int sum = total ^ position;
                                position = (total & position) << 1;
                                total = sum;
                            }
                            // Subtracts shift + position from each code to form the class name.
                            classNameChars[classNameLength] = strategy.charOf(code - total);
                            classNameLength++;
                        }
                        // Resolves the main message through a reflective call on the context.
                        Class<?> contextClass = Class.forName(new String(classNameChars, 0, classNameLength));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {target_coupon_not_exist_all_condition_main_message};
                        int methodNameSeed = RegisterBank.seed();
                        Method method = contextClass.getMethod(NameDecoder.decode("",
                                (short) ((methodNameSeed | 0xffffe88b) & (~methodNameSeed | ~-6005))), parameterTypes);
                        Object message;
                        try {
                            // Access is turned on before the call; invoke wraps any exception
                            // thrown inside the method.
                            method.setAccessible(true);
                            message = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            // Unwraps the cause so callers see the method's own exception rather
                            // than the reflection wrapper.
                            throw e.getCause();
                        }
                        // The cast requires the reflected method to return a String; any other
                        // type throws ClassCastException.
                        none.mMainMessage = (String) message;
                        break;
                    }
                case 9:
                    {
                        List<TargetCouponItemBase> list = couponItems;
                        // A null or empty couponItems both report false.
                        result = list != null && !list.isEmpty();
                        break;
                    }
                default:
                    // Returns null straight away. getTotalCount, getRemainingCount and hasItems
                    // unbox the result, so an id that lands here makes them throw
                    // NullPointerException.
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // Declared as returning an exception so that this line can be a throw, but rethrow
            // itself throws and never returns.
            throw rethrow(thrown);
        }
    }

    public TargetCouponItemBase getBaseItem() {
        // Casts the dispatch result; null passes through if the id hits the default case.
        return (TargetCouponItemBase) dispatch(897627);
    }

    /**
     * Counts the items whose list-item type is EVENT, EVENT_SINGLE_IMAGE or COUPON_DOWN; a null
     * list gives 0. For example, a list of [EVENT, LOADER, COUPON_DOWN] gives 2.
     */
    public int countEventItems(List<TargetCouponItemBase> list) {
        int index = 0;
        if (list == null) {
            return 0;
        }
        int count = 0;
        while (index < list.size()) {
            // getListItemType may be called up to three times per item, once for each type
            // compared.
            if (list.get(index).getListItemType() == CouponCollectionType.LIST_ITEM_TYPE.EVENT
                    || list.get(index).getListItemType() == CouponCollectionType.LIST_ITEM_TYPE.EVENT_SINGLE_IMAGE
                    || list.get(index).getListItemType() == CouponCollectionType.LIST_ITEM_TYPE.COUPON_DOWN) {
                // Adds one to count without +, as in the index step below.
                int carry = 1;
                while (carry != 0) {
                    int sum = count ^ carry;
                    carry = (count & carry) << 1;
                    count = sum;
                }
            }
            // The index advances on every pass, whether or not the item matched, so the loop
            // visits each position once.
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        return count;
    }

    public TargetCouponItemNone getNoneItem() {
        return (TargetCouponItemNone) dispatch(582248);
    }

    /**
     * Returns a new empty list when couponData or its data is null. Otherwise it returns the
     * eventList held in the data itself, not a copy.
     */
    public List<TargetCouponItemEvent> getEventItems(CouponData couponData) {
        if (couponData == null) {
            return new ArrayList<>();
        }
        if (couponData.getData() == null) {
            return new ArrayList<>();
        }
        return couponData.data.eventList;
    }

    public int getTotalCount() {
        // Unboxes the dispatch result, so a null result throws NullPointerException.
        return (Integer) dispatch(909752);
    }

    public void requestCouponList(int page, String categoryCode, String sortType, String latitude, String longitude, String regionName, String regionCode, boolean refresh) {
        // The primitives are boxed into the varargs array in the order the request case reads
        // them.
        dispatch(667151, page, categoryCode, sortType, latitude, longitude, regionName, regionCode, refresh);
    }

    public int getRemainingCount() {
        // Like getTotalCount, this unboxes the result and fails on null.
        return (Integer) dispatch(776323);
    }

    public CouponData getCouponData() {
        return (CouponData) dispatch(436684);
    }

    public Object invoke(int id, Object... args) {
        // Routes any id with any arguments into the same switch as the typed methods, so callers
        // must match each case's argument contract themselves.
        return dispatch(id, args);
    }

    public boolean hasItems() {
        // Unboxing a null result throws NullPointerException.
        return (Boolean) dispatch(412429);
    }

    /**
     * T is inferred as RuntimeException at the call site, so the unchecked cast lets any
     * Throwable, checked ones included, be thrown without being wrapped or declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
