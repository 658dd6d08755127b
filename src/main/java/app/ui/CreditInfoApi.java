/*
 * Builds text values and sends credit-info network requests, with every public method funnelling
 * into dispatch together with an integer code and its arguments. dispatch chooses a case from that
 * code's remainder against a divisor derived from MaskSource. The format cases rebuild a template
 * one char at a time and pass it to String.format. The request cases rebuild map or JSON keys the
 * same way and hand the body to RequestParams3.sendRequest or ApiClient4.postJson, and results
 * reach the caller only through the BaseEventHandler callback. TEXT is built once, when the class
 * loads.
 */
package app.ui;

import api.ApiClient4;

import android.content.Context;
import android.text.TextUtils;

import com.milevo.payapp.model.creditinfo.home.FidoData;
import com.milevo.payapp.network.RequestMethod;
import com.ixdatro.payco.api.ApiUrlV2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CreditInfoApi {
    /**
     * Assigned exactly once, in the static block below, from a char-by-char rebuild of its input.
     */
    public static final String TEXT;

    // Decodes the constant text when the class is loaded.
    static {
        int salt = SaltSource.value();
        int mask = MaskSource.value();
        // Both constants are the same 32-bit value, so ~c & mask | ~mask & c reduces to mask XOR
        // c.
        int maskKey = ~-1483523276 & mask | ~mask & 0xa7933b34;
        // (salt | c) & (~salt | ~c) is salt XOR c, and that result is XORed with a fresh
        // NoiseSource reading; the short cast keeps the low 16 bits, which are sign-extended when
        // later used as an int.
        short base = (short) (NoiseSource.value() ^ (salt | 0xa740aa9c) & (~salt | ~-1488934244));
        int noise = NoiseSource.value();
        // The same identity gives step = noise XOR maskKey.
        short step = (short) ((noise | maskKey) & (~noise | ~maskKey));
        // The array is sized to the input length; TEXT takes only the first index entries, so it
        // never needs trimming.
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int next = cursor.nextChar();
            // Each char picks its own strategy: measure turns the char into a number the
            // arithmetic works on, and transform maps the result back, so both calls must use the
            // same strategy.
            ShiftStrategy strategy = ShiftStrategy.forCode(next);
            int code = strategy.measure(next);
            // The table is cycled by position: with a table of length 4, position 5 reads entry 1.
            short tableValue = ShortTable.values[index % ShortTable.values.length];
            int sum = index * step;
            int carry = base;
            // Adds base to index * step without +: XOR gives the sum without carries, and AND
            // shifted left gives the carries, repeating until none are left. For 5 + 3 the pairs
            // run (6,2), (4,4), (0,8), (8,0), ending at 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The subtracted term is tableValue XOR sum, so each output is code minus (table entry
            // XOR (base + index * step)).
            chars[index] = strategy.transform(code - ((tableValue | sum) & (~tableValue | ~sum)));
            // (i & 1) + (i | 1) equals i + 1: for i = 2 it gives 0 + 3 = 3, and for i = 3 it gives
            // 1 + 3 = 4.
            index = (index & 1) + (index | 1);
        }
        TEXT = new String(chars, 0, index);
    }

    /**
     * The four arguments match the casts in case 3. The String cast assumes the case that runs
     * returns a String, and it yields null when no case matches.
     */
    public static String formatMessage(String first, String second, ApiResponse27 resp, String last) {
        return (String) dispatch(909753, first, second, resp, last);
    }
    /**
     * The argument shape matches case 5, which formats four Strings.
     */
    public static String formatWithFields(String first, String second, String third, String fourth) {
        return (String) dispatch(909755, first, second, third, fourth);
    }
    /**
     * The arguments line up with the casts in case 7; the long is boxed to a Long, so unboxing it
     * there never meets null.
     */
    public static void requestChangeHistory(Context ctx, long longValue, String text, RequestParams3 params, BaseEventHandler cb) {
        dispatch(1152357, ctx, longValue, text, params, cb);
    }
    /**
     * Same shape as case 12, which posts to the state-detail-list URL.
     */
    public static void requestStateDetail(Context ctx, long longValue, String text, RequestParams3 params, BaseEventHandler cb) {
        dispatch(194092, ctx, longValue, text, params, cb);
    }
    /**
     * Same shape as case 13, which posts to the state-header URL.
     */
    public static void requestStateHeader(Context ctx, long longValue, String text, RequestParams3 params, BaseEventHandler cb) {
        dispatch(412433, ctx, longValue, text, params, cb);
    }
    /**
     * This shape fits both case 8 and case 14, so the remainder of the code decides which one
     * runs.
     */
    public static void requestClose(Context ctx, RequestParams3 params, BaseEventHandler cb) {
        dispatch(351784, ctx, params, cb);
    }
    // Selects the operation by the code reduced modulo a runtime key.
    public static Object dispatch(final int OP, Object... args) {
        // Stays null for the request cases and for any code whose remainder matches no case, so
        // String-returning wrappers give null then.
        Object result = null;
        // The divisor is read again on every call, and a zero divisor would make % throw
        // ArithmeticException. Java's remainder takes the sign of OP, and every wrapper passes a
        // non-negative code, so remainders here are never negative. A code such as 909753 reaches
        // a case only through its remainder, not by equalling a label.
        switch (OP % (0x586c8949 ^ MaskSource.value())) {
            case 3: { 
                String first = (String) args[0];
                String second = (String) args[1];
                ApiResponse27 resp = (ApiResponse27) args[2];
                String last = (String) args[3];
                int offset = OffsetSource.value();
                // 27258 is 0x6a7a, so base is offset XOR 0x6a7a.
                short base = (short) (~27258 & offset | ~offset & 0x6a7a);
                short step = (short) (OffsetSource.value() ^ 0x5608);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int next = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(next);
                    int code = strategy.measure(next);
                    short tableValue = ShortTable.values[index % ShortTable.values.length];
                    // Adding base to itself doubles it; after the next loop, sum is 2 * base +
                    // index * step.
                    int sum = base;
                    int carry = base;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int addend = index * step;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    // XOR of sum with the table entry; the loop below then adds code, so each char
                    // is transform(code + (entry XOR (2 * base + index * step))).
                    int mixed = ~sum & tableValue | ~tableValue & sum;
                    while (code != 0) {
                        int partial = mixed ^ code;
                        code = (mixed & code) << 1;
                        mixed = partial;
                    }
                    chars[index] = strategy.transform(mixed);
                    index = (index & 1) + (index | 1);
                }
                String baseTpl = new String(chars, 0, index);
                // resp.body fills the third format slot. For a null response, a separately rebuilt
                // value takes its place, so resp is never dereferenced when null.
                if (resp != null) {
                    result = String.format(baseTpl, first, second, resp.body, last);
                } else {
                    int shift = ShiftSource.value();
                    // -23680 and 0xffffa380 are the same int, so key is shift XOR that constant.
                    short key = (short) ((shift | 0xffffa380) & (~shift | ~-23680));
                    int[] fallbackChars = new int["".length()];
                    StringCursor fallbackCursor = new StringCursor("");
                    int fallbackIndex = 0;
                    while (fallbackCursor.hasNext()) {
                        int next = fallbackCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(next);
                        // Subtracts key XOR position from each code; this variant mixes in no
                        // table entry.
                        fallbackChars[fallbackIndex] = strategy.transform(strategy.measure(next) - ((key | fallbackIndex) & (~key | ~fallbackIndex)));
                        fallbackIndex = (fallbackIndex & 1) + (fallbackIndex | 1);
                    }
                    String fallbackValue = new String(fallbackChars, 0, fallbackIndex);
                    result = String.format(baseTpl, first, second, fallbackValue, last);
                }
                break;
            }
            case 4: { 
                // Only the first three arguments are used, packed into the varargs array for
                // String.format; any further argument is ignored.
                Object[] values = new Object[] {(String) args[0], (String) args[1], (String) args[2]};
                int salt = SaltSource.value();
                int salt2 = SaltSource.value();
                // Both keys are salt readings XORed with constants, since 0x632c is 25388 and
                // 0x6748 is 26440.
                String fmt = ReflectionHelper.decodeString("",
                        (short) ((salt | 0x632c) & (~salt | ~25388)), (short) ((salt2 | 0x6748) & (~salt2 | ~26440)));
                result = String.format(fmt, values);
                break;
            }
            case 5: { 
                String first = (String) args[0];
                String second = (String) args[1];
                String third = (String) args[2];
                String fourth = (String) args[3];
                int offset = OffsetSource.value();
                // 0x78b5 is 30901, so key is offset XOR 0x78b5.
                short key = (short) ((offset | 0x78b5) & (~offset | ~30901));
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int next = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(next);
                    int code = strategy.measure(next);
                    short tableValue = ShortTable.values[index % ShortTable.values.length];
                    int sum = key;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Each char is code minus (table entry XOR (key + index)).
                    chars[index] = strategy.transform(code - (tableValue ^ sum));
                    index = (index & 1) + (index | 1);
                }
                String tpl = new String(chars, 0, index);
                result = String.format(tpl, first, second, third, fourth);
                break;
            }
            case 6: { 
                String first = (String) args[0];
                String second = (String) args[1];
                // The template is formatted with no values, so it can hold only specifiers that
                // take no argument; one that needs an argument makes String.format throw.
                Object[] noArgs = new Object[0];
                int bias = BiasSource.value();
                short key = (short) ((bias | 0x4708) & (~bias | ~18184));
                short offset = (short) (BiasSource.value() ^ 0xd81);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int next = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(next);
                    int code = strategy.measure(next);
                    int sum = key;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Computes key + index + code - offset, where offset is a BiasSource reading
                    // XOR 0xd81; the index step here is a plain ++.
                    chars[index] = strategy.transform(sum + code - offset);
                    index++;
                }
                result = String.format(new String(chars, 0, index), noArgs);
                break;
            }
            case 7: { 
                Context ctx = (Context) args[0];
                long longValue = (Long) args[1];
                String text = (String) args[2];
                RequestParams3 params = (RequestParams3) args[3];
                BaseEventHandler cb6 = (BaseEventHandler) args[4];
                String url6 = ApiEndpoints.CREDIT_INFO.CHANGE_HISTORY.getUrl();
                Map<String, String> map = new HashMap<>();
                int tweak = TweakSource.value();
                // The long is sent as its decimal text, so 42 becomes "42". The key comes from a
                // decoder fed TweakSource XOR 0x1f0e, the hex form of 7950.
                map.put(StringDecoderB.decode("", (short) (~7950 & tweak | ~tweak & 0x1f0e)), String.valueOf(longValue));
                map.put(StringDecoder.StringDecoderA("", (short) (NoiseSource.value() ^ 0xffffea89)), text);
                // POSTs through the caller's RequestParams3; the outcome goes to cb6, and dispatch
                // returns null.
                params.sendRequest(ctx, RequestMethod.POST, url6, map, "", cb6);
                break;
            }
            case 8: { 
                Context ctx7 = (Context) args[0];
                RequestParams3 params7 = (RequestParams3) args[1];
                BaseEventHandler cb7 = (BaseEventHandler) args[2];
                String url7 = ApiEndpoints.CREDIT_INFO.CLOSE.getUrl();
                // Unlike the other sendRequest calls, this one passes a null parameter map.
                params7.sendRequest(ctx7, RequestMethod.POST, url7, null, "", cb7);
                break;
            }
            case 9: { 
                Context ctx8 = (Context) args[0];
                BaseEventHandler cb8 = (BaseEventHandler) args[1];
                Map<String, String> map = new HashMap<>();
                // An empty map gives an empty JSON object, so the post carries {} as its body.
                JSONObject body = new JSONObject(map);
                // Posts through ApiClient4 to the fixed ApiUrlV2 address instead of
                // RequestParams3, and params is not read in this case.
                ApiClient4.postJson(ApiUrlV2.CREDIT_INFO_URL, ctx8, body, cb8);
                break;
            }
            case 10: { 
                Context ctx9 = (Context) args[0];
                String numberText = (String) args[1];
                FidoData fidoData = (FidoData) args[2];
                RequestParams3 params9 = (RequestParams3) args[3];
                BaseEventHandler cb9 = (BaseEventHandler) args[4];
                short tagKey = (short) (TweakSource.value() ^ 0x6a78);
                int[] tagChars = new int["".length()];
                StringCursor tagCursor = new StringCursor("");
                int tagIndex = 0;
                while (tagCursor.hasNext()) {
                    int next = tagCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(next);
                    int code = strategy.measure(next);
                    // (k & k) + (k | k) is 2k, so shift is 2 * tagKey + tagIndex; the next line
                    // adds it to code, since (a & b) + (a | b) equals a + b.
                    int shift = (tagKey & tagKey) + (tagKey | tagKey) + tagIndex;
                    tagChars[tagIndex] = strategy.transform((shift & code) + (shift | code));
                    tagIndex = (tagIndex & 1) + (tagIndex | 1);
                }
                // The tag labels both error logs in this case.
                String logTag = new String(tagChars, 0, tagIndex);
                ApiEndpoints.CREDIT_INFO.HOME.getUrl();
                String fidoOpUuid, fidoSignData;
                try {
                    // Long.parseLong throws NumberFormatException for empty or non-numeric text,
                    // and a null fidoData throws NullPointerException. Both fall into the catch
                    // below, as does any exception from encrypt.
                    fidoOpUuid = StringUtils2.toText(ActivityStateChecker.encrypt(Long.parseLong(numberText), fidoData.getEncFidoOperationUuid()));
                    fidoSignData = StringUtils2.toText(ActivityStateChecker.encrypt(Long.parseLong(numberText), fidoData.encSignData));
                } catch (Exception e9) {
                    ErrorLogger.logError(logTag, e9.getMessage(), e9);
                    ApiResponse27 errResp = new ApiResponse27();
                    errResp.success = false;
                    int mask = MaskSource.value();
                    errResp.message = MaskedText.decode("", (short) ((mask | 0xffffd3a0) & (~mask | ~-11360)));
                    cb9.onEventStart(errResp);
                    break;
                }
                JSONObject body9 = new JSONObject();
                int pepper = PepperSource.value();
                int pepper2 = PepperSource.value();
                // Both keys are pepper readings XORed with constants: -5790 is 0xffffe962, and
                // -27577 is ~0x6bb8.
                String idKey = EncodedText.decodeWithKeys("",
                        (short) ((pepper | 0xffffe962) & (~pepper | ~-5790)), (short) (~-27577 & pepper2 | ~pepper2 & ~0x6bb8));
                try {
                    // The body carries numberText as given, not the parsed long.
                    body9.put(idKey, numberText);
                    JSONObject ext = new JSONObject();
                    // Each extension entry goes in only when its value is non-empty;
                    // TextUtils.isEmpty treats null and "" the same way.
                    if (!TextUtils.isEmpty(fidoData.extensionData)) {
                        int offset = OffsetSource.value();
                        short key = (short) ((offset | 0x104c) & (~offset | ~4172));
                        short shiftKey = (short) (OffsetSource.value() ^ 0x7425);
                        int[] chars = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int next = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(next);
                            // Computes code - (key + index) - shiftKey, where both keys are
                            // OffsetSource readings XORed with constants.
                            chars[index] = strategy.transform(strategy.measure(next) - (key + index) - shiftKey);
                            index++;
                        }
                        String extensionKey = new String(chars, 0, index);
                        ext.put(extensionKey, fidoData.extensionData);
                    }
                    if (!TextUtils.isEmpty(fidoOpUuid)) {
                        String uuidKey = ScrambledText.decode("", (short) (BiasSource.value() ^ 0x1321));
                        ext.put(uuidKey, fidoOpUuid);
                    }
                    if (!TextUtils.isEmpty(fidoSignData)) {
                        short key = (short) (TweakSource.value() ^ 0x209b);
                        int[] chars = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int next = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(next);
                            int code = strategy.measure(next);
                            short tableValue = ShortTable.values[index % ShortTable.values.length];
                            // Adding key to itself gives 2 * key, and the loop after it adds
                            // index.
                            int sum = key;
                            int carry = key;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int addend = index;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            // mixed is (2 * key + index) XOR the table entry; the next line adds
                            // code to it.
                            int mixed = ~sum & tableValue | ~tableValue & sum;
                            chars[index] = strategy.transform((mixed & code) + (mixed | code));
                            int increment = 1;
                            // Adds 1 to index by carry propagation: from 3 it goes through (2, 2)
                            // and (0, 4) to (4, 0), ending at 4.
                            while (increment != 0) {
                                int partial = index ^ increment;
                                increment = (index & increment) << 1;
                                index = partial;
                            }
                        }
                        String signKey = new String(chars, 0, index);
                        ext.put(signKey, fidoSignData);
                    }
                    // The nested object is attached only when at least one entry went in, so an
                    // empty extension object never reaches the body.
                    if (ext.length() > 0) {
                        int tweak = TweakSource.value();
                        String extKey = EncodedText.decode("", (short) (~23562 & tweak | ~tweak & 0x5c0a));
                        body9.put(extKey, ext);
                    }
                } catch (Exception e15) {
                    ErrorLogger.logError(logTag, e15.getMessage(), e15);
                    ApiResponse27 errResp15 = new ApiResponse27();
                    errResp15.success = false;
                    short key = (short) (PepperSource.value() ^ 0xffff8a8d);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int next = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(next);
                        int code = strategy.measure(next);
                        int sum = key;
                        int carry = index;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // Each char is transform(key + index + code).
                        chars[index] = strategy.transform((sum & code) + (sum | code));
                        index++;
                    }
                    errResp15.message = new String(chars, 0, index);
                    cb9.onEventStart(errResp15);
                    break;
                }
                // Reached only when both try blocks finish without an exception.
                ApiClient4.postJson(ApiUrlV2.CREDIT_INFO_URL, ctx9, body9, cb9);
                break;
            }
            case 11: { 
                Context ctx10 = (Context) args[0];
                String first = (String) args[1];
                String second = (String) args[2];
                RequestParams3 params10 = (RequestParams3) args[3];
                BaseEventHandler cb10 = (BaseEventHandler) args[4];
                ApiEndpoints.CREDIT_INFO.HOME.getUrl();
                Map<String, String> map = new HashMap<>();
                int noise = NoiseSource.value();
                // -21160 is ~0x52a7, so key is noise XOR that constant.
                short key = (short) (~-21160 & noise | ~noise & ~0x52a7);
                short offset = (short) (NoiseSource.value() ^ 0xffffd6ff);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int next = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(next);
                    // Computes code - (key + index); the next line adds offset.
                    int shifted = strategy.measure(next) - ((key & index) + (key | index));
                    chars[index] = strategy.transform((shifted & offset) + (shifted | offset));
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (index & increment) << 1;
                        index = partial;
                    }
                }
                // first and second become the values of a two-entry map; if the two rebuilt keys
                // were equal, the second put would replace the first.
                map.put(new String(chars, 0, index), first);
                map.put(StringDecoder2.decodeWithKeyA("", (short) (BiasSource.value() ^ 0x26be), (short) (BiasSource.value() ^ 0x473d)), second);
                JSONObject body11 = new JSONObject(map);
                ApiClient4.postJson(ApiUrlV2.CREDIT_INFO_URL, ctx10, body11, cb10);
                break;
            }
            case 12: { 
                Context ctx11 = (Context) args[0];
                long longValue = (Long) args[1];
                String text = (String) args[2];
                RequestParams3 params11 = (RequestParams3) args[3];
                BaseEventHandler cb11 = (BaseEventHandler) args[4];
                String url11 = ApiEndpoints.CREDIT_INFO.STATE_DETAIL_LIST.getUrl();
                Map<String, String> map = new HashMap<>();
                // Both decoder keys are TweakSource readings XORed with constants.
                map.put(AppUtils2.decodeWithKey("", (short) (TweakSource.value() ^ 0x7ee3), (short) (TweakSource.value() ^ 0x49b2)),
                        String.valueOf(longValue));
                int pepper = PepperSource.value();
                short key = (short) (~-6244 & pepper | ~pepper & ~0x1863);
                int pepper2 = PepperSource.value();
                short step = (short) (~-30140 & pepper2 | ~pepper2 & ~0x75bb);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int next = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(next);
                    int code = strategy.measure(next);
                    short tableValue = ShortTable.values[index % ShortTable.values.length];
                    // mixed is 2 * key + index * step; the next line XORs it with the table entry
                    // and adds code.
                    int mixed = key + key + index * step;
                    chars[index] = strategy.transform(((tableValue | mixed) & (~tableValue | ~mixed)) + code);
                    index++;
                }
                map.put(new String(chars, 0, index), text);
                params11.sendRequest(ctx11, RequestMethod.POST, url11, map, "", cb11);
                break;
            }
            case 13: { 
                Context ctx12 = (Context) args[0];
                long longValue = (Long) args[1];
                String text = (String) args[2];
                RequestParams3 params12 = (RequestParams3) args[3];
                BaseEventHandler cb12 = (BaseEventHandler) args[4];
                String url12 = ApiEndpoints.CREDIT_INFO.STATE_HEADER.getUrl();
                Map<String, String> map = new HashMap<>();
                int pepper = PepperSource.value();
                // -8990 is 0xffffdce2, so key is pepper XOR that constant.
                short key = (short) ((pepper | 0xffffdce2) & (~pepper | ~-8990));
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int next = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(next);
                    // Each char is transform(code - (index XOR key)).
                    chars[index] = strategy.transform(strategy.measure(next) - (~index & key | ~key & index));
                    index++;
                }
                String k19 = new String(chars, 0, index);
                map.put(k19, String.valueOf(longValue));
                int noise = NoiseSource.value();
                short valueKey = (short) ((noise | 0xffff810c) & (~noise | ~-32500));
                int noise2 = NoiseSource.value();
                short offset = (short) (~-3347 & noise2 | ~noise2 & ~0xd12);
                int[] valueChars = new int["".length()];
                StringCursor valueCursor = new StringCursor("");
                int valueIndex = 0;
                while (valueCursor.hasNext()) {
                    int next = valueCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(next);
                    int code = strategy.measure(next);
                    int sum = valueKey;
                    int carry = valueIndex;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // mixed is sum + code, and the next line adds offset, so each char is
                    // transform(valueKey + valueIndex + code + offset).
                    int mixed = (sum & code) + (sum | code);
                    valueChars[valueIndex] = strategy.transform((mixed & offset) + (mixed | offset));
                    valueIndex = (valueIndex & 1) + (valueIndex | 1);
                }
                String k20 = new String(valueChars, 0, valueIndex);
                map.put(k20, text);
                params12.sendRequest(ctx12, RequestMethod.POST, url12, map, "", cb12);
                break;
            }
            case 14: { 
                Context ctx13 = (Context) args[0];
                RequestParams3 params13 = (RequestParams3) args[1];
                BaseEventHandler cb13 = (BaseEventHandler) args[2];
                // The only GET in dispatch, aimed at a store URL instead of a credit-info one.
                String url13 = ApiEndpoints.PAYCO_STORE_URL.GET_CMS.getURL();
                Map<String, String> map = new HashMap<>();
                short key = (short) (NoiseSource.value() ^ 0xffffbf4d);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int next = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(next);
                    // + binds tighter than ^, so the subtracted term is table entry XOR (key +
                    // index).
                    chars[index] = strategy.transform(strategy.measure(next) - (ShortTable.values[index % ShortTable.values.length] ^ (key & index) + (key | index)));
                    index = (index & 1) + (index | 1);
                }
                String k22 = new String(chars, 0, index);
                int salt = SaltSource.value();
                map.put(k22, StringDecoder2.decodeWithKeyB("", (short) ((salt | 0x1091) & (~salt | ~4241)), (short) (SaltSource.value() ^ 0x4639)));
                short secondKey = (short) (OffsetSource.value() ^ 0x1773);
                int[] secondChars = new int["".length()];
                StringCursor secondCursor = new StringCursor("");
                int secondIndex = 0;
                while (secondCursor.hasNext()) {
                    int next = secondCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(next);
                    int code = strategy.measure(next);
                    int sum = secondKey;
                    int carry = secondIndex;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Each char is transform(code - (secondKey + secondIndex)).
                    secondChars[secondIndex] = strategy.transform(code - sum);
                    secondIndex++;
                }
                String k23 = new String(secondChars, 0, secondIndex);
                int shift = ShiftSource.value();
                short thirdKey = (short) ((shift | 0xffff8334) & (~shift | ~-31948));
                int[] thirdChars = new int["".length()];
                StringCursor thirdCursor = new StringCursor("");
                int thirdIndex = 0;
                while (thirdCursor.hasNext()) {
                    int next = thirdCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(next);
                    int code = strategy.measure(next);
                    // tripled is 3 * thirdKey, and the next line subtracts tripled + thirdIndex
                    // from code.
                    int tripled = thirdKey + thirdKey + thirdKey;
                    thirdChars[thirdIndex] = strategy.transform(code - ((tripled & thirdIndex) + (tripled | thirdIndex)));
                    thirdIndex = (thirdIndex & 1) + (thirdIndex | 1);
                }
                map.put(k23, new String(thirdChars, 0, thirdIndex));
                // Sends the three-entry map with GET; the outcome goes to cb13.
                params13.sendRequest(ctx13, RequestMethod.GET, url13, map, "", cb13);
                break;
            }
        }
        // Either the formatted String or null; the request cases deliver results only through
        // their callbacks.
        return result;
    }
    /**
     * Three Strings match the casts in case 4.
     */
    public static String formatWithValues(String first, String second, String third) {
        return (String) dispatch(545854, first, second, third);
    }
    /**
     * Two Strings match case 6, which reads both but formats with no values.
     */
    public static String formatPlain(String first, String second) {
        return (String) dispatch(97046, first, second);
    }
    /**
     * Two arguments match the casts in case 9.
     */
    public static void postEmptyRequest(Context ctx, BaseEventHandler cb) {
        dispatch(727809, ctx, cb);
    }
    public static void postFidoRequest(Context ctx, String numberText, FidoData fidoData, RequestParams3 params, BaseEventHandler cb) {
        // Passes the literal 10, which reaches case 10 only when the divisor is greater than 10.
        dispatch(10, ctx, numberText, fidoData, params, cb);
    }
    public static void postValuesRequest(Context ctx, String first, String second, RequestParams3 params, BaseEventHandler cb) {
        // The argument shape matches case 11.
        dispatch(958281, ctx, first, second, params, cb);
    }
    public static void closeCreditInfo(Context ctx, RequestParams3 params, BaseEventHandler cb) {
        // Like requestClose, this shape fits both case 8 and case 14, and the remainder chooses
        // between them.
        dispatch(1079578, ctx, params, cb);
    }
}
