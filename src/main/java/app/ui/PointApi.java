/*
 * Builds parameter maps for point, card, trade and gift requests and hands them, with the caller's
 * BaseEventHandler, to RequestParams3.sendRequest, ApiClient4.requestWithType or
 * ApiClient4.requestJson. Each public static request method packs its arguments into an Object
 * array and passes a numeric id to dispatchPaymentService, which reduces the id by a runtime
 * modulus and either handles the case itself or forwards it to dispatchCardService; that method in
 * turn forwards unmatched cases to dispatchPointService. The gift methods use the separate
 * instance dispatcher dispatchRequest. Parameter keys and some values are built at call time by
 * helper decoders or by shifting code points through ShiftStrategy. Several cases encrypt fields
 * with ActivityStateChecker first and report a failure to the callback with null. The class itself
 * holds no state besides the static TAG.
 */
package app.ui;


import api.ApiClient4;
import android.content.Context;
import android.text.TextUtils;

import com.milevo.payapp.api.ApiUrlMethodType;
import com.milevo.payapp.model.point.PointTradeTypeCode;
import com.milevo.payapp.network.RequestMethod;
import com.milevo.payapp.toast.logger.Log2;
import com.ixdatro.payco.api.ApiUrlV2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * All static dispatchers share one contract: the first argument picks a case, and the varargs
 * array must hold exactly the types that case casts, in that order. A wrong type at any position
 * throws ClassCastException before any request is built. A null where an Integer, Double or
 * Boolean is unboxed throws NullPointerException. Every dispatcher path shown returns null, so
 * callers learn the outcome only through the callback.
 */
public class PointApi {

    /**
     * Assigned once in the static initializer when the class loads, and never reassigned
     * afterwards because it is final.
     */
    public static final String TAG;

    static {
        // The seed is an int built from SecureSeed.randomInt XOR a constant. It is then combined
        // with SeedGenerator.getCachedInt and narrowed to a short before decoding, so only the low
        // 16 bits of the combined value reach ByteUtils4.decodeTextAlt.
        int seed = SecureSeed.randomInt() ^ 0xad954f50;
        TAG = ByteUtils4.decodeTextAlt("", (short) (SeedGenerator.getCachedInt() ^ seed));
    }

    /**
     * Last link in the dispatch chain, handling cases 15 to 24. dispatchCardService forwards every
     * index it does not match to this method, and this method's default returns null without
     * sending anything. An id that reaches here unmatched is therefore silently ignored, with no
     * callback. Each case builds a fresh HashMap, so no parameters carry over between calls.
     */
    public static Object dispatchPointService(int caseId, Object... args) {
        // The divisor is recomputed on every call from MersenneRandom.nextInt XOR a constant. The
        // chosen case therefore depends on that runtime value, not on the literal id alone, and a
        // zero divisor would throw ArithmeticException. Java's % keeps the sign of the dividend,
        // so the positive ids used by the wrappers give a non-negative index. Two ids that differ
        // by a multiple of the divisor select the same case.
        switch (caseId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 15: {
                // Case 15 expects Context, RequestParams3, the order-type String, then the
                // callback. The RequestParams3 is supplied by the caller and the request is sent
                // through it, not through a new instance.
                Context context = (Context) args[0];
                RequestParams3 params = (RequestParams3) args[1];
                String orderType = (String) args[2];
                BaseEventHandler callback = (BaseEventHandler) args[3];
                Map<String, String> param = new HashMap<>();

                // The parameter key comes from a decoder that takes two shorts. Each short is a
                // PcgRandom.seedInt value XORed with a constant and then narrowed, so only its low
                // 16 bits matter.
                String key = ApkCertLoader.decodeString("",
                        (short) (PcgRandom.seedInt() ^ 0xffffe9c0),
                        (short) (PcgRandom.seedInt() ^ 0xffffc5ad));
                // First instance of the code-point builder used throughout this class. A
                // StringCursor walks the source text and ShiftStrategy.forCode picks a strategy
                // per code point. measure turns the code point into a number, which is shifted by
                // an amount derived from the seed and the current index, and restore turns the
                // shifted number back into a code point. The int array is sized to the source
                // length and the final String is built from only the filled prefix [0, index).
                short seed = (short) (KeyTable.getIntValue() ^ 0x4059);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    // Here the shift is (seed ^ index), so the shift changes with position. With
                    // seed 6, index 0 adds 6, index 1 adds 7 and index 2 adds 4. All arithmetic
                    // happens in int after the short is promoted, so intermediate sums are not
                    // truncated to 16 bits.
                    chars[index] = strategy.restore((seed ^ index) + strategy.measure(ch));
                    index++;
                }
                // The decoded key carries the value produced by the loop. The order type goes
                // under a second decoded key, so the map holds two entries. If both decoders
                // produced the same key, HashMap would keep only the later value.
                param.put(key, new String(chars, 0, index));
                param.put(KeyedStringDecoder.decodeStringWithKey("",
                        (short) ~(SeedProviderT.getValue() ^ 0x6ab6)), orderType);

                // The trailing empty string and the callback are forwarded unchanged. The URL is
                // read from the POINT_CHARGE_GENERAL_INFO constant at call time.
                params.sendRequest(context,
                        RequestMethod.POST,
                        ApiEndpoints.POINT_CHARGE_URL.POINT_CHARGE_GENERAL_INFO.getURL(),
                        param,
                        "",
                        callback);
                break;
            }
            // Case 16 expects Context, RequestParams3 and callback. It sends channel name and app
            // version from ClientIdResolver, plus one computed key/value pair, to the
            // POINT_SUMMARY endpoint.
            case 16: {
                Context context = (Context) args[0];
                RequestParams3 params = (RequestParams3) args[1];
                BaseEventHandler callback = (BaseEventHandler) args[2];
                Map<String, String> param = new HashMap<>();

                param.put(PayloadParser.decodeString("",
                        (short) (SeedProviderT.getValue() ^ 0xffffe2b2)), ClientIdResolver.getChannelName());
                param.put(ByteUtils4.decodeText("",
                        (short) (RandomGenerator.getSeedInt() ^ 0xffffa0b5)), ClientIdResolver.getAppVersion());

                short seed = (short) (RegisterBank.computeIntHash() ^ 0x11e3);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    // Shift is three times the seed plus the index. In int arithmetic seed 20000
                    // at index 1 gives 60001, past the short range, because the sum is not
                    // narrowed. The restore call receives the full int result.
                    chars[index] = strategy.restore(seed + seed + seed + index + strategy.measure(ch));
                    index++;
                }
                String key = new String(chars, 0, index);

                // Both seeds come from the same SeedGenerator.getCachedInt call pattern with
                // different constants. If getCachedInt returns the same value on both calls, the
                // two seeds differ only by the XOR of their constants.
                short seed2 = (short) (SeedGenerator.getCachedInt() ^ 0xfed);
                short seed3 = (short) (SeedGenerator.getCachedInt() ^ 0x910);
                int[] chars2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    // The value is shifted down by (seed2 + index2) and up by seed3. With seed2 5,
                    // seed3 9 and index2 2, the net shift is +2.
                    chars2[index2] = strategy.restore(strategy.measure(ch) - (seed2 + index2) + seed3);
                    index2++;
                }
                param.put(key, new String(chars2, 0, index2));

