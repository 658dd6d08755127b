/*
 * Sends GET requests for the shopping-saving endpoints (saving breakdown, affiliate, affiliate
 * detail, setting favorite) and formats strings from templates built at run time. Every public
 * method boxes its arguments into an Object array and calls dispatch. Its branches read and cast
 * those arguments by position, so the order at each call must match what the chosen branch
 * expects. Request branches put parameter names built at run time into a HashMap and pass it, with
 * the endpoint URL and the caller's handler, to RequestParams3.sendRequest.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.network.RequestMethod;

import java.util.HashMap;
import java.util.Map;

public class SavingRequests {
    public static void requestSavingBreakdown(Context context, RequestParams3 requestParams3, BaseEventHandler eventHandler) {
        dispatch(1164490, context, requestParams3, eventHandler);
    }

    public static void requestAffiliate(Context context, String str, RequestParams3 requestParams3, BaseEventHandler eventHandler){
        dispatch(1018929, context, str, requestParams3, eventHandler);
    }

    public static void requestAffiliateDetail(Context context, int detailId, RequestParams3 requestParams3, BaseEventHandler eventHandler) {
        // detailId is autoboxed to Integer here and unboxed again by the (int) cast in the branch
        // that reads it.
        dispatch(703548, context,  detailId, requestParams3, eventHandler);
    }

    public static void requestSettingFavorite(Context context, int detailId, String shopName, RequestParams3 requestParams3, BaseEventHandler eventHandler) {
        dispatch(1128097, context, detailId, shopName, requestParams3, eventHandler);
    }

    /**
     * The CodeHolder may be null; in that case the branch that reads it substitutes a default code
     * built from a string.
     */
    public static String formatRequest(String url, String id, CodeHolder codeHolder, String paywinPoint) {
        return (String) dispatch(594373, url, id, codeHolder, paywinPoint);
    }

    public static String formatWithEmpty(String url, String id) {
        return (String) dispatch(970406, url, id);
    }

    public static String formatPath(String url, String path1, String path2, String path3) {
        return (String) dispatch(970405, url, path1, path2, path3);
    }

    public static String formatMessage(String template, String value1, String value2) {
        return (String) dispatch(169824, template, value1, value2);
    }

    // Routes an operation key to its handler; the divisor is computed at runtime.
    public static Object dispatch(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Four-argument format: url, id, the holder's code and the point value fill the built
            // template in that order.
            case 3: {
                String url = (String) args[0];
                String id = (String) args[1];
                CodeHolder codeHolder = (CodeHolder) args[2];
                String paywinPoint = (String) args[3];
                int seed = MersenneRandom.nextInt();
                // As elsewhere, (s | k) & (~s | ~k) equals s ^ k, so key1 and key2 are seeds XORed
                // with constants.
                short key1 = (short) ((seed | 0xffffb324) & (~seed | ~-19676));
                short key2 = (short) (MersenneRandom.nextInt() ^ 0xffff92e8);
                int[] codes = new int[""
                        .length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int code = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    int shifted = strategy.measure(code) - (key1 + index);
                    // Since (a & b) + (a | b) = a + b, each character becomes measured − (key1 +
                    // index) + key2. For example, measured 100, key1 10, index 2 and key2 5 give
                    // 93. The carry loop below adds 1 to index.
                    codes[index] = strategy.transform((shifted & key2) + (shifted | key2));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                String fmt4Template = new String(codes, 0, index);
                if (codeHolder != null) {
                    return String.format(fmt4Template, url, id, codeHolder.code, paywinPoint);
                }
                // No code given: a decoded default takes its place
                int seed1 = OffsetSeed.value();
                short key3 = (short) ((seed1 | 0xffffe4b6) & (~seed1 | ~-6986));
                int seed2 = OffsetSeed.value();
                short key4 = (short) ((seed2 | 0xffff99ed) & (~seed2 | ~-26131));
                int[] fallbackCodes = new int["".length()];
                StringCursor fallbackCursor = new StringCursor("");
                int fallbackIndex = 0;
                while (fallbackCursor.hasNext()) {
                    int code = fallbackCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    int shifted = strategy.measure(code);
                    int offset = fallbackIndex * key4 ^ key3;
                    // Each fallback character is the measured value + ((index × key4) ^ key3). For
                    // example, index 3, key4 2 and key3 1 add 6 ^ 1 = 7.
                    fallbackCodes[fallbackIndex] = strategy.transform((offset & shifted) + (offset | shifted));
                    fallbackIndex++;
                }
                return String.format(fmt4Template, url, id, new String(fallbackCodes, 0, fallbackIndex), paywinPoint);
            }
            case 4: {
                // The three strings go into one Object array, which String.format receives as its
                // whole varargs array, so they fill the template's three slots in order.
                Object[] fmtArgs3 = {(String) args[0], (String) args[1], (String) args[2]};
                short key1 = (short) (XorSeed.value() ^ 0x1ed3);
                int seed = XorSeed.value();
                String fmt3Template = TwoKeyDecoder.decode("",
                        key1, (short) ((seed | 0x498c) & (~seed | ~18828)));
                return String.format(fmt3Template, fmtArgs3);
            }
            case 5: {
                String value1 = (String) args[0];
                String value2 = (String) args[1];
                String value3 = (String) args[2];
                String value4 = (String) args[3];
                short key1 = (short) (SeedProvider3.computeIntHash() ^ 0x6a72);
                short key2 = (short) (SeedProvider3.computeIntHash() ^ 0x4888);
                int[] codes = new int[""
                        .length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int code = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    int shifted = strategy.measure(code);
                    short tableValue = ShortTable.values[index % ShortTable.values.length];
                    int doubled = key1;
                    int carry = key1;
                    while (carry != 0) {
                        int sum = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = sum;
                    }
                    // Addition binds before XOR, so mixed is tableValue ^ (2 × key1 + index ×
                    // key2), and the measured value is then added. For example, key1 3, key2 2,
                    // index 1 and table value 4 give 4 ^ 8 = 12 plus the measured value. The table
                    // entry cycles by index modulo the table length.
                    int mixed = tableValue ^ doubled + index * key2;
                    while (shifted != 0) {
                        int sum = mixed ^ shifted;
                        shifted = (mixed & shifted) << 1;
                        mixed = sum;
                    }
                    codes[index] = strategy.transform(mixed);
                    index = (index & 1) + (index | 1);
                }
                return String.format(new String(codes, 0, index), value1, value2, value3, value4);
            }
            case 6: {
                String fmtStr2 = (String) args[0];
                String value = (String) args[1];
                // String.format receives a zero-length argument array, so only specifiers that
                // consume no argument can appear in the template without an exception.
                Object[] formatArgs2 = new Object[0];
                String fmtEmpty = SingleKeyDecoder.decodeTemplate("",
                        (short) (PcgRandom.seedInt() ^ 0xffffe8e1));
                return String.format(fmtEmpty, formatArgs2);
            }
            case 7: {
                Context ctx = (Context) args[0];
                int detailId = (int) args[1];
                String shopName = (String) args[2];
                RequestParams3 requestParams3 = (RequestParams3) args[3];
                BaseEventHandler eventHandler = (BaseEventHandler) args[4];

                // Setting favorite: the detail id, as text from String.valueOf, and the shop name
                // go under two built parameter names. A GET is then sent to the SETTING_FAVORITE
                // URL with the caller's handler.
                Map<String, String> requestParams = new HashMap<>();
                int seed = OffsetSeed.value();
                requestParams.put(PairKeyDecoder.decode("", (short) (~-831 & seed | ~seed & ~0x33e), (short) (OffsetSeed.value() ^ 0xffffe4ce)),
                        String.valueOf(detailId));
                int seed1 = MaskSeed.value();
                requestParams.put(ShortKeyDecoder.decode("", (short) (~733 & seed1 | ~seed1 & 0x2dd)), shopName);

                requestParams3.sendRequest(ctx, RequestMethod.GET,
                        ApiEndpoints.SHOPPING_SAVING.SETTING_FAVORITE.getUrl(), requestParams, "", eventHandler);
                return null;
            }
            case 8: {
                Context ctx2 = (Context) args[0];
                int detailId2 = (int) args[1];
                RequestParams3 requestParams32 = (RequestParams3) args[2];
                BaseEventHandler eventHandler2 = (BaseEventHandler) args[3];

                Map<String, String> requestParams2 = new HashMap<>();
                // Affiliate detail sends a single parameter, the id as text, to the
                // AFFILIATE_DETAIL URL.
                requestParams2.put(DualKeyDecoder.decode("", (short) (OffsetSeed.value() ^ 0xffffdb15), (short) (OffsetSeed.value() ^ 0xffffc1a0)),
                        String.valueOf(detailId2));

                requestParams32.sendRequest(ctx2, RequestMethod.GET,
                        ApiEndpoints.SHOPPING_SAVING.AFFILIATE_DETAIL.getUrl(), requestParams2, "", eventHandler2);
                return null;
            }
            case 9: {
                Context ctx3 = (Context) args[0];
                String str2 = (String) args[1];
                RequestParams3 requestParams33 = (RequestParams3) args[2];
                BaseEventHandler eventHandler3 = (BaseEventHandler) args[3];
                Map<String, String> requestParams3 = new HashMap<>();
                // Affiliate lookup sends the given string under a built parameter name to the
                // AFFILIATE URL.
                String merchantCodeKey = SingleKeyDecoder.decodeKey("", (short) (MersenneRandom.nextInt() ^ 0xffffd12a));
                requestParams3.put(merchantCodeKey, str2);
                requestParams33.sendRequest(ctx3, RequestMethod.GET,
                        ApiEndpoints.SHOPPING_SAVING.AFFILIATE.getUrl(), requestParams3, "", eventHandler3);
                return null;
            }
            case 10: {
                Context ctx4 = (Context) args[0];
                RequestParams3 requestParams34 = (RequestParams3) args[1];
                BaseEventHandler eventHandler4 = (BaseEventHandler) args[2];
                // Saving breakdown passes null in place of a parameter map.
                requestParams34.sendRequest(ctx4, RequestMethod.GET,
                        ApiEndpoints.SHOPPING_SAVING.SAVING_BREAKDOWN.getUrl(), null, "", eventHandler4);
                return null;
            }

            default: return null;
        }
    }

    public static final String EMPTY;
    static {
        // base and mask are fixed bit mixes of literal constants. key is the seed XORed with mask,
        // by the same (a | b) & (~a | ~b) identity.
        int base = ~2070907719 & 0x7c9a6504 | ~2090493188 & 0x7b6f8b47;
        int mask = ~-133538393 & base | ~base & 0xf80a5da7;
        int seed = MersenneRandom.nextInt();
        short key = (short) ((seed | mask) & (~seed | ~mask));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            int shifted = strategy.measure(code);
            int offset = key;
            int carry = key;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            int carry2 = key;
            while (carry2 != 0) {
                int sum = offset ^ carry2;
                carry2 = (offset & carry2) << 1;
                offset = sum;
            }
            // The two carry loops make offset equal to 3 × key. Adding index and then the measured
            // value gives each code; for example, key 2, index 1 and measured 100 give 107. index
            // advances by one through the (i & 1) + (i | 1) form.
            int indexed = (offset & index) + (offset | index);
            codes[index] = strategy.transform((indexed & shifted) + (indexed | shifted));
            index = (index & 1) + (index | 1);
        }
        EMPTY = new String(codes, 0, index);
    }

}
