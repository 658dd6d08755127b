/*
 * Builds and posts point-exchange requests: checking and saving the exchange provision, requesting
 * an exchange, reading remaining mileage and fetching the exchangeable PG list. Each public method
 * passes its arguments and a fixed integer selector to dispatch. Dispatch picks a branch by
 * remainder, casts the varargs back by position, fills a HashMap of form fields and hands it to
 * RequestClient.sendRequest as a POST to a ServerUrls.POINT_EXCHANGE_2_URL entry. Field names are
 * rebuilt at run time from key providers and CharCodec transforms, while values come from the
 * caller and AppInfo. Results reach the caller only through the BaseEventHandler.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.network.RequestMethod;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static methods and no fields, so calls share nothing but the key providers and
 * AppInfo they read.
 */
public class PointExchangeApi {
    /**
     * Passes certId under a constant selector. The argument order must match the four positional
     * casts in the branch that posts to CHECK_EXCHANGE_PROVISION, or dispatch throws
     * ClassCastException.
     */
    public static void checkExchangeProvision(Context context, RequestClient client, String certId, BaseEventHandler handler) {
        dispatch(278992, context, client, certId, handler);
    }

    /**
     * Uses the same four-argument layout as checkExchangeProvision. Only the selector differs, and
     * it routes to the branch posting to SAVE_EXCHANGE_PROVISION.
     */
    public static void saveExchangeProvision(Context context, RequestClient client, String certId, BaseEventHandler handler) {
        dispatch(121306, context, client, certId, handler);
    }

    /**
     * Sends eight arguments. mileageAmount is autoboxed to Integer in the varargs array and
     * unboxed again in the branch that sends it as decimal text.
     */
    public static void requestExchange(Context context, RequestClient client, String certId, String phoneNumber, String email, String agentId, int mileageAmount, BaseEventHandler handler) {
        dispatch(460943, context, client, certId, phoneNumber, email, agentId, mileageAmount, handler);
    }

    /**
     * channelNumber goes out as a caller-supplied field beside the app's own channel name from
     * AppInfo, so GET_REST_MILEAGE receives both.
     */
    public static void getRestMileage(Context context, RequestClient client, String channelNumber, BaseEventHandler handler) {
        dispatch(921885, context, client, channelNumber, handler);
    }

    /**
     * Takes no request-specific input, so the branch posts only AppInfo values.
     */
    public static void getExchangeablePgList(Context context, RequestClient client, BaseEventHandler handler) {
        dispatch(824844, context, client, handler);
    }