                params.sendRequest(context,
                        RequestMethod.POST,
                        ApiEndpoints.PAYCO_POINT_2_URL.POINT_SUMMARY.getURL(),
                        param,
                        "",
                        callback);
                break;
            }
            // Case 17 needs no computed pairs. Both keys come from helper decoders and the values
            // are channel name and app version, sent to POINT_SUMMARY_V2 with the same argument
            // layout as case 16.
            case 17: {
                Context context = (Context) args[0];
                RequestParams3 params = (RequestParams3) args[1];
                BaseEventHandler callback = (BaseEventHandler) args[2];
                Map<String, String> param = new HashMap<>();

                param.put(StringDecoder2.decodeWithKeyA("",
                                (short) (SeedProviderT.getValue() ^ 0xffff84ee),
                                (short) ~(SeedProviderT.getValue() ^ 0x27a3))
                        , ClientIdResolver.getChannelName());
                param.put(AppUtils2.decodeWithKey("",
                                (short) (RandomGenerator.getSeedInt() ^ 0xfffff078),
                                (short) (RandomGenerator.getSeedInt() ^ 0xffff92ac))
                        , ClientIdResolver.getAppVersion());

                params.sendRequest(context,
                        RequestMethod.POST,
                        ApiEndpoints.PAYCO_POINT_2_URL.POINT_SUMMARY_V2.getURL(),
                        param,
                        "",
                        callback);
                break;
            }
            // Case 18 reads limit before offset from the array: args[2] is limit and args[3] is
            // offset. The requestPointPage wrapper passes offset then limit, so the case its id
            // resolves to decides which value lands where. The case also sends channel, version,
            // trade type, a date window and paging values to POINT_TRADES.
            case 18: {
                Context context = (Context) args[0];
                RequestParams3 params = (RequestParams3) args[1];
                int limit = (Integer) args[2];
                int offset = (Integer) args[3];
                BaseEventHandler callback = (BaseEventHandler) args[4];
                // The trade type is fixed to ALL here rather than taken from the arguments, so
                // every call through this case filters by the same code.
                PointTradeTypeCode pointTradeType = PointTradeTypeCode.ALL;
                Map<String, String> param = new HashMap<>();

                short seed = (short) (SeedGenerator.getCachedInt() ^ 0x2848);
                short step = (short) (SeedGenerator.getCachedInt() ^ 0xdb3);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    // ShortTable.values is indexed cyclically. With a table of length 4, index 5
                    // reads values[1]. An empty table would make the modulo throw
                    // ArithmeticException.
                    short shift = ShortTable.values[index % ShortTable.values.length];
                    // Shift is the table entry XORed with (2·seed + index·step). With seed 3, step
                    // 2, index 1 and a table entry of 1, that is 1 ^ 8 = 9.
                    chars[index] = strategy.restore((shift ^ (seed + seed + index * step)) + strategy.measure(ch));
                    index++;
                }
                param.put(new String(chars, 0, index), ClientIdResolver.getChannelName());

                short seed2 = (short) ~(RandomGenerator.getSeedInt() ^ 0x2b71);
                int[] chars2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    // Shift is subtracted here: (index2 ^ seed2) is removed from each measured
                    // value instead of added.
                    chars2[index2] = strategy.restore(strategy.measure(ch) - (index2 ^ seed2));
                    index2++;
                }
                param.put(new String(chars2, 0, index2), ClientIdResolver.getAppVersion());

                // The code is added only when both the enum constant and its code are non-null, so
                // a null getCode leaves the key out of the map entirely.
                if (pointTradeType != null && pointTradeType.getCode() != null) {
                    String value = pointTradeType.getCode();
                    String key = AppUtils2.decodeWithOffset("",
                            (short) (RegisterBank.computeIntHash() ^ 0x6b91),
                            (short) (RegisterBank.computeIntHash() ^ 0x589a));
                    param.put(key, value);

                    if (false) {
                        String separator = StringTransformer.transformWithTable("",
                                (short) (MersenneRandom.nextInt() ^ 0xfffff245));

                        if (PointTradeTypeCode.ACM == pointTradeType) {
                            param.put(key,
                                    PointTradeTypeCode.ACM.getCode() + separator +
                                            PointTradeTypeCode.ACM_CANCEL.getCode() + separator +
                                            PointTradeTypeCode.ACM_EXPECT.getCode() + separator +
                                            PointTradeTypeCode.ACM_EXPECT_CANCEL.getCode());
                        } else if (PointTradeTypeCode.USE == pointTradeType) {
                            param.put(key,
                                    PointTradeTypeCode.USE.getCode() + separator +
                                            PointTradeTypeCode.USE_CANCEL.getCode());
                        }
                    }
                }

                // This loop builds the format argument that both DayOffsetFormat calls below
                // share. Its shift is seed3 + index3 - seed4.
                short seed3 = (short) ~(PcgRandom.seedInt() ^ 0x7f8a);
                short seed4 = (short) ~(PcgRandom.seedInt() ^ 0x401b);
                int[] chars3 = new int["".length()];
                StringCursor cursor3 = new StringCursor("");
                int index3 = 0;
                while (cursor3.hasNext()) {
                    int ch = cursor3.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    chars3[index3] = strategy.restore(seed3 + index3 + strategy.measure(ch) - seed4);
                    index3++;
                }
                String timeAlt = new String(chars3, 0, index3);
                // The start and end parameters come from DayOffsetFormat.format with offsets -6
                // and 0 and the same format argument, so the two values differ only by the offset
                // passed.
                String timeReal = DayOffsetFormat.format(-6, timeAlt);
                param.put(StringDecoderM.decodeStringB("",
                        (short) (SeedGenerator.getCachedInt() ^ 0x778c)), timeReal);
                String timeEnd = DayOffsetFormat.format(0, timeAlt);
                param.put(StringTransformer.transformString("",
                        (short) (SeedGenerator.getCachedInt() ^ 0x443c)), timeEnd);

                short seed5 = (short) ~(RandomGenerator.getSeedInt() ^ 0x2a8e);
                int[] chars4 = new int["".length()];
                StringCursor cursor4 = new StringCursor("");
                int index4 = 0;
                while (cursor4.hasNext()) {
                    int ch = cursor4.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    chars4[index4] = strategy.restore(seed5 + seed5 + index4 + strategy.measure(ch));
                    index4++;
                }
                // Paging values are sent as decimal text. offset 20 becomes "20" under the
                // loop-built key, and limit goes under a table-decoded key on the next statement.
                param.put(new String(chars4, 0, index4), String.valueOf(offset));
                param.put(PayloadParser.transformStringWithTable("",
                                (short) ~(SeedProviderT.getValue() ^ 0x1f4d),
                                (short) ~(SeedProviderT.getValue() ^ 0x5eba))
                        , String.valueOf(limit));

                short seed6 = (short) (RandomGenerator.getSeedInt() ^ 0xffffd42a);
                short seed7 = (short) ~(RandomGenerator.getSeedInt() ^ 0x21de);
                int[] chars5 = new int["".length()];
                StringCursor cursor5 = new StringCursor("");
                int index5 = 0;
                while (cursor5.hasNext()) {
                    int ch = cursor5.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    chars5[index5] = strategy.restore(strategy.measure(ch) - (seed6 + index5) - seed7);
                    index5++;
                }
                // This string is sent later under its own key, and it is also the source for
                // selectedValue below.
                String value = new String(chars5, 0, index5);
                String selectedValue;
                if (false) {
                    selectedValue = value;
                } else {
                    short seed8 = (short) (PcgRandom.seedInt() ^ 0xffffc896);
                    int[] chars6 = new int["".length()];
                    StringCursor cursor6 = new StringCursor("");
                    int index6 = 0;
                    while (cursor6.hasNext()) {
                        int ch = cursor6.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        chars6[index6] = strategy.restore((index6 ^ seed8) + strategy.measure(ch));
                        index6++;
                    }
                    selectedValue = new String(chars6, 0, index6);
                }

                // Shift is the table entry XORed with (2·seed9 + index7). It produces the key for
                // selectedValue.
                short seed9 = (short) (KeyTable.getIntValue() ^ 0x21a1);
                int[] chars7 = new int["".length()];
                StringCursor cursor7 = new StringCursor("");
                int index7 = 0;
                while (cursor7.hasNext()) {
                    int ch = cursor7.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    short shift = ShortTable.values[index7 % ShortTable.values.length];
                    chars7[index7] = strategy.restore((shift ^ (seed9 + seed9 + index7)) + strategy.measure(ch));
                    index7++;
                }
                param.put(new String(chars7, 0, index7), selectedValue);

                short seed10 = (short) (PcgRandom.seedInt() ^ 0xffffbb66);
                int[] chars8 = new int["".length()];
                StringCursor cursor8 = new StringCursor("");
                int index8 = 0;
                while (cursor8.hasNext()) {
                    int ch = cursor8.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    chars8[index8] = strategy.restore(strategy.measure(ch) - (seed10 + seed10 + index8));
                    index8++;
                }
                // Shift is 2·seed10 + index8, subtracted. The key built here carries the value
                // string from the earlier loop.
                param.put(new String(chars8, 0, index8), value);

                // Unlike most cases, this request passes a decoded string rather than an empty one
                // as the fifth sendRequest argument.
                RequestMethod method = RequestMethod.POST;
                String url = ApiEndpoints.PAYCO_POINT_2_URL.POINT_TRADES.getURL();
                params.sendRequest(context,
                        method,
                        url,
                        param,
                        ByteUtils4.decodeText("", (short) (MersenneRandom.nextInt() ^ 0xffffd086)),
                        callback);
                break;
            }
            // Case 19 sends an empty but non-null map. The URL is read through getUrl on the
            // REFRESH_SUPER_SAVE_POINT constant, whose enum exposes that accessor.
            case 19: {
                Context context = (Context) args[0];
                RequestParams3 params = (RequestParams3) args[1];
                BaseEventHandler callback = (BaseEventHandler) args[2];

                Map<String, String> param = new HashMap<>();

                params.sendRequest(context,
                        RequestMethod.POST,
                        ApiEndpoints.PAYCO_POINT_REFRESH.REFRESH_SUPER_SAVE_POINT.getUrl(),
                        param,
                        "",
                        callback);
                break;
            }
            // Case 20 sends channel name and app version to REST_POINT. One key comes from a
            // single-short decoder and the other from the builder loop.
            case 20: {
                Context context = (Context) args[0];
                RequestParams3 params = (RequestParams3) args[1];
                BaseEventHandler callback = (BaseEventHandler) args[2];

                Map<String, String> param = new HashMap<>();

                param.put(ByteUtils2.decodeWithShift("",
                        (short) (KeyTable.getIntValue() ^ 0x61f4)), ClientIdResolver.getChannelName());

                short seed = (short) (PcgRandom.seedInt() ^ 0xffffc065);
                short seed2 = (short) (PcgRandom.seedInt() ^ 0xffffc39a);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    chars[index] = strategy.restore(strategy.measure(ch) - (seed + index) + seed2);
                    index++;
                }
                param.put(new String(chars, 0, index), ClientIdResolver.getAppVersion());

                params.sendRequest(context,
                        RequestMethod.POST,
                        ApiEndpoints.PAYCO_POINT_2_URL.REST_POINT.getURL(),
                        param,
                        "",
                        callback);
                break;
            }
            // Case 21 expects eight elements: Context, RequestParams3, three Strings, two Integers
            // and the callback. offset is args[5] and limit is args[6]. All five caller values go
            // to GET_REWARD_TRADE_LIST.
            case 21: {
                Context context = (Context) args[0];
                RequestParams3 params = (RequestParams3) args[1];
                String certNo = (String) args[2];
                String cardNo = (String) args[3];
                String alias = (String) args[4];
                int offset = (Integer) args[5];
                int limit = (Integer) args[6];
                BaseEventHandler callback = (BaseEventHandler) args[7];
                Map<String, String> param = new HashMap<>();

                short seed = (short) (SecureSeed.randomInt() ^ 0x7478);
                short step = (short) (SecureSeed.randomInt() ^ 0x4bb9);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    // Shift is (index·step) ^ seed. With step 3 and seed 5, index 0 adds 5, index
                    // 1 adds 6 and index 2 adds 3.
                    chars[index] = strategy.restore(((index * step) ^ seed) + strategy.measure(ch));
                    index++;
                }
                param.put(new String(chars, 0, index), certNo);

                short seed2 = (short) (SecureSeed.randomInt() ^ 0x4ea);
                short step2 = (short) (SecureSeed.randomInt() ^ 0x8c3);
                int[] chars2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    short shift = ShortTable.values[index2 % ShortTable.values.length];
                    // The table entry is XORed with (index2·step2 + seed2) and the result is
                    // subtracted, so the shift depends on both the position and the table cycle.
                    chars2[index2] = strategy.restore(strategy.measure(ch) - (shift ^ (index2 * step2 + seed2)));
                    index2++;
                }
                param.put(new String(chars2, 0, index2), cardNo);

                param.put(ByteUtils2.decodeWithOffset("",
                                (short) (KeyTable.getIntValue() ^ 0x4a70),
                                (short) (KeyTable.getIntValue() ^ 0x1391)
                        ), alias);

                short seed3 = (short) (RandomGenerator.getSeedInt() ^ 0xffffb0c3);
                int[] chars3 = new int["".length()];
                StringCursor cursor3 = new StringCursor("");
                int index3 = 0;
                while (cursor3.hasNext()) {
                    int ch = cursor3.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    chars3[index3] = strategy.restore(strategy.measure(ch) - (seed3 ^ index3));
                    index3++;
                }
                param.put(new String(chars3, 0, index3), String.valueOf(offset));

                short seed4 = (short) (RegisterBank.computeIntHash() ^ 0x6591);
                short seed5 = (short) (RegisterBank.computeIntHash() ^ 0x6ba2);
                int[] chars4 = new int["".length()];
                StringCursor cursor4 = new StringCursor("");
                int index4 = 0;
                while (cursor4.hasNext()) {
                    int ch = cursor4.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    // Both seeds are added along with the index. With seed4 2, seed5 3 and index4
                    // 1, each measured value rises by 6.
                    chars4[index4] = strategy.restore(seed4 + index4 + strategy.measure(ch) + seed5);
                    index4++;
                }
                param.put(new String(chars4, 0, index4), String.valueOf(limit));

                RequestMethod method = RequestMethod.POST;
                String url = ApiEndpoints.PAYCO_APISERVER3_URL.GET_REWARD_TRADE_LIST.getURL();
                // The fifth sendRequest argument is built after the URL is read. It is passed
                // straight to the request without being stored in the map.
                short seed6 = (short) (PcgRandom.seedInt() ^ 0xffffa93a);
                int[] chars5 = new int["".length()];
                StringCursor cursor5 = new StringCursor("");
                int index5 = 0;
                while (cursor5.hasNext()) {
                    int ch = cursor5.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    short shift = ShortTable.values[index5 % ShortTable.values.length];
                    chars5[index5] = strategy.restore(strategy.measure(ch) - (shift ^ (seed6 + index5)));
                    index5++;
                }

                params.sendRequest(context,
                        method,
                        url,
                        param,
                        new String(chars5, 0, index5),
                        callback);
                break;
            }
            // Case 22 mirrors case 19: an empty map, POST, and no caller data beyond context,
            // params and callback.
            case 22: {
                Context context = (Context) args[0];
                RequestParams3 params = (RequestParams3) args[1];
                BaseEventHandler callback = (BaseEventHandler) args[2];

                Map<String, String> param = new HashMap<>();

                params.sendRequest(context,
                        RequestMethod.POST,
                        ApiEndpoints.PAYCO_APISERVER3_URL.GET_REWARD_TRADE_SEARCH_MENU.getURL(),
                        param,
                        "",
                        callback);
                break;
            }
            // Case 23 takes no RequestParams3. args[1] is the callback, and the request goes
            // through ApiClient4.requestWithType to POINT_SETTINGS as a GET with one key/value
            // pair.
            case 23: {
                Context context = (Context) args[0];
                BaseEventHandler callback = (BaseEventHandler) args[1];
                Map<String, String> param = new HashMap<>();

                String key = StringDecoder2.decodeWithKey("",
                        (short) (RegisterBank.computeIntHash() ^ 0x7107),
                        (short) (RegisterBank.computeIntHash() ^ 0x6673));
                short seed = (short) (SecureSeed.randomInt() ^ 0x5330);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    // Shift is seed + index, subtracted from each measured value.
                    chars[index] = strategy.restore(strategy.measure(ch) - (seed + index));
                    index++;
                }
                param.put(key, new String(chars, 0, index));

                ApiClient4.requestWithType(ApiUrlV2.POINT_SETTINGS,
                        context,
                        ApiUrlMethodType.GET,
                        param,
                        callback);
                break;
            }
            // Case 24 sends channel name, app version, payment and alias to MODIFY_CARD_ALIAS.
            // Four keys come from four different decoders and one from the builder loop.
            case 24: {
                Context context = (Context) args[0];
                RequestParams3 params = (RequestParams3) args[1];
                String payment = (String) args[2];
                String alias = (String) args[3];
                BaseEventHandler callback = (BaseEventHandler) args[4];

                Map<String, String> param = new HashMap<>();

                short seed = (short) (SecureSeed.randomInt() ^ 0x22ea);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    // Shift is 3·seed + index, subtracted. The same formula appears with addition
                    // in case 16.
                    chars[index] = strategy.restore(strategy.measure(ch) - (seed + seed + seed + index));
                    index++;
                }
                param.put(new String(chars, 0, index), ClientIdResolver.getChannelName());

                param.put(KeyedStringDecoder.decodeString("",
                        (short) (RandomGenerator.getSeedInt() ^ 0xffffc944))
                        , ClientIdResolver.getAppVersion());
                param.put(PayloadParser.transformStringWithTable("",
                        (short) (PcgRandom.seedInt() ^ 0xfffffd4b),
                        (short) ~(PcgRandom.seedInt() ^ 0x3d45))
                        , payment);
                param.put(ApkCertLoader.decodeString("",
                        (short) ~(MersenneRandom.nextInt() ^ 0x6efa),
                        (short) (MersenneRandom.nextInt() ^ 0xffffe8ff))
                        , alias);

                params.sendRequest(context,
                        RequestMethod.POST,
                        ApiEndpoints.PAYCO_POINT_2_URL.MODIFY_CARD_ALIAS.getURL(),
                        param,
                        "",
                        callback);

                break;
            }
            default:
                return null;
        }
        return null;
    }

    /**
     * Passes eight values after the id, boxing offset and limit as Integer. Whichever case the id
     * resolves to must cast them in this order, or the call throws before sending.
     */
    public static void requestPointTrade(Context context, RequestParams3 params, String paymentType, String certNo, String nonce, int offset, int limit, BaseEventHandler callback) {
        dispatchPaymentService(667171, context, params, paymentType, certNo, nonce, offset, limit, callback);
    }

    /**
     * offset and limit are boxed to Integer in that order after context and params.
     */
    public static void requestPointPage(Context context, RequestParams3 params, int offset, int limit, BaseEventHandler callback) {
        dispatchPaymentService(1091718, context, params, offset, limit, callback);
    }

    /**
     * Entry point for every static request wrapper. It handles cases 25 and 26 itself and hands
     * any other index to dispatchCardService, so one id can fall through two dispatchers before a
     * case runs.
     */
    public static Object dispatchPaymentService(int caseId, Object... args) {
        // The reduced index is kept in a variable so the default branch can forward it already
        // reduced.
        int caseIndex = caseId % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (caseIndex) {
            // Case 25 expects Context, then four Strings and the callback, with no RequestParams3.
            // It encrypts three order fields and posts them as JSON to PAYMENT_AUTH.
            case 25: {
                Context context = (Context) args[0];
                String sessionKey = (String) args[1];
                String orderNo = (String) args[2];
                String goodsSeq = (String) args[3];
                String smsAuthNo = (String) args[4];
                BaseEventHandler callback = (BaseEventHandler) args[5];

                short seed = (short) (MersenneRandom.nextInt() ^ 0xffffab98);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    chars[index] = strategy.restore((seed ^ index) + strategy.measure(ch));
                    index++;
                }
                // The string built here is the key argument for every ActivityStateChecker.encrypt
                // call in this case.
                String withoutHyphenAmount = new String(chars, 0, index);

                // Each field is encrypted and then encoded by StringUtils2.encode, and the encoded
                // text replaces the plain parameter. Later puts therefore send only the encoded
                // form.
                try {
                    orderNo = StringUtils2.encode(ActivityStateChecker.encrypt(withoutHyphenAmount, orderNo));
                    goodsSeq = StringUtils2.encode(ActivityStateChecker.encrypt(withoutHyphenAmount, goodsSeq));
                    // TextUtils.isEmpty is true for both null and "", so an absent SMS number is
                    // neither encrypted nor sent.
                    if (!TextUtils.isEmpty(smsAuthNo)) {
                        smsAuthNo = StringUtils2.encode(ActivityStateChecker.encrypt(withoutHyphenAmount, smsAuthNo));
                    }
                } catch (Exception e) {
                    // The exception is logged through Log2.e.printSend under a decoded tag. The
                    // callback then gets onEventStart(null) and the switch exits without building
                    // a request.
                    Log2.e.printSend(AppUtils2.decodeWithOffset("",
                            (short) (SeedGenerator.getCachedInt() ^ 0x5119),
                            (short) (SeedGenerator.getCachedInt() ^ 0x7ef2)),
                            "", e);
                    callback.onEventStart(null);
                    break;
                }

                // The map is filled only after every encryption has succeeded, so a partial map is
                // never sent.
                Map<String, String> param = new HashMap<>();
                param.put(KeyedStringDecoder.decodeStringWithKey("",
                                (short) (SecureSeed.randomInt() ^ 0x4e67)),
                        sessionKey);
                param.put(PayloadParser.decodeString("",
                                (short) (RandomGenerator.getSeedInt() ^ 0xffffee8e))
                        , orderNo);
                param.put(ByteUtils4.decodeText("",
                                (short) (RandomGenerator.getSeedInt() ^ 0xffff8f4b)),
                        goodsSeq);
                if (!TextUtils.isEmpty(smsAuthNo)) {
                    short seed2 = (short) (RandomGenerator.getSeedInt() ^ 0xffff9260);
                    int[] chars2 = new int["".length()];
                    StringCursor cursor2 = new StringCursor("");
                    int index2 = 0;
                    while (cursor2.hasNext()) {
                        int ch = cursor2.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        chars2[index2] = strategy.restore(seed2 + seed2 + seed2 + index2 + strategy.measure(ch));
                        index2++;
                    }
                    param.put(new String(chars2, 0, index2), smsAuthNo);
                }
                // The map is wrapped in a JSONObject and sent as a JSON body, unlike the
                // form-style sendRequest calls elsewhere.
                JSONObject jsonObject = new JSONObject(param);
                ApiClient4.requestJson(ApiUrlV2.PAYMENT_AUTH,
                        context,
                        ApiUrlMethodType.POST,
                        jsonObject,
                        callback);
                break;
            }
            // Case 26 expects Context, the SMS number, RequestParams3 and the callback.
            // RequestParams3 is third here, unlike most cases.
            case 26: {
                Context context = (Context) args[0];
                String smsAuthNo = (String) args[1];
                RequestParams3 params = (RequestParams3) args[2];
                BaseEventHandler callback = (BaseEventHandler) args[3];

                String url = ApiEndpoints.POINT_CANCEL_CHARGE_URL.VALIDATE_POINT_PIN_NO.getURL();
                Map<String, String> param = new HashMap<>();
                short seed = (short) (PcgRandom.seedInt() ^ 0xffffb19f);
                short step = (short) ~(PcgRandom.seedInt() ^ 0xa77);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    // Same (index·step) ^ seed shift as case 21. Here the step is the bitwise
                    // complement of a PcgRandom-based value.
                    chars[index] = strategy.restore(((index * step) ^ seed) + strategy.measure(ch));
                    index++;
                }
                param.put(new String(chars, 0, index), smsAuthNo);

                params.sendRequest(context,
                        RequestMethod.POST,
                        url,
                        param,
                        "",
                        callback);
                break;
            }
            // Forwards the reduced index with the same args array untouched, so the next
            // dispatcher sees identical positions.
            default: {
                return dispatchCardService(caseIndex, args);
            }
        }
        return null;
    }

    /**
     * The first element after the id is a Context and the rest are Strings and the callback, with
     * no RequestParams3. Only a case with a matching layout will run without a ClassCastException.
     */
    public static void requestCardDisconnect(Context context, String alias, String cardAlias, String cardNo,
                                             String certNo, BaseEventHandler callback) {
        dispatchPaymentService(667175, context, alias, cardAlias, cardNo, certNo, callback);
    }

    /**
     * Three-argument layout: Context, RequestParams3, callback. Several cases accept this shape,
     * and the id alone decides which one runs.
     */
    public static void requestPointBalance(Context context, RequestParams3 params, BaseEventHandler callback) {
        dispatchPaymentService(849116, context, params, callback);
    }

    /**
     * Two-argument layout: Context then callback, matching the shape cast by case 23.
     */
    public static void requestPointSettings(Context context, BaseEventHandler callback) {
        dispatchPaymentService(303273, context, callback);
    }

    public static void requestPointHistory(Context context, RequestParams3 params, BaseEventHandler callback) {
        dispatchPaymentService(121317, context, params, callback);
    }

    /**
     * amount is forwarded as a String. No case in this class parses it, so its format is up to the
     * caller.
     */
    public static void requestPointConfirm(Context context, RequestParams3 params, String paymentType, String certNo, String amount, BaseEventHandler callback) {
        dispatchPaymentService(121307, context, params, paymentType, certNo, amount, callback);
    }

    public static void requestPointMenu(Context context, RequestParams3 params, BaseEventHandler callback) {
        dispatchPaymentService(97060, context, params, callback);
    }

    public static void requestPointCharge(Context context, RequestParams3 params, BaseEventHandler callback) {
        dispatchPaymentService(497340, context, params, callback);
    }

    public static void requestCardAlias(Context context, RequestParams3 params, String certNo,
                                        String cardAlias, BaseEventHandler callback) {
        dispatchPaymentService(1176634, context, params, certNo, cardAlias, callback);
    }

    public static void requestPointSummary(Context context, RequestParams3 params,
                                           BaseEventHandler callback) {
        dispatchPaymentService(836978, context, params, callback);
    }

    /**
     * isFido is autoboxed to Boolean here. Case 11 unboxes args[4] the same way, so a wrapper
     * passing null in that slot would throw NullPointerException.
     */
    public static void requestPaymentAuth(Context context, String currencyCode, String certNo,
                                          String deviceNo, boolean isFido, BaseEventHandler callback) {
        dispatchPaymentService(266871, context, currencyCode, certNo, deviceNo, isFido, callback);
    }

    /**
     * Middle link in the chain, handling cases 6 to 14 and forwarding everything else to
     * dispatchPointService.
     */
    public static Object dispatchCardService(int caseId, Object... args) {
        // The already reduced index is reduced again. For a non-negative value below the same
        // divisor this leaves it unchanged.
        int caseIndex = caseId % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (caseIndex) {
            // Case 6 expects Context, RequestParams3, three Strings and the callback. It sends
            // five parameters to CARD_DISCONNECT.
            case 6: {
                Context context = (Context) args[0];
                RequestParams3 params = (RequestParams3) args[1];
                String conrantType = (String) args[2];
                String deviceNo = (String) args[3];
                String authenticationId = (String) args[4];
                BaseEventHandler callback = (BaseEventHandler) args[5];
                Map<String, String> param = new HashMap<>();

                short seed = (short) (RegisterBank.computeIntHash() ^ 0x6882);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    short shift = ShortTable.values[index % ShortTable.values.length];
                    // Shift is the table entry XORed with (2·seed + index), added.
                    chars[index] = strategy.restore((shift ^ (seed + seed + index)) + strategy.measure(ch));
                    index++;
                }
                param.put(new String(chars, 0, index), ClientIdResolver.getChannelName());

                param.put(PayloadParser.decodeString("",
                        (short) ~(PcgRandom.seedInt() ^ 0x404f)), ClientIdResolver.getAppVersion());
                param.put(ByteUtils4.decodeText("",
                        (short) (KeyTable.getIntValue() ^ 0x45e7)), conrantType);
                param.put(ByteUtils2.decodeWithShift("",
                        (short) (PcgRandom.seedInt() ^ 0xffffc209)), deviceNo);

                short seed2 = (short) (RegisterBank.computeIntHash() ^ 0x7ee6);
                short seed3 = (short) (RegisterBank.computeIntHash() ^ 0x3ed3);
                int[] chars2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    // Shift is seed3 - (seed2 + index2), the same form used in case 16.
                    chars2[index2] = strategy.restore(strategy.measure(ch) - (seed2 + index2) + seed3);
                    index2++;
                }
                param.put(new String(chars2, 0, index2), authenticationId);

                params.sendRequest(context,
                        RequestMethod.POST,
                        ApiEndpoints.PAYCO_POINT_2_URL.CARD_DISCONNECT.getURL(),
                        param,
                        "",
                        callback);
                break;
            }
            // Case 7 sends channel, version, both card strings and goodsSeq, plus a fixed pair
            // whose value is decoded rather than supplied by the caller, to
            // OFFLINE_CREATE_OTC_FIDO.
            case 7: {
                Context context = (Context) args[0];
                RequestParams3 params = (RequestParams3) args[1];
                String keepCardAlias = (String) args[2];
                String memoCardNo = (String) args[3];
                String goodsSeq = (String) args[4];
                BaseEventHandler callback = (BaseEventHandler) args[5];

                Map<String, String> param = new HashMap<>();
                short seed = (short) (SeedProviderT.getValue() ^ 0xffffddbc);
                short step = (short) (SeedProviderT.getValue() ^ 0xffffe652);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    chars[index] = strategy.restore(((index * step) ^ seed) + strategy.measure(ch));
                    index++;
                }
                param.put(new String(chars, 0, index), ClientIdResolver.getChannelName());

                short seed2 = (short) (KeyTable.getIntValue() ^ 0x201e);
                short step2 = (short) (KeyTable.getIntValue() ^ 0x253);
                int[] chars2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    short shift = ShortTable.values[index2 % ShortTable.values.length];
                    // The product index2·step2 + seed2 is XORed with the table entry before being
                    // subtracted. Operand order does not matter for XOR.
                    chars2[index2] = strategy.restore(strategy.measure(ch) - ((index2 * step2 + seed2) ^ shift));
                    index2++;
                }
                param.put(new String(chars2, 0, index2), ClientIdResolver.getAppVersion());

                param.put(ByteUtils2.decodeWithOffset("",
                                (short) (SecureSeed.randomInt() ^ 0x23dc),
                                (short) (SecureSeed.randomInt() ^ 0x59a))
                        , keepCardAlias);

                short seed3 = (short) (RegisterBank.computeIntHash() ^ 0x10ca);
                int[] chars3 = new int["".length()];
                StringCursor cursor3 = new StringCursor("");
                int index3 = 0;
                while (cursor3.hasNext()) {
                    int ch = cursor3.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    chars3[index3] = strategy.restore(strategy.measure(ch) - (seed3 ^ index3));
                    index3++;
                }
                param.put(new String(chars3, 0, index3), goodsSeq);

                param.put(AppUtils2.decodeWithOffset("",
                                (short) (RandomGenerator.getSeedInt() ^ 0xffffdd97),
                                (short) ~(RandomGenerator.getSeedInt() ^ 0x5fdd))
                        , memoCardNo);

                short seed4 = (short) (RegisterBank.computeIntHash() ^ 0x1856);
                int[] chars4 = new int["".length()];
                StringCursor cursor4 = new StringCursor("");
                int index4 = 0;
                while (cursor4.hasNext()) {
                    int ch = cursor4.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    short shift = ShortTable.values[index4 % ShortTable.values.length];
                    chars4[index4] = strategy.restore(strategy.measure(ch) - (shift ^ (seed4 + index4)));
                    index4++;
                }
                String key = new String(chars4, 0, index4);
                // The value is a second decoded string, so this pair is identical on every call.
                param.put(key, StringDecoder2.decodeWithKey("",
                        (short) ~(PcgRandom.seedInt() ^ 0x16dc),
                        (short) ~(PcgRandom.seedInt() ^ 0x3af8)));

                params.sendRequest(context,
                        RequestMethod.POST,
                        ApiEndpoints.PAYCO_POINT_2_URL.OFFLINE_CREATE_OTC_FIDO.getURL(),
                        param,
                        "",
                        callback);
                break;
            }
            // Case 8 passes null instead of a map. How RequestParams3 treats a null map is decided
            // inside sendRequest.
            case 8: {
                Context context = (Context) args[0];
                RequestParams3 params = (RequestParams3) args[1];
                BaseEventHandler callback = (BaseEventHandler) args[2];
                String url = ApiEndpoints.POINT_CANCEL_CHARGE_URL.POINT_CANCEL_CHARGE_LIST.getURL();

                params.sendRequest(context,
                        RequestMethod.POST,
                        url,
                        null,
                        "",
                        callback);
                break;
            }
            // Case 9 reads a Double at args[1] and RequestParams3 at args[4]. String.valueOf on a
            // double always includes a fraction part, so 1500 is sent as "1500.0".
            case 9: {
                Context context = (Context) args[0];
                double point = (Double) args[1];
                String parameter = (String) args[2];
                String branchCode = (String) args[3];
                RequestParams3 params = (RequestParams3) args[4];
                BaseEventHandler callback = (BaseEventHandler) args[5];

                String url = ApiEndpoints.POINT_CANCEL_CHARGE_URL.POINT_CANCEL_CONFIRM_SUMMARY.getURL();
                Map<String, String> param = new HashMap<>();
                param.put(StringDecoderM.decodeStringB("",
                                (short) (MersenneRandom.nextInt() ^ 0xffffb089))
                        , String.valueOf(point));

                short seed = (short) (RegisterBank.computeIntHash() ^ 0x1a25);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    // Shift is 3·seed + index, subtracted, as in case 24.
                    chars[index] = strategy.restore(strategy.measure(ch) - (seed + seed + seed + index));
                    index++;
                }
                param.put(new String(chars, 0, index), parameter);

                param.put(KeyedStringDecoder.decodeString("",
                                (short) ~(RandomGenerator.getSeedInt() ^ 0x3b77))
                        , branchCode);

                params.sendRequest(context,
                        RequestMethod.POST,
                        url,
                        param,
                        "",
                        callback);
                break;
            }
            // Case 10 builds a JSONObject instead of a map and sends it through the sendRequest
            // overload that takes a URL, a JSON body, a string and a boolean.
            case 10: {
                Context context = (Context) args[0];
                RequestParams3 params = (RequestParams3) args[1];
                BaseEventHandler callback = (BaseEventHandler) args[2];

                JSONObject arg = new JSONObject();

                String channelKey = PayloadParser.transformStringWithTable("",
                        (short) (KeyTable.getIntValue() ^ 0x136f),
                        (short) (KeyTable.getIntValue() ^ 0x3a30));
                // JSONObject.put throws JSONException for a null key. If either put throws, the
                // switch exits and no request is sent.
                try {
                    arg.put(channelKey, ClientIdResolver.getChannelName());
                } catch (Exception e) {
                    break;
                }
                String versionKey = ApkCertLoader.decodeString("",
                        (short) (KeyTable.getIntValue() ^ 0xf43),
                        (short) (KeyTable.getIntValue() ^ 0x4122));
                try {
                    arg.put(versionKey, ClientIdResolver.getAppVersion());
                } catch (Exception e) {
                    break;
                }
                params.sendRequest(context,
                        ApiUrlV2.POINT_CHARGE.getUrl(),
                        arg,
                        "",
                        true,
                        callback);
                break;
            }
            // Case 11 expects Context, three Strings, a Boolean and the callback. Both nonce and
            // clientKey are encrypted with one decoded key before the JSON is built.
            case 11: {
                Context context = (Context) args[0];
                String inputPassNo = (String) args[1];
                String nonce = (String) args[2];
                String clientKey = (String) args[3];
                boolean isFido = (Boolean) args[4];
                BaseEventHandler callback = (BaseEventHandler) args[5];

                String serverKey = ByteUtils4.decodeTextAlt("", (short) (MersenneRandom.nextInt() ^ 0xffffe313));
                try {
                    nonce = StringUtils2.encode(ActivityStateChecker.encrypt(serverKey, nonce));
                    clientKey = StringUtils2.encode(ActivityStateChecker.encrypt(serverKey, clientKey));
                } catch (Exception e) {
                    short seed = (short) (MersenneRandom.nextInt() ^ 0xffff8fa6);
                    short step = (short) (MersenneRandom.nextInt() ^ 0xffffc5b8);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        chars[index] = strategy.restore(((index * step) ^ seed) + strategy.measure(ch));
                        index++;
                    }
                    Log2.e.printSend(new String(chars, 0, index), "", e);
                    callback.onEventStart(null);
                    break;
                }

                Map<String, String> param = new HashMap<>();
                param.put(KeyedStringDecoder.decodeStringWithKey("",
                        (short) (MersenneRandom.nextInt() ^ 0xffffd10d)), inputPassNo);

                // The flag only changes which keys carry nonce and clientKey. The same two
                // encrypted values are sent either way, along with inputPassNo.
                if (isFido) {
                    short seed = (short) (PcgRandom.seedInt() ^ 0xffffac86);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        chars[index] = strategy.restore(strategy.measure(ch) - (seed + seed + index));
                        index++;
                    }
                    param.put(new String(chars, 0, index), nonce);

                    short seed2 = (short) (RegisterBank.computeIntHash() ^ 0x1ab8);
                    int[] chars2 = new int["".length()];
                    StringCursor cursor2 = new StringCursor("");
                    int index2 = 0;
                    while (cursor2.hasNext()) {
                        int ch = cursor2.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        // Shift is seed2 + index2, added.
                        chars2[index2] = strategy.restore(seed2 + index2 + strategy.measure(ch));
                        index2++;
                    }
                    param.put(new String(chars2, 0, index2), clientKey);
                } else {
                    short seed = (short) ~(RandomGenerator.getSeedInt() ^ 0x1188);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        // Shift is 3·seed + index, added. The seed is the complement of a
                        // RandomGenerator-based value.
                        chars[index] = strategy.restore(seed + seed + seed + index + strategy.measure(ch));
                        index++;
                    }
                    param.put(new String(chars, 0, index), nonce);

                    param.put(
                            AppUtils2.decodeWithOffset("",
                                    (short) (RegisterBank.computeIntHash() ^ 0x60fa),
                                    (short) (RegisterBank.computeIntHash() ^ 0x1cf))
                            , clientKey);
                }

                // The map goes to PAYMENT_AUTH as JSON, the same endpoint and client call as case
                // 25.
                JSONObject jsonObject = new JSONObject(param);
                ApiClient4.requestJson(ApiUrlV2.PAYMENT_AUTH,
                        context,
                        ApiUrlMethodType.POST,
                        jsonObject,
                        callback);
                break;
            }
            // Case 12 takes no RequestParams3 argument and sends through a newly constructed
            // RequestParams3 instead.
            case 12: {
                Context context = (Context) args[0];
                String deviceNo = (String) args[1];
                String authenticationId = (String) args[2];
                String merchantNo = (String) args[3];
                BaseEventHandler callback = (BaseEventHandler) args[4];
                Map<String, String> param = new HashMap<>();
                param.put(AppUtils2.decodeWithKey("",
                                (short) (SecureSeed.randomInt() ^ 0x5fa6),
                                (short) (SecureSeed.randomInt() ^ 0x1d6e)),
                        deviceNo);
                param.put(ByteUtils2.decodeWithOffset("",
                                (short) (MersenneRandom.nextInt() ^ 0xffffea13),
                                (short) ~(MersenneRandom.nextInt() ^ 0x282d))
                        , authenticationId);

                short seed = (short) (MersenneRandom.nextInt() ^ 0xfffffbc7);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    chars[index] = strategy.restore(strategy.measure(ch) - (seed ^ index));
                    index++;
                }
                param.put(new String(chars, 0, index), merchantNo);

                new RequestParams3().sendRequest(context,
                        RequestMethod.POST,
                        ApiEndpoints.POINT_CHARGE_URL.GET_GIFT_CHARGE_CALC.getURL(),
                        param,
                        "",
                        callback);
                break;
            }
            // Case 13 also targets GET_GIFT_CHARGE_CALC through a new RequestParams3, but with
            // five caller fields instead of three.
            case 13: {
                Context context = (Context) args[0];
                String conrantType = (String) args[1];
                String deviceNo = (String) args[2];
                String authenticationId = (String) args[3];
                String isPhoneBilling = (String) args[4];
                String providerBizCode = (String) args[5];
                BaseEventHandler callback = (BaseEventHandler) args[6];

                Map<String, String> param = new HashMap<>();
                param.put(AppUtils2.decodeWithOffset("",
                                (short) (RegisterBank.computeIntHash() ^ 0x7899),
                                (short) (RegisterBank.computeIntHash() ^ 0x228a))
                        , conrantType);

                short seed = (short) (RegisterBank.computeIntHash() ^ 0x9d7);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    short shift = ShortTable.values[index % ShortTable.values.length];
                    chars[index] = strategy.restore(strategy.measure(ch) - (shift ^ (seed + index)));
                    index++;
                }
                param.put(new String(chars, 0, index), deviceNo);

                short seed2 = (short) ~(MersenneRandom.nextInt() ^ 0x4494);
                short seed3 = (short) ~(MersenneRandom.nextInt() ^ 0x7b90);
                int[] chars2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    // Shift is seed2 + index2 - seed3. Both seeds are complements of
                    // MersenneRandom-based values.
                    chars2[index2] = strategy.restore(seed2 + index2 + strategy.measure(ch) - seed3);
                    index2++;
                }
                param.put(new String(chars2, 0, index2), authenticationId);

                short seed4 = (short) (SeedGenerator.getCachedInt() ^ 0x61fe);
                int[] chars3 = new int["".length()];
                StringCursor cursor3 = new StringCursor("");
                int index3 = 0;
                while (cursor3.hasNext()) {
                    int ch = cursor3.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    chars3[index3] = strategy.restore(strategy.measure(ch) - (seed4 + index3));
                    index3++;
                }
                param.put(new String(chars3, 0, index3), isPhoneBilling);

                param.put(StringTransformer.transformString("",
                                (short) (RandomGenerator.getSeedInt() ^ 0xffff9bcd))
                        , providerBizCode);

                new RequestParams3().sendRequest(context,
                        RequestMethod.POST,
                        ApiEndpoints.POINT_CHARGE_URL.GET_GIFT_CHARGE_CALC.getURL(),
                        param,
                        "",
                        callback);
                break;
            }
            // Case 14 sends channel name and orderNo to PAYCO_TRADE_DETAIL through the caller's
            // RequestParams3.
            case 14: {
                Context context = (Context) args[0];
                RequestParams3 params = (RequestParams3) args[1];
                String orderNo = (String) args[2];
                BaseEventHandler callback = (BaseEventHandler) args[3];
                Map<String, String> param = new HashMap<>();
                param.put(KeyedStringDecoder.decodeString("",
                                (short) ~(RandomGenerator.getSeedInt() ^ 0x6770)),
                        ClientIdResolver.getChannelName());

                short seed = (short) (MersenneRandom.nextInt() ^ 0xfffffc93);
                short step = (short) ~(MersenneRandom.nextInt() ^ 0xc01);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    // Shift is (index·step) ^ seed, subtracted.
                    chars[index] = strategy.restore(strategy.measure(ch) - ((index * step) ^ seed));
                    index++;
                }
                param.put(new String(chars, 0, index), orderNo);

                params.sendRequest(context,
                        RequestMethod.POST,
                        ApiEndpoints.PAYCO_POINT_2_URL.PAYCO_TRADE_DETAIL.getURL(),
                        param,
                        "",
                        callback);
                break;
            }
            // Hands the index to dispatchPointService, whose own default returns null and ends the
            // chain.
            default: {
                return dispatchPointService(caseIndex, args);
            }
        }
        return null;
    }

    public static void requestPointRegistration(Context context, RequestParams3 params, String payType, String certNo, String keepCardAlias, BaseEventHandler callback) {
        dispatchPaymentService(181956, context, params, payType, certNo, keepCardAlias, callback);
    }

    public static void requestTradeDetail(Context context, RequestParams3 params, String orderNo, BaseEventHandler callback) {
        dispatchPaymentService(946155, context, params, orderNo, callback);
    }

    public static void requestRewardMenu(Context context, RequestParams3 params, BaseEventHandler callback) {
        dispatchPaymentService(1067459, context, params, callback);
    }

    public static void requestCardSearch(Context context, RequestParams3 params, String otherCardContext, BaseEventHandler callback) {
        dispatchPaymentService(1067454, context, params, otherCardContext, callback);
    }

    public static void requestCardInfo(Context context, String alias, String hmac, String type, BaseEventHandler callback) {
        dispatchPaymentService(145572, context, alias, hmac, type, callback);
    }

    /**
     * point is autoboxed to Double, matching a case that casts args[1] to Double, and params sits
     * fifth, matching case 9's layout.
     */
    public static void requestCancelSummary(Context context, double point, String cardNo, String tradeNo, RequestParams3 params, BaseEventHandler callback) {
        dispatchPaymentService(727809, context, point, cardNo, tradeNo, params, callback);
    }

    public static void requestRefundStatus(Context context, String cardCode, RequestParams3 params, BaseEventHandler callback) {
        dispatchPaymentService(145586, context, cardCode, params, callback);
    }

    public static void requestPaymentDetail(Context context, String purchaseCode, String otp, String cardNo, String deviceBrand, String memo, BaseEventHandler callback) {
        dispatchPaymentService(982543, context, purchaseCode, otp, cardNo, deviceBrand, memo, callback);
    }

    public static void requestRefreshPoint(Context context, RequestParams3 params, BaseEventHandler callback) {
        dispatchPaymentService(946162, context, params, callback);
    }

    /**
     * Instance method, unlike the static wrappers. It routes through the private dispatchRequest,
     * which handles only cases 1 to 3.
     */
    public void requestGiftCharge(Context context, JSONObject jsonArgs, BaseEventHandler callback) {
        dispatchRequest(133431, context, jsonArgs, callback);
    }

    public void sendGift(Context context, PaymentAuthState paymentAuthState, BaseEventHandler callback) {
        dispatchRequest(521593, context, paymentAuthState, callback);
    }

    public void fetchGiftInfo(Context context, BaseEventHandler callback) {
        dispatchRequest(1055312, context, callback);
    }

    /**
     * Public entry to dispatchRequest. The Object[] is passed through as the varargs array itself,
     * not wrapped in another array.
     */
    public Object dispatch(int caseId, Object... args) {
        return dispatchRequest(caseId, args);
    }

    /**
     * Gift dispatcher with its own divisor computation. It has no default forwarding: an unmatched
     * index returns null.
     */
    private Object dispatchRequest(int caseId, Object... args) {
        switch (caseId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Case 1 expects Context, JSONObject and callback. The JSON text is handed to a
            // reflective call before the same object is sent to GIFT_CHARGE_MAIN.
            case 1: {
                Context context = (Context) args[0];
                JSONObject jsonObject = (JSONObject) args[1];
                BaseEventHandler callback = (BaseEventHandler) args[2];

                // toString serialises the object at this moment, so the reflective call receives a
                // snapshot of it, not the live object.
                Object[] arg = new Object[]{jsonObject.toString()};

                String targetName = AppUtils2.decodeWithKey("",
                        (short) (KeyTable.getIntValue() ^ 0x9af),
                        (short) (KeyTable.getIntValue() ^ 0x229));
                short seed = (short) (SecureSeed.randomInt() ^ 0x187b);
                short step = (short) (SecureSeed.randomInt() ^ 0x3d75);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    short shift = ShortTable.values[index % ShortTable.values.length];
                    chars[index] = strategy.restore((shift ^ (seed + seed + index * step)) + strategy.measure(ch));
                    index++;
                }
                // ReflectionHelper.invoke receives a decoded target name, a method name built by
                // the loop, and the one-element argument array. It runs before the request, so its
                // effects come first.
                ReflectionHelper.invoke(targetName, new String(chars, 0, index), arg);

                new RequestParams3().sendRequest(context,
                        ApiEndpoints.POINT_EXT.GIFT_CHARGE_MAIN.getURL(),
                        jsonObject,
                        "",
                        true,
                        callback);

                break;
            }
            // Case 2 sends an empty map as a GET to GIFT_INFO through ApiClient4.
            case 2: {
                Context context = (Context) args[0];
                BaseEventHandler callback = (BaseEventHandler) args[1];

                final Map<String, String> param = new HashMap<>();
                ApiClient4.requestWithType(ApiUrlV2.GIFT_INFO, context, ApiUrlMethodType.GET, param, callback);
                break;
            }
            // Case 3 reads its fields directly from PaymentAuthState. Plain fields go in first,
            // encrypted ones after, and the map is sent to GIFT_SEND through a new RequestParams3.
            case 3: {
                Context context = (Context) args[0];
                PaymentAuthState paymentAuthState = (PaymentAuthState) args[1];
                BaseEventHandler callback = (BaseEventHandler) args[2];

                Map<String, String> param = new HashMap<>();
                short seed = (short) (SeedProviderT.getValue() ^ 0xffffe4cb);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    chars[index] = strategy.restore(strategy.measure(ch) - (seed ^ index));
                    index++;
                }
                param.put(new String(chars, 0, index), paymentAuthState.currencyCode);

                param.put(AppUtils2.decodeWithOffset("",
                                (short) (SecureSeed.randomInt() ^ 0x62ff),
                                (short) (SecureSeed.randomInt() ^ 0x386d))
                        , paymentAuthState.payerName);

                // The timestamp is sent as decimal text here and is also the key for every encrypt
                // call below.
                String timestampText = String.valueOf(paymentAuthState.timestamp);
                short seed2 = (short) (PcgRandom.seedInt() ^ 0xfffff1b0);
                int[] chars2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    short shift = ShortTable.values[index2 % ShortTable.values.length];
                    chars2[index2] = strategy.restore(strategy.measure(ch) - ((seed2 + index2) ^ shift));
                    index2++;
                }
                param.put(new String(chars2, 0, index2), timestampText);

                // merchantName is sent only when non-empty, so null and "" both leave its key out.
                if (!TextUtils.isEmpty(paymentAuthState.merchantName)) {
                    param.put(StringDecoder2.decodeWithKey("",
                                    (short) (SecureSeed.randomInt() ^ 0x396a),
                                    (short) (SecureSeed.randomInt() ^ 0x2de2))
                            , paymentAuthState.merchantName);
                }
                final String orderNumber = paymentAuthState.orderNumber;
                final String productName = paymentAuthState.productName;
                final String paymentNo = paymentAuthState.transactionId;
                final String merchantNo = paymentAuthState.merchantId;
                // Each of these four fields falls back to "" when null, so the later encrypt calls
                // and puts never receive null from them. Going by the code: amount holds
                // orderNumber, memo holds productName, merchantName holds transactionId and
                // merchantNick holds merchantId.
                final String amount = orderNumber != null ? orderNumber : "";
                final String memo = productName != null ? productName : "";
                final String merchantName = paymentNo != null ? paymentNo : "";
                final String merchantNick = merchantNo != null ? merchantNo : "";
                // productAmount holds the state's memo field and is not defaulted, so the
                // emptiness check further down guards it.
                final String productAmount = paymentAuthState.memo;

                // Any encryption failure is logged and reported to the callback with a null result
                Exception failure;
                // The labelled block lets any encryption failure jump past the send to the shared
                // logging code below. The success path leaves the switch with break before
                // reaching that code.
                request:
                {
                    long timestamp;
                    String encryptedPaymentNo;
                    String encryptedAmount;
                    String encryptedMemo;
                    String encryptedProductAmount;
                    try {
                        timestamp = paymentAuthState.timestamp;
                        // encryptedPaymentNo is derived from merchantName, which is the
                        // transactionId value, and encryptedAmount from merchantNick, which is the
                        // merchantId value. The encrypt overload used takes the long timestamp as
                        // its key.
                        encryptedPaymentNo = StringUtils2.encode(ActivityStateChecker.encrypt(timestamp, merchantName));
                        encryptedAmount = StringUtils2.encode(ActivityStateChecker.encrypt(timestamp, merchantNick));
                        // String.valueOf renders reference as text before encryption, so a null
                        // object reference becomes the four characters "null".
                        encryptedMemo = StringUtils2.encode(ActivityStateChecker.encrypt(timestamp, String.valueOf(paymentAuthState.reference)));
                        encryptedProductAmount = StringUtils2.encode(ActivityStateChecker.encrypt(timestamp, paymentAuthState.payeeName));
                    } catch (Exception e) {
                        failure = e;
                        break request;
                    }

                    param.put(StringDecoderM.decodeStringB("",
                            (short) (MersenneRandom.nextInt() ^ 0xffffc93f)), encryptedMemo);
                    param.put(StringTransformer.transformString("",
                            (short) (KeyTable.getIntValue() ^ 0x6397)), encryptedProductAmount);

                    // The extra encrypted pair is added only for non-empty text. Its own
                    // encryption failure exits through the same labelled break.
                    if (!TextUtils.isEmpty(productAmount)) {
                        String encryptedOnlyAmount;
                        try {
                            encryptedOnlyAmount = StringUtils2.encode(ActivityStateChecker.encrypt(timestamp, productAmount));
                        } catch (Exception e) {
                            failure = e;
                            break request;
                        }
                        short seed3 = (short) (SecureSeed.randomInt() ^ 0x7555);
                        int[] chars3 = new int["".length()];
                        StringCursor cursor3 = new StringCursor("");
                        int index3 = 0;
                        while (cursor3.hasNext()) {
                            int ch = cursor3.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            // Shift is 2·seed3 + index3, added.
                            chars3[index3] = strategy.restore(seed3 + seed3 + index3 + strategy.measure(ch));
                            index3++;
                        }
                        param.put(new String(chars3, 0, index3), encryptedOnlyAmount);
                    }

                    param.put(PayloadParser.transformStringWithTable("",
                                    (short) (KeyTable.getIntValue() ^ 0x5f4a),
                                    (short) (KeyTable.getIntValue() ^ 0x22a8))
                            , amount);
                    param.put(ApkCertLoader.decodeString("",
                                    (short) (SeedGenerator.getCachedInt() ^ 0x3512),
                                    (short) (SeedGenerator.getCachedInt() ^ 0x34da))
                            , memo);
                    param.put(ByteUtils4.decodeTextAlt("",
                                    (short) (SeedGenerator.getCachedInt() ^ 0x5aaf))
                            , encryptedPaymentNo);

                    short seed4 = (short) (SeedProviderT.getValue() ^ 0xffffd826);
                    int[] chars4 = new int["".length()];
                    StringCursor cursor4 = new StringCursor("");
                    int index4 = 0;
                    while (cursor4.hasNext()) {
                        int ch = cursor4.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        short shift = ShortTable.values[index4 % ShortTable.values.length];
                        chars4[index4] = strategy.restore((shift ^ (seed4 + seed4 + index4)) + strategy.measure(ch));
                        index4++;
                    }
                    // The last pair carries encryptedAmount, so all four values encrypted in the
                    // try block are in the map before sending.
                    param.put(new String(chars4, 0, index4), encryptedAmount);

                    new RequestParams3().sendRequest(context,
                            RequestMethod.POST,
                            ApiEndpoints.PAYCO_POINT_MILEAGE_URL.GIFT_SEND.getURL(),
                            param,
                            "",
                            callback);
                    // Exits the switch on success, so the failure handling after the block runs
                    // only after a break request.
                    break;
                }
                // Reached only through break request, so failure always holds the exception thrown
                // by one of the encrypt or encode calls.
                Log2.e.printSend(PayloadParser.decodeString("",
                        (short) (PcgRandom.seedInt() ^ 0xffffc2d5)), "", failure);
                // The callback gets onEventStart(null) in place of a response, and no request is
                // sent.
                callback.onEventStart(null);
                break;
            }
            default:
                return null;
        }
        return null;
    }

}
