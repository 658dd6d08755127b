/*
 * Sends notice and push-setting requests to ApiUrls.PAYCO_NOTI_URL endpoints. Each public wrapper
 * packs its arguments into an Object array and calls dispatchRequest with a fixed key.
 * dispatchRequest picks a case from the key's remainder and casts the arguments back in that
 * case's order. It then fills a HashMap of form parameters, mostly the auth client id plus
 * call-specific values under computed names, and posts it through RequestParams3.sendRequest.
 * Replies come back only through the given BaseEventHandler.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.menu.alarm.renew.TalkNoticeCategoryType;
import com.milevo.payapp.network.RequestMethod;

import java.util.HashMap;
import java.util.Map;

public class PushNoticeApi {
    /**
     * Each case reads args by position and casts them, so a caller must pass exactly the count and
     * types that case expects. Otherwise a ClassCastException or ArrayIndexOutOfBoundsException
     * follows.
     */
    public static Object dispatchRequest(int opcode, Object... args) {
        // Same key scheme as the other dispatchers: the remainder modulo (0x586c8949 XOR the
        // system id) picks the case. An unmatched key returns null and sends nothing.
        switch (opcode % (0x586c8949 ^ SystemIdProvider.getSystemId())) {
            // Marks notices read. args are Context, RequestParams3, a notice numbers String and
            // BaseEventHandler. It posts the client id and the notice numbers to APPLY_NOTI_READ.
            case 2: {
                Context context = (Context) args[0];
                RequestParams3 client = (RequestParams3) args[1];
                String noticeNos = (String) args[2];
                BaseEventHandler callback = (BaseEventHandler) args[3];
                // Each case builds a fresh map. If two computed parameter names were equal, the
                // later put would replace the earlier value.
                Map<String, String> params = new HashMap<>();
                params.put(TextDecoder.decode("", (short) (SaltSource.value() ^ 0xffff8516), (short) (SaltSource.value() ^ 0xfffffd15)),
                        ClientIdResolver.getAuthClientId());
                int seed = MaskSource.value();
                // (seed | C) & (~seed | ~C) is seed ^ C. Here C is 0xffffe81d, the same bits as
                // -6115, and the short cast keeps the low 16 bits.
                short key = (short) ((seed | 0xffffe81d) & (~seed | ~-6115));
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    int offset = key;
                    int carry = index;
                    // The loop adds carry into offset without +. XOR gives the sum bits and AND
                    // shifted left gives the carries, repeating until no carry is left. For offset
                    // 6 and carry 3 it steps 5/4, then 1/8, then 9/0, so offset ends at 9. Here
                    // offset ends as key + index.
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    // Each output is the source code minus (key + index), mapped back through the
                    // CharCodec chosen for that code point.
                    codes[index] = codec.fromCode(code - offset);
                    index++;
                }
                params.put(new String(codes, 0, index), noticeNos);
                // The reply reaches only callback; this method sends the request and returns.
                client.sendRequest(context, RequestMethod.POST, ApiUrls.PAYCO_NOTI_URL.APPLY_NOTI_READ.getURL(), params, "", callback);
                break;
            }
            // Reads the push settings. args are Context, RequestParams3 and BaseEventHandler, and
            // the only parameter sent is the auth client id.
            case 3: {
                Context context2 = (Context) args[0];
                RequestParams3 client2 = (RequestParams3) args[1];
                BaseEventHandler callback2 = (BaseEventHandler) args[2];
                Map<String, String> params2 = new HashMap<>();
                params2.put(LabelDecoder.decode("", (short) (SystemIdProvider.getSystemId() ^ 0xffff84d9)), ClientIdResolver.getAuthClientId());
                client2.sendRequest(context2, RequestMethod.POST, ApiUrls.PAYCO_NOTI_URL.GET_PUSH_CONFIG.getURL(), params2, "", callback2);
                break;
            }
            // Removes notices. args are Context, RequestParams3, a notice numbers String,
            // TalkNoticeCategoryType and BaseEventHandler, in that order. It posts four parameters
            // to REMOVE_NOTICE.
            case 4: {
                Context context3 = (Context) args[0];
                RequestParams3 client3 = (RequestParams3) args[1];
                String noticeNos2 = (String) args[2];
                TalkNoticeCategoryType talkNoticeCategoryType = (TalkNoticeCategoryType) args[3];
                BaseEventHandler callback3 = (BaseEventHandler) args[4];
                Map<String, String> params3 = new HashMap<>();
                int seed = SaltSource.value();
                short key = (short) ((seed | 0xffffc789) & (~seed | ~-14455));
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    // offset starts at twice the key and the carry loop adds index, so each shift
                    // is 2 * key + index.
                    int offset = key + key;
                    int carry = index;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    codes[index] = codec.fromCode(offset + code);
                    int increment = 1;
                    // Adds 1 to index by the same carry method; from 3 it steps 2/2, then 0/4,
                    // then 4/0, ending at 4.
                    while (increment != 0) {
                        int next = index ^ increment;
                        increment = (index & increment) << 1;
                        index = next;
                    }
                }
                // index now equals the number of code points written, so the String takes just
                // those slots.
                params3.put(new String(codes, 0, index), ClientIdResolver.getAuthClientId());
                int seed1 = SystemIdProvider.getSystemId();
                params3.put(WordDecoder.decode("",
                        (short) ((seed1 | 0xffffceb7) & (~seed1 | ~-12617)), (short) (SystemIdProvider.getSystemId() ^ 0xffffafb4)), noticeNos2);
                int seed2 = SaltSource.value();
                // ~-17541 is 0x4484, so this is (0x4484 & s) | (~s & ~0x4484), the complement of s
                // ^ 0x4484.
                short key2 = (short) (~-17541 & seed2 | ~seed2 & ~0x4484);
                short key3 = (short) (SaltSource.value() ^ 0xffffb493);
                int[] codes2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int codePoint = cursor2.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    int offset = key2;
                    int carry = index2;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    // Each source code loses key2 + index2 and then key3.
                    codes2[index2] = codec.fromCode(code - offset - key3);
                    // (index2 & 1) + (index2 | 1) equals index2 + 1; from 2 it gives 0 + 3 = 3.
                    index2 = (index2 & 1) + (index2 | 1);
                }
                String paramKey = new String(codes2, 0, index2);
                short key4 = (short) (SaltSource.value() ^ 0xffffe0af);
                int[] codes3 = new int["".length()];
                StringCursor cursor3 = new StringCursor("");
                int index3 = 0;
                while (cursor3.hasNext()) {
                    int codePoint = cursor3.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code gains key4 XOR its position, so the shift varies by bit pattern
                    // rather than growing by one per character.
                    codes3[index3] = codec.fromCode((key4 ^ index3) + codec.toCode(codePoint));
                    index3++;
                }
                params3.put(paramKey, new String(codes3, 0, index3));
                int seed3 = SystemIdProvider.getSystemId();
                short key5 = (short) ((seed3 | 0xfffff8e3) & (~seed3 | ~-1821));
                int[] codes4 = new int["".length()];
                StringCursor cursor4 = new StringCursor("");
                int index4 = 0;
                while (cursor4.hasNext()) {
                    int codePoint = cursor4.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    // Cycles through KeyTable.values by position, so positions past the table's
                    // length reuse entries from the start. An empty table would make the modulo
                    // throw ArithmeticException.
                    short tableKey = KeyTable.values[index4 % KeyTable.values.length];
                    int offset = key5 + key5;
                    int carry = index4;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    // The table entry is XORed with 2 * key5 + index4, and the next line adds that
                    // result to code using the sum identity.
                    int mixed = tableKey ^ offset;
                    codes4[index4] = codec.fromCode((mixed & code) + (mixed | code));
                    index4++;
                }
                // The category is sent as its enum constant name, so renaming a
                // TalkNoticeCategoryType constant changes the value posted.
                params3.put(new String(codes4, 0, index4), talkNoticeCategoryType.name());
                client3.sendRequest(context3, RequestMethod.POST, ApiUrls.PAYCO_NOTI_URL.REMOVE_NOTICE.getURL(), params3, "", callback3);
                break;
            }
            // Generic POST. args are Context, a url String, a Map, RequestParams3 and
            // BaseEventHandler, and the map is sent as given with no client id added.
            case 5: {
                Context context4 = (Context) args[0];
                String url = (String) args[1];
                Map map = (Map) args[2];
                RequestParams3 client4 = (RequestParams3) args[3];
                BaseEventHandler eventHandler = (BaseEventHandler) args[4];
                client4.sendRequest(context4, RequestMethod.POST, url, map, "", eventHandler);
                break;
            }
            // Saves push settings. args are Context, RequestParams3, a setting String and
            // BaseEventHandler. It posts the client id and that string to SET_PUSH_CONFIG.
            case 6: {
                Context context5 = (Context) args[0];
                RequestParams3 client5 = (RequestParams3) args[1];
                String env = (String) args[2];
                BaseEventHandler callback5 = (BaseEventHandler) args[3];
                Map<String, String> map2 = new HashMap<>();
                int seed = OffsetSource.value();
                map2.put(WordDecoder.decodeWithKey("", (short) ((seed | 0xfffffe1a) & (~seed | ~-486))), ClientIdResolver.getAuthClientId());
                int seed1 = OffsetSource.value();
                // ~-21095 is 0x5266, so key is the complement of seed1 ^ 0x5266.
                short key = (short) (~-21095 & seed1 | ~seed1 & ~0x5266);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    int offset = key;
                    int carry = index;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    codes[index] = codec.fromCode(offset + code);
                    int increment = 1;
                    while (increment != 0) {
                        int next = index ^ increment;
                        increment = (index & increment) << 1;
                        index = next;
                    }
                }
                map2.put(new String(codes, 0, index), env);
                client5.sendRequest(context5, RequestMethod.POST, ApiUrls.PAYCO_NOTI_URL.SET_PUSH_CONFIG.getURL(), map2, "", callback5);
                break;
            }
            // Updates the new-flag of a category's notice list. args are Context, RequestParams3,
            // TalkNoticeCategoryType and BaseEventHandler. It posts the client id, a TextDecoder
            // value and the category name.
            case 7: {
                Context context7 = (Context) args[0];
                RequestParams3 client7 = (RequestParams3) args[1];
                TalkNoticeCategoryType categoryType = (TalkNoticeCategoryType) args[2];
                BaseEventHandler callback7 = (BaseEventHandler) args[3];
                Map<String, String> m = new HashMap<>();
                int seed = MaskSource.value();
                m.put(TokenDecoder.decode("", (short) ((seed | 0xffffdd28) & (~seed | ~-8920))), ClientIdResolver.getAuthClientId());
                int seed1 = MaskSource.value();
                short key = (short) ((seed1 | 0xffffe461) & (~seed1 | ~-7071));
                int seed2 = MaskSource.value();
                short key1 = (short) (~-9548 & seed2 | ~seed2 & ~0x254b);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    int offset = key;
                    int carry = index;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    // Each code loses key + index, then gains key1 through the (a & b) + (a | b)
                    // sum identity.
                    int shifted = code - offset;
                    codes[index] = codec.fromCode((shifted & key1) + (shifted | key1));
                    index = (index & 1) + (index | 1);
                }
                String paramKey = new String(codes, 0, index);
                int seed3 = OffsetSource.value();
                int seed4 = OffsetSource.value();
                m.put(paramKey,
                        TextDecoder.decodeMasked("", (short) ((seed3 | 0xfffff229) & (~seed3 | ~-3543)),
                        (short) (~-7162 & seed4 | ~seed4 & ~0x1bf9)));
                int seed5 = ShiftSource.value();
                // 11667 is 0x2d93, and (~K & s) | (~s & K) is s ^ K, so key2 is seed5 ^ 0x2d93.
                short key2 = (short) (~11667 & seed5 | ~seed5 & 0x2d93);
                short key3 = (short) (ShiftSource.value() ^ 0x589a);
                int[] codes2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int codePoint = cursor2.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    short tableKey = KeyTable.values[index2 % KeyTable.values.length];
                    // offset starts at index2 * key3 and the carry loop adds key2, giving index2 *
                    // key3 + key2. The int product wraps on overflow.
                    int offset = index2 * key3;
                    int carry = key2;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    // (~a & b) | (~b & a) is a ^ b, so each code drops offset XOR the table entry.
                    codes2[index2] = codec.fromCode(code - (~offset & tableKey | ~tableKey & offset));
                    index2 = (index2 & 1) + (index2 | 1);
                }
                m.put(new String(codes2, 0, index2), categoryType.name());
                client7.sendRequest(context7, RequestMethod.POST, ApiUrls.PAYCO_NOTI_URL.UPDATE_NOTICE_LIST_NEW_YN.getURL(), m, "",
                        callback7);
                break;
            }
            default:
                return null;
        }
        // Every matched case breaks to here, so dispatchRequest returns null on all paths and
        // results arrive only through the callback.
        return null;
    }

    /**
     * Each wrapper passes its arguments in the order its selected case reads them, and the fixed
     * key decides which case runs.
     */
    public static void getPushConfig(Context context, RequestParams3 client, BaseEventHandler callback) {
        dispatchRequest(133433, context, client, callback);
    }

    public static void removeNotice(Context context, RequestParams3 client, String str, TalkNoticeCategoryType type, BaseEventHandler callback) {
        dispatchRequest(788454, context, client, str, type, callback);
    }

    public static void applyNotiRead(Context context, RequestParams3 client, String str, BaseEventHandler callback) {
        dispatchRequest(934012, context, client, str, callback);
    }

    public static void setPushConfig(Context context, RequestParams3 client, String str, BaseEventHandler callback) {
        dispatchRequest(266866, context, client, str, callback);
    }

    public static void updateNoticeListNewYn(Context context, RequestParams3 client, TalkNoticeCategoryType type, BaseEventHandler callback) {
        dispatchRequest(327517, context, client, type, callback);
    }

    /**
     * Unlike the other wrappers, url and map come before client here, matching the generic POST
     * case's order.
     */
    public static void postRequest(Context context, String str, Map<String, String> map, RequestParams3 client, BaseEventHandler callback) {
        dispatchRequest(424555, context, str, map, client, callback);
    }
}