    // The remainder of the selector picks the request; each branch decodes its parameter names before posting.
    public static Object dispatch(int selector, Object... args) {
        // Which case a selector reaches depends on BaseKey.get(), so the constants in the public
        // methods and these case labels must change together. Java's remainder takes the
        // dividend's sign, so the positive selectors give non-negative cases. A divisor of zero
        // would throw ArithmeticException.
        switch (selector % (0x586c8949 ^ BaseKey.get())) {
            // Check-provision request with three fields: certId, the channel name and the app
            // version.
            case 2:
                {
                    Context context = (Context) args[0];
                    RequestClient client = (RequestClient) args[1];
                    String certId = (String) args[2];
                    BaseEventHandler handler = (BaseEventHandler) args[3];
                    // Each branch builds a fresh map, so fields never carry over between calls. If
                    // two decoded names were equal, the later put would overwrite the earlier one.
                    Map<String, String> map = new HashMap<>();
                    int seed1 = CharKey.get();
                    // The short cast keeps only the low 16 bits of the combined value, so key and
                    // step wrap into the signed short range before the per-character arithmetic.
                    short key1 = (short) (~-27226 & seed1 | ~seed1 & ~0x6a59);
                    short step1 = (short) (CharKey.get() ^ 0xffffe97d);
                    // The output array holds one code per source character, and new String(codes1,
                    // 0, index1) later reads only the filled prefix.
                    int[] codes1 = new int["".length()];
                    CharIterator reader1 = new CharIterator("");
                    int index1 = 0;
                    // Each loop turns source characters into a field name. CharCodec.forCode picks
                    // a codec, measure gives the numeric code, and an offset built from key,
                    // position and CipherTable is added or subtracted. transform then maps the
                    // result back to a code point.
                    while (reader1.hasNext()) {
                        int ch = reader1.nextChar();
                        CharCodec codec = CharCodec.forCode(ch);
                        int code = codec.measure(ch);
                        // The table is indexed modulo its length, so positions past its end wrap
                        // around. Since + binds tighter than ^, this is the table entry XOR (2 *
                        // key1 + index1 * step1), because (key1 & key1) + (key1 | key1) equals 2 *
                        // key1.
                        int shift = CipherTable.table[index1 % CipherTable.table.length] ^ (key1 & key1) + (key1 | key1) + index1 * step1;
                        // This carry loop adds code to shift without +. XOR gives the carry-free
                        // sum, and AND shifted left gives the carries, repeated until no carry
                        // remains. For shift 5 and code 3 the steps are 6 carry 2, 4 carry 4, 0
                        // carry 8, then 8 carry 0, giving 8.
                        while (code != 0) {
                            int sum = shift ^ code;
                            code = (shift & code) << 1;
                            shift = sum;
                        }
                        codes1[index1] = codec.transform(shift);
                        index1++;
                    }
                    // Only the first index1 entries become the string, so the name has one
                    // character per source character.
                    map.put(new String(codes1, 0, index1), certId);
                    int seed2 = ShiftKey.get();
                    short key2 = (short) (~17703 & seed2 | ~seed2 & 0x4527);
                    int[] codes2 = new int["".length()];
                    CharIterator reader2 = new CharIterator("");
                    int index2 = 0;
                    while (reader2.hasNext()) {
                        int ch = reader2.nextChar();
                        CharCodec codec = CharCodec.forCode(ch);
                        // (key2 | index2) & (~key2 | ~index2) equals key2 ^ index2, so each code
                        // drops by the key XOR its position.
                        codes2[index2] = codec.transform(codec.measure(ch) - ((key2 | index2) & (~key2 | ~index2)));
                        index2++;
                    }
                    map.put(new String(codes2, 0, index2), AppInfo.getChannelName());
                    int seed3 = MaskKey.get();
                    // TextDecoder builds the third name from two short keys, both read from
                    // MaskKey at call time.
                    map.put(TextDecoder.decode("", (short) (~-3485 & seed3 | ~seed3 & ~0xd9c),
                            (short) (MaskKey.get() ^ 0xffffe1a6)), AppInfo.getAppVersion());
                    // The POST goes out only after all three fields are in the map. The response
                    // reaches the caller through handler.
                    client.sendRequest(context, RequestMethod.POST, ServerUrls.POINT_EXCHANGE_2_URL.CHECK_EXCHANGE_PROVISION.getURL(), map,
                            "", handler);
                    break;
                }
            // Exchange request with seven fields: email, channel name, app version, certId,
            // phoneNumber, agentId and mileageAmount.
            case 3:
                {
                    Context context = (Context) args[0];
                    RequestClient client = (RequestClient) args[1];
                    String certId = (String) args[2];
                    String phoneNumber = (String) args[3];
                    String email = (String) args[4];
                    String agentId = (String) args[5];
                    // A null in args[6] would throw NullPointerException on unboxing, but
                    // requestExchange always supplies a boxed int.
                    int mileageAmount = (Integer) args[6];
                    BaseEventHandler handler = (BaseEventHandler) args[7];
                    Map<String, String> map = new HashMap<>();
                    // This key is a provider value XORed with a constant and truncated to a short,
                    // the simplest form of key derivation in this method.
                    short key1 = (short) (BaseKey.get() ^ 0xffffdbc7);
                    int[] codes1 = new int["".length()];
                    CharIterator reader1 = new CharIterator("");
                    int index1 = 0;
                    while (reader1.hasNext()) {
                        int ch = reader1.nextChar();
                        CharCodec codec = CharCodec.forCode(ch);
                        codes1[index1] = codec.transform(codec.measure(ch) - (CipherTable.table[index1 % CipherTable.table.length] ^ key1 + index1));
                        // index1 advances through the same carry addition with carry 1, which
                        // gives index1 + 1. For index1 = 3 the steps are sum 2 carry 2, sum 0
                        // carry 4, then sum 4 carry 0, giving 4.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index1 ^ carry;
                            carry = (index1 & carry) << 1;
                            index1 = sum;
                        }
                    }
                    map.put(new String(codes1, 0, index1), email);
                    int seed2 = MaskKey.get();
                    short key2 = (short) (~-22500 & seed2 | ~seed2 & ~0x57e3);
                    int seed3 = MaskKey.get();
                    short step2 = (short) (~-28533 & seed3 | ~seed3 & ~0x6f74);
                    int[] codes2 = new int["".length()];
                    CharIterator reader2 = new CharIterator("");
                    int index2 = 0;
                    while (reader2.hasNext()) {
                        int ch = reader2.nextChar();
                        CharCodec codec = CharCodec.forCode(ch);
                        // Position enters once here: key2 + index2 is added to the measured code
                        // and step2 is subtracted.
                        codes2[index2] = codec.transform(key2 + index2 + codec.measure(ch) - step2);
                        // (i & 1) + (i | 1) equals i + 1, because a & b plus a | b is a + b. For i
                        // = 2 it gives 0 + 3 = 3.
                        index2 = (index2 & 1) + (index2 | 1);
                    }
                    map.put(new String(codes2, 0, index2), AppInfo.getChannelName());
                    int seed4 = OffsetKey.get();
                    short key3 = (short) (~-9006 & seed4 | ~seed4 & ~0x232d);
                    int[] codes3 = new int["".length()];
                    CharIterator reader3 = new CharIterator("");
                    int index3 = 0;
                    while (reader3.hasNext()) {
                        int ch = reader3.nextChar();
                        CharCodec codec = CharCodec.forCode(ch);
                        // Subtracting key3 + index3 shifts consecutive characters by consecutive
                        // offsets.
                        codes3[index3] = codec.transform(codec.measure(ch) - (key3 + index3));
                        index3++;
                    }
                    map.put(new String(codes3, 0, index3), AppInfo.getAppVersion());
                    short key4 = (short) (SaltKey.get() ^ 0x3c63);
                    int[] codes4 = new int["".length()];
                    CharIterator reader4 = new CharIterator("");
                    int index4 = 0;
                    while (reader4.hasNext()) {
                        int ch = reader4.nextChar();
                        CharCodec codec = CharCodec.forCode(ch);
                        // The subtracted offset is 3 * key4 + index4, since (key4 & key4) + (key4
                        // | key4) is 2 * key4.
                        codes4[index4] = codec.transform(codec.measure(ch) - ((key4 & key4) + (key4 | key4) + key4 + index4));
                        index4 = (index4 & 1) + (index4 | 1);
                    }
                    map.put(new String(codes4, 0, index4), certId);
                    short key5 = (short) (PadKey.get() ^ 0x44ca);
                    int[] codes5 = new int["".length()];
                    CharIterator reader5 = new CharIterator("");
                    int index5 = 0;
                    while (reader5.hasNext()) {
                        int ch = reader5.nextChar();
                        CharCodec codec = CharCodec.forCode(ch);
                        int code = codec.measure(ch);
                        int shift = key5 + key5 + index5;
                        // (shift & code) + (shift | code) is shift + code, so this loop adds 2 *
                        // key5 + index5 instead of subtracting it.
                        codes5[index5] = codec.transform((shift & code) + (shift | code));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index5 ^ carry;
                            carry = (index5 & carry) << 1;
                            index5 = sum;
                        }
                    }
                    map.put(new String(codes5, 0, index5), phoneNumber);
                    short key6 = (short) (ShiftKey.get() ^ 0x6e75);
                    int seed5 = ShiftKey.get();
                    // agentId's field name comes from StringDecoder.decodeStringWithKey with two
                    // keys, both read from ShiftKey.
                    map.put(StringDecoder.decodeStringWithKey("", key6, (short) (~25796 & seed5 | ~seed5 & 0x64c4)), agentId);
                    int seed6 = PadKey.get();
                    // (seed | c) & (~seed | ~c) is seed ^ c, the same XOR that the single-step
                    // keys write with ^.
                    short key7 = (short) ((seed6 | 0x7e69) & (~seed6 | ~32361));
                    short step7 = (short) (PadKey.get() ^ 0x6895);
                    int[] codes6 = new int["".length()];
                    CharIterator reader6 = new CharIterator("");
                    int index6 = 0;
                    while (reader6.hasNext()) {
                        int ch = reader6.nextChar();
                        CharCodec codec = CharCodec.forCode(ch);
                        codes6[index6] = codec.transform(codec.measure(ch) - (key7 + index6) - step7);
                        index6 = (index6 & 1) + (index6 | 1);
                    }
                    // mileageAmount travels as decimal text; for example, 1500 becomes 1500 as a
                    // string.
                    map.put(new String(codes6, 0, index6), Integer.toString(mileageAmount));
                    // All seven fields go in one POST to EXCHANGE_REQUEST. Nothing here checks for
                    // null or empty values, and HashMap stores them as given.
                    client.sendRequest(context, RequestMethod.POST, ServerUrls.POINT_EXCHANGE_2_URL.EXCHANGE_REQUEST.getURL(), map, "", handler);
                    break;
                }
            // PG list request with only the channel name and app version, both read from AppInfo.
            case 4:
                {
                    Context context = (Context) args[0];
                    RequestClient client = (RequestClient) args[1];
                    // The handler sits at args[2] because this layout has no certId, matching the
                    // three arguments of getExchangeablePgList.
                    BaseEventHandler handler = (BaseEventHandler) args[2];
                    Map<String, String> map = new HashMap<>();
                    int seed1 = MaskKey.get();
                    short key1 = (short) ((seed1 | 0xffff9dce) & (~seed1 | ~-25138));
                    int[] codes1 = new int["".length()];
                    CharIterator reader1 = new CharIterator("");
                    int index1 = 0;
                    while (reader1.hasNext()) {
                        int ch = reader1.nextChar();
                        CharCodec codec = CharCodec.forCode(ch);
                        int code = codec.measure(ch);
                        // The offset is key1 ^ index1, which the carry loop below adds to the
                        // code.
                        int shift = key1 ^ index1;
                        while (code != 0) {
                            int sum = shift ^ code;
                            code = (shift & code) << 1;
                            shift = sum;
                        }
                        codes1[index1] = codec.transform(shift);
                        index1 = (index1 & 1) + (index1 | 1);
                    }
                    map.put(new String(codes1, 0, index1), AppInfo.getChannelName());
                    int seed2 = ShiftKey.get();
                    // LabelDecoder takes a single key, unlike the two-key decoders used in the
                    // other branches.
                    map.put(LabelDecoder.decode("", (short) (~4888 & seed2 | ~seed2 & 0x1318)), AppInfo.getAppVersion());
                    client.sendRequest(context, RequestMethod.POST, ServerUrls.POINT_EXCHANGE_2_URL.GET_EXCHANGEABLE_PG_LIST.getURL(), map,
                            "", handler);
                    break;
                }
            // Remaining-mileage request: the caller's channelNumber plus the channel name and app
            // version from AppInfo.
            case 5:
                {
                    Context context = (Context) args[0];
                    RequestClient client = (RequestClient) args[1];
                    String channelNumber = (String) args[2];
                    BaseEventHandler handler = (BaseEventHandler) args[3];
                    Map<String, String> map = new HashMap<>();
                    int seed1 = CharKey.get();
                    // The channelNumber field name is decoded with one key derived from CharKey,
                    // the same XOR form as elsewhere.
                    map.put(StringDecoder.decode("", (short) ((seed1 | 0xffffb724) & (~seed1 | ~-18652))),
                            channelNumber);
                    short key1 = (short) (CharKey.get() ^ 0xffff98c8);
                    int[] codes1 = new int["".length()];
                    CharIterator reader1 = new CharIterator("");
                    int index1 = 0;
                    while (reader1.hasNext()) {
                        int ch = reader1.nextChar();
                        CharCodec codec = CharCodec.forCode(ch);
                        int code = codec.measure(ch);
                        // (key1 & index1) + (key1 | index1) is key1 + index1, and the next line
                        // adds that to the code the same way.
                        int shift = (key1 & index1) + (key1 | index1);
                        codes1[index1] = codec.transform((shift & code) + (shift | code));
                        index1++;
                    }
                    map.put(new String(codes1, 0, index1), AppInfo.getChannelName());
                    short key2 = (short) (OffsetKey.get() ^ 0xffff8555);
                    int[] codes2 = new int["".length()];
                    CharIterator reader2 = new CharIterator("");
                    int index2 = 0;
                    while (reader2.hasNext()) {
                        int ch = reader2.nextChar();
                        CharCodec codec = CharCodec.forCode(ch);
                        int code = codec.measure(ch);
                        // doubled starts at 2 * key2, and the carry loop below adds key2 once
                        // more, so it ends as 3 * key2. For key2 = 4 it goes from 8 to 12.
                        int doubled = (key2 & key2) + (key2 | key2);
                        int carry = key2;
                        while (carry != 0) {
                            int sum = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = sum;
                        }
                        // shift becomes 3 * key2 + index2, which the following carry loop adds to
                        // the character code.
                        int shift = (doubled & index2) + (doubled | index2);
                        while (code != 0) {
                            int sum = shift ^ code;
                            code = (shift & code) << 1;
                            shift = sum;
                        }
                        codes2[index2] = codec.transform(shift);
                        index2++;
                    }
                    map.put(new String(codes2, 0, index2), AppInfo.getAppVersion());
                    client.sendRequest(context, RequestMethod.POST, ServerUrls.POINT_EXCHANGE_2_URL.GET_REST_MILEAGE.getURL(), map, "", handler);
                    break;
                }
            // Save-provision request with the same three fields as the check branch, but posted to
            // SAVE_EXCHANGE_PROVISION.
            case 6:
                {
                    Context context = (Context) args[0];
                    RequestClient client = (RequestClient) args[1];
                    String certId = (String) args[2];
                    BaseEventHandler handler = (BaseEventHandler) args[3];
                    Map<String, String> map = new HashMap<>();
                    int seed1 = CharKey.get();
                    int seed2 = CharKey.get();
                    // OffsetDecoder derives the certId field name from two keys read from CharKey
                    // in this order.
                    map.put(OffsetDecoder.decodeWithOffset("", (short) ((seed1 | 0xffffcce8) & (~seed1 | ~-13080)),
                            (short) (~-10537 & seed2 | ~seed2 & ~0x2928)), certId);
                    short key1 = (short) (MixKey.get() ^ 0x41ef);
                    int seed3 = MixKey.get();
                    short step1 = (short) (~1708 & seed3 | ~seed3 & 0x6ac);
                    int[] codes1 = new int["".length()];
                    CharIterator reader1 = new CharIterator("");
                    int index1 = 0;
                    while (reader1.hasNext()) {
                        int ch = reader1.nextChar();
                        CharCodec codec = CharCodec.forCode(ch);
                        int code = codec.measure(ch);
                        int product = index1 * step1;
                        // (product | key1) & (~product | ~key1) is product ^ key1, so the offset
                        // is key1 XOR index1 * step1.
                        int shift = (product | key1) & (~product | ~key1);
                        codes1[index1] = codec.transform((shift & code) + (shift | code));
                        index1 = (index1 & 1) + (index1 | 1);
                    }
                    map.put(new String(codes1, 0, index1), AppInfo.getChannelName());
                    int seed4 = BaseKey.get();
                    short key2 = (short) ((seed4 | 0xffffc264) & (~seed4 | ~-15772));
                    int seed5 = BaseKey.get();
                    short step2 = (short) ((seed5 | 0xffffc996) & (~seed5 | ~-13930));
                    int[] codes2 = new int["".length()];
                    CharIterator reader2 = new CharIterator("");
                    int index2 = 0;
                    while (reader2.hasNext()) {
                        int ch = reader2.nextChar();
                        CharCodec codec = CharCodec.forCode(ch);
                        int code = codec.measure(ch);
                        // Table entries repeat every table length, so long names reuse the same
                        // sequence of values.
                        short tableValue = CipherTable.table[index2 % CipherTable.table.length];
                        int shift = index2 * step2 + key2;
                        // ~shift & tableValue | ~tableValue & shift is shift ^ tableValue, so the
                        // code drops by the table entry XOR (index2 * step2 + key2).
                        codes2[index2] = codec.transform(code - (~shift & tableValue | ~tableValue & shift));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index2 ^ carry;
                            carry = (index2 & carry) << 1;
                            index2 = sum;
                        }
                    }
                    map.put(new String(codes2, 0, index2), AppInfo.getAppVersion());
                    // Like the other branches, this one posts and breaks, leaving all response
                    // handling to handler.
                    client.sendRequest(context, RequestMethod.POST, ServerUrls.POINT_EXCHANGE_2_URL.SAVE_EXCHANGE_PROVISION.getURL(), map,
                            "", handler);
                    break;
                }
            // A remainder with no case sends nothing and returns null, so an unmatched selector
            // never calls the handler.
            default:
                return null;
        }
        // Every handled case also ends here with null, and the public methods ignore this return
        // value.
        return null;
    }
}
