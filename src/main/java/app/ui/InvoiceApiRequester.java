/*
 * Builds and sends invoice API calls. Each public method packs its Context, identifiers and
 * callback into an Object array and passes them to the private handle with a numeric id. handle
 * reduces the id by a modulus mixed from a constant and MersenneRandom.nextInt(), casts the
 * arguments back by position, and wraps the caller's callback in a handler tied to a response
 * class. It then fills a String map of parameters and sends it through RequestParams3,
 * NetworkStack, InvoiceCancelRequester or ApiV2Client. Every path returns null, so results reach
 * the caller only through the callback.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;

import com.milevo.payapp.api.ApiUrlMethodType;
import com.milevo.payapp.network.RequestMethod;
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo;
import com.ixdatro.payco.api.ApiUrlV2;

import java.util.HashMap;
import java.util.Map;

public class InvoiceApiRequester {

    public void requestSimple(Context context, String onlineKey, MenuEventListener2 callback) {
        handle(291124, context, onlineKey, callback);
    }

    public void requestInvoiceDetailRecord(Context context, String onlineKey, String statusCode, String detailIdx, EventDispatchable eventTarget) {
        handle(630761, context, onlineKey, statusCode, detailIdx, eventTarget);
    }

    public void requestApiV2(Context context, String onlineKey, MenuListener callback) {
        handle(897631, context, onlineKey, callback);
    }

    public void requestWithCallback(Context context, String orderId, String paymentNumber, MenuEventCallback callback) {
        handle(109177, context, orderId, paymentNumber, callback);
    }

    public void requestCertificate(Context context, String type, String orderId, NumberKeypadInfo.CertData certData, SessionCallback callback) {
        handle(5, context, type, orderId, certData, callback);
    }

    public void requestQrPayable(Context context, ActionCallback4 callback) {
        handle(1140229, context, callback);
    }

    public void requestReserveOrder(Context context, String idx, String amount, String subAmount, MenuCallback callback) {
        handle(606508, context, idx, amount, subAmount, callback);
    }

    public void requestInvoiceDetailSimple(Context context, String idx, String orderId, String user, DetailSimpleCallback callback) {
        handle(509462, context, idx, orderId, user, callback);
    }

    public void requestTermsAgreeInfo(Context context, String idx, TermsAgreeListener callback) {
        handle(133436, context, idx, callback);
    }

    public void requestDetailSimpleTheme(Context context, String tin, ThemeCallback callback) {
        handle(946143, context, tin, callback);
    }

    public void requestRegistWaitInfo(Context context, String tin, String statusCode, ExchangeCallback callback) {
        handle(861240, context, tin, statusCode, callback);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    private Object handle(int id, Object... args) {
        // Which case runs depends on the generator's value as well as on the id, so each case
        // casts args in its own fixed order.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                {
                    // Arguments are read as context, online key, status code, detail index and
                    // callback, the order in which requestInvoiceDetailRecord packs them.
                    Context context = (Context) args[0];
                    String onlineKey = (String) args[1];
                    String statusCode = (String) args[2];
                    String detailIdx = (String) args[3];
                    EventDispatchable callback = (EventDispatchable) args[4];
                    new NetworkStack();
                    // The callback is passed twice, together with ResultWrapper3.class as the type
                    // the reply is read into.
                    RequestCallbackHandler2 handler = new RequestCallbackHandler2(this, ResultWrapper3.class, callback, callback);
                    Map<String, String> params = new HashMap<>();
                    int seed = SeedProvider3.getSeedValue();
                    // (seed | A) & (~seed | ~A) equals seed ^ A, here with A = -11347
                    // (0xffffd3ad). For seed 0 it gives A, and the result is truncated to short.
                    short key1 = (short) ((seed | 0xffffd3ad) & (~seed | ~-11347));
                    short key2 = (short) (SeedProvider3.getSeedValue() ^ 0xfffffe7b);
                    // The buffer has one slot per source code point. Each loop pass writes one
                    // char, and pos ends as the count written.
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int pos = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        CharCodec codec = CharCodec.of(c);
                        int value = codec.toInt(c);
                        int step = pos * key2;
                        // ~key1 & step | ~step & key1 is key1 ^ step, so the mask changes with
                        // each position.
                        int mask = ~key1 & step | ~step & key1;
                        // (mask & value) + (mask | value) equals mask + value, because AND plus OR
                        // counts every bit the way a plain sum does. For mask 5 and value 3: 1 + 7
                        // = 8.
                        chars[pos] = codec.toChar((mask & value) + (mask | value));
                        pos++;
                    }
                    // The name is built from the first pos entries, and onlineKey becomes its
                    // value.
                    params.put(new String(chars, 0, pos), onlineKey);
                    short key3 = (short) (MersenneRandom.nextInt() ^ 0xffffb369);
                    int seed1 = MersenneRandom.nextInt();
                    // The status code is stored under the name that StringUtil.decodeWithKey
                    // returns for the two derived short keys.
                    params.put(StringUtil.decodeWithKey("", key3, (short) ((seed1 | 0xffffeadc) & (~seed1 | ~-5412))),
                            statusCode);
                    int seed2 = KeyTable.getIntValue();
                    short key4 = (short) (~21912 & seed2 | ~seed2 & 0x5598);
                    int seed3 = KeyTable.getIntValue();
                    short key5 = (short) (~23017 & seed3 | ~seed3 & 0x59e9);
                    int[] chars1 = new int["".length()];
                    StringCursor cursor1 = new StringCursor("");
                    int pos1 = 0;
                    while (cursor1.hasNext()) {
                        int c = cursor1.next();
                        CharCodec codec = CharCodec.of(c);
                        int value = codec.toInt(c);
                        // The table entry cycles through ShortTable.values by position modulo the
                        // table length.
                        short tableValue = ShortTable.values[pos1 % ShortTable.values.length];
                        // The loop below is a carry-propagating add, so sum ends as key4 + key4 +
                        // pos1 * key5 in 32-bit wraparound. For sum 3 and carry 1: partial 2,
                        // carry 2; partial 0, carry 4; partial 4, carry 0; result 4.
                        int sum = key4 + key4;
                        int carry = pos1 * key5;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int mask = ~sum & tableValue | ~tableValue & sum;
                        chars1[pos1] = codec.toChar((mask & value) + (mask | value));
                        // (pos1 & 1) + (pos1 | 1) equals pos1 + 1. For example, 4 gives 0 + 5 = 5.
                        pos1 = (pos1 & 1) + (pos1 | 1);
                    }
                    params.put(new String(chars1, 0, pos1), detailIdx);
                    // This further entry's name and value both come from decoder helpers and seed
                    // values, not from the caller's arguments.
                    int seed4 = SeedProvider2.getSeedLongValue();
                    String extraKey = StringDecoderM.decodeStringA("",
                            (short) (~4133 & seed4 | ~seed4 & 0x1025));
                    int seed5 = SeedProvider2.getSeedLongValue();
                    int seed6 = SeedProvider2.getSeedLongValue();
                    params.put(extraKey,
                            StringDecoderB.transformAndDecode("", (short) ((seed5 | 0x3de0) & (~seed5 | ~15840)),
                            (short) (~29006 & seed6 | ~seed6 & 0x714e)));
                    // Posts the map to the detail-record endpoint, and the reply is delivered to
                    // handler.
                    new RequestParams3().sendRequest(context, RequestMethod.POST, ApiEndpoints.INVOICE_EXT.INVOICE_DETAIL_RECORD.getURL(), params, "",
                            handler);
                    break;
                }
            case 2:
                {
                    // Arguments are read as context, idx, order id, user and callback, matching
                    // requestInvoiceDetailSimple.
                    Context context = (Context) args[0];
                    String idx = (String) args[1];
                    String orderId = (String) args[2];
                    String user = (String) args[3];
                    DetailSimpleCallback callback = (DetailSimpleCallback) args[4];
                    new NetworkStack();
                    CallbackRequest2 handler = new CallbackRequest2(this, ResultResponse12.class, callback, callback);
                    Map<String, String> params = new HashMap<>();
                    int seed = SeedSource.getValue();
                    // ~1224 is ~0x4c8, so key is seed ^ 0x4c8 truncated to short.
                    short key = (short) ((seed | 0x4c8) & (~seed | ~1224));
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int pos = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        CharCodec codec = CharCodec.of(c);
                        int value = codec.toInt(c);
                        short tableValue = ShortTable.values[pos % ShortTable.values.length];
                        // The carry loop makes sum equal key + pos. The char written below is
                        // value minus (sum ^ tableValue).
                        int sum = key;
                        int carry = pos;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        chars[pos] = codec.toChar(value - (~sum & tableValue | ~tableValue & sum));
                        pos = (pos & 1) + (pos | 1);
                    }
                    params.put(new String(chars, 0, pos), idx);
                    int seed1 = KeyTable.getIntValue();
                    short key1 = (short) ((seed1 | 0x77d7) & (~seed1 | ~30679));
                    int seed2 = KeyTable.getIntValue();
                    // Both keys use the same XOR pattern, with 30679 and 25649 as the constants.
                    short key2 = (short) (~25649 & seed2 | ~seed2 & 0x6431);
                    int[] chars1 = new int["".length()];
                    StringCursor cursor1 = new StringCursor("");
                    int pos1 = 0;
                    while (cursor1.hasNext()) {
                        int c = cursor1.next();
                        CharCodec codec = CharCodec.of(c);
                        int value = codec.toInt(c);
                        int shift = key1 + pos1;
                        // (shift & value) + (shift | value) is shift + value, so each char becomes
                        // value + key1 + pos1 - key2.
                        chars1[pos1] = codec.toChar((shift & value) + (shift | value) - key2);
                        pos1++;
                    }
                    params.put(new String(chars1, 0, pos1), orderId);
                    // user is appended to the URL path rather than sent as a parameter; a null
                    // user would append the text null.
                    new RequestParams3().sendRequest(context, RequestMethod.POST, ApiEndpoints.INVOICE_EXT.INVOICE_DETAIL_SIMPLE.getURL() + user, params,
                            "", handler);
                    break;
                }
            case 3:
                {
                    Context context = (Context) args[0];
                    String tin = (String) args[1];
                    ThemeCallback callback = (ThemeCallback) args[2];
                    new NetworkStack();
                    // The tin is sent by GET under one derived name, and the reply is read as
                    // DetailSimpleThemeResponse.
                    ThemeRequestHandler handler = new ThemeRequestHandler(this, DetailSimpleThemeResponse.class, callback, callback);
                    Map<String, String> params = new HashMap<>();
                    params.put(StringDecoderM.decodeStringB("", (short) (SeedHolder.getValue() ^ 0xffffcb39)), tin);
                    new RequestParams3().sendRequest(context, RequestMethod.GET, ApiEndpoints.INVOICE_EXT.INVOICE_DETAIL_SIMPLE_THEME.getURL(), params,
                            "", handler);
                    break;
                }
            case 4:
                {
                    Context context = (Context) args[0];
                    String onlineKey = (String) args[1];
                    MenuEventListener2 callback = (MenuEventListener2) args[2];
                    // Member registration is handed whole to NetworkStack.registerMember, with a
                    // PersonInfoRequest that reads InputPersonInfoResponse.
                    new NetworkStack().registerMember(context, onlineKey, new PersonInfoRequest(this, InputPersonInfoResponse.class, callback, callback));
                    break;
                }
            case 5:
                {
                    Context context = (Context) args[0];
                    String type = (String) args[1];
                    String orderId = (String) args[2];
                    NumberKeypadInfo.CertData certData = (NumberKeypadInfo.CertData) args[3];
                    SessionCallback callback = (SessionCallback) args[4];
                    // NetworkStack.registerInvoice receives the type, order id, a null fourth
                    // argument and the certificate data, and the reply is read as BaseResponse.
                    new NetworkStack().registerInvoice(context, type, orderId, null, certData, new ResultForwarder(this, BaseResponse.class, callback, callback));
                    break;
                }
            case 6:
                {
                    Context context = (Context) args[0];
                    String onlineKey = (String) args[1];
                    TermsAgreeListener callback = (TermsAgreeListener) args[2];
                    new NetworkStack();
                    TermsAgreeRequest handler = new TermsAgreeRequest(this, ResultResponse17.class, callback, callback);
                    Map<String, String> params = new HashMap<>();
                    // The GET carries the online key under one derived name, plus a second entry
                    // whose name and value both come from decoders.
                    params.put(StringDecoderU.transformString("", (short) (KeyTable.getIntValue() ^ 0xfac)), onlineKey);
                    int seed = KeyTable.getIntValue();
                    String key = StringDecoderH.decodeString("", (short) (~3622 & seed | ~seed & 0xe26));
                    short key1 = (short) (MersenneRandom.nextInt() ^ 0xfffff33f);
                    int seed1 = MersenneRandom.nextInt();
                    params.put(key, KeyedStringDecoder.decode("", key1, (short) ((seed1 | 0xfffffed6) & (~seed1 | ~-298))));
                    new RequestParams3().sendRequest(context, RequestMethod.GET, ApiEndpoints.INVOICE_EXT.INVOICE_TERMS_AGREE_INFO.getURL(), params, "",
                            handler);
                    break;
                }
            case 7:
                {
                    Context context = (Context) args[0];
                    String orderId = (String) args[1];
                    String paymentNumber = (String) args[2];
                    Class responseType = InvoiceCancelResponse.class;
                    MenuEventCallback callback = (MenuEventCallback) args[3];
                    // Cancellation is delegated to InvoiceCancelRequester with the order id and a
                    // ClassRequest that reads InvoiceCancelResponse.
                    InvoiceCancelRequester.request(context, orderId, new ClassRequest(this, responseType, callback, callback));
                    break;
                }
            case 8:
                {
                    Context context = (Context) args[0];
                    String idx = (String) args[1];
                    String amount = (String) args[2];
                    String subAmount = (String) args[3];
                    MenuCallback callback = (MenuCallback) args[4];
                    new NetworkStack();
                    CallbackWrapper handler = new CallbackWrapper(this, ReserveOrderResponse.class, callback, callback);
                    Map<String, String> params = new HashMap<>();
                    int seed = SecureSeed.randomInt();
                    int seed1 = SecureSeed.randomInt();
                    // Both keys are seed XOR a constant, since 14742 is 0x3996 and 31148 is
                    // 0x79ac. idx is always included.
                    params.put(StringDecoderF.decodeString("", (short) (~14742 & seed | ~seed & 0x3996),
                            (short) ((seed1 | 0x79ac) & (~seed1 | ~31148))), idx);
                    // TextUtils.isEmpty is true for null or zero length. A missing amount or
                    // subAmount therefore leaves its entry out of the map instead of sending an
                    // empty value.
                    if (!TextUtils.isEmpty(amount)) {
                        int seed2 = SeedProvider3.getSeedValue();
                        short key = (short) ((seed2 | 0xffffc8aa) & (~seed2 | ~-14166));
                        int[] chars = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int pos = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.next();
                            CharCodec codec = CharCodec.of(c);
                            int value = codec.toInt(c);
                            int mask = key ^ pos;
                            // mask is key ^ pos, and the char is value + mask. The carry loop then
                            // adds 1 to pos: for pos 1, partial 0 and carry 2, then partial 2 and
                            // carry 0, so pos becomes 2.
                            chars[pos] = codec.toChar((mask & value) + (mask | value));
                            int carry = 1;
                            while (carry != 0) {
                                int partial = pos ^ carry;
                                carry = (pos & carry) << 1;
                                pos = partial;
                            }
                        }
                        params.put(new String(chars, 0, pos), amount);
                    }
                    if (!TextUtils.isEmpty(subAmount)) {
                        params.put(StringDecoderH.decodeStringA("", (short) (SecureSeed.randomInt() ^ 0x5c49)), subAmount);
                    }
                    // Posts to the reserve-order endpoint, with ReserveOrderResponse as the reply
                    // type.
                    new RequestParams3().sendRequest(context, RequestMethod.POST, ApiEndpoints.INVOICE_EXT.INVOICE_RESERVE_ORDER.getURL(), params, "",
                            handler);
                    break;
                }
            case 9:
                {
                    Context context = (Context) args[0];
                    ActionCallback4 callback = (ActionCallback4) args[1];
                    new NetworkStack();
                    ServiceCallProxy handler = new ServiceCallProxy(this, ResultResponse.class, callback, callback);
                    HashMap<String, String> params = new HashMap<>();
                    // The QR-payable check sends a GET with an empty map, so only the endpoint and
                    // the ResultResponse handler vary.
                    new RequestParams3().sendRequest(context, RequestMethod.GET, ApiEndpoints.INVOICE_EXT.INVOICE_QR_PAYABLE.getURL(), params, "", handler);
                    break;
                }
            case 10:
                {
                    Context context = (Context) args[0];
                    String tin = (String) args[1];
                    String statusCode = (String) args[2];
                    ExchangeCallback callback = (ExchangeCallback) args[3];
                    new NetworkStack();
                    ObservableCallbackHandler handler = new ObservableCallbackHandler(this, ResultResponse13.class, callback, callback);
                    Map<String, String> params = new HashMap<>();
                    int seed = SeedProvider2.getSeedLongValue();
                    short key = (short) (~2539 & seed | ~seed & 0x9eb);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int pos = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        CharCodec codec = CharCodec.of(c);
                        // Each char is value minus (2 * key + pos), where key is seed ^ 0x9eb.
                        chars[pos] = codec.toChar(codec.toInt(c) - (key + key + pos));
                        int carry = 1;
                        while (carry != 0) {
                            int partial = pos ^ carry;
                            carry = (pos & carry) << 1;
                            pos = partial;
                        }
                    }
                    params.put(new String(chars, 0, pos), tin);
                    // statusCode is appended to the URL path, while tin travels as the only body
                    // parameter.
                    new RequestParams3().sendRequest(context, RequestMethod.POST, ApiEndpoints.INVOICE_EXT.INVOICE_REGIST_WAIT_INFO.getURL() + statusCode,
                            params, "", handler);
                    break;
                }
            case 11:
                {
                    Context context = (Context) args[0];
                    String onlineKey = (String) args[1];
                    MenuListener callback = (MenuListener) args[2];
                    new NetworkStack();
                    ItemObserver handler = new ItemObserver(this, BaseResponse.class, callback, callback);
                    Map<String, String> params = new HashMap<>();
                    // The online key is added only when non-empty; otherwise the request goes out
                    // with an empty map.
                    if (!TextUtils.isEmpty(onlineKey)) {
                        int seed = MersenneRandom.nextInt();
                        short key = (short) ((seed | 0xffffb6b6) & (~seed | ~-18762));
                        int[] chars = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int pos = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.next();
                            CharCodec codec = CharCodec.of(c);
                            int value = codec.toInt(c);
                            // (key & pos) + (key | pos) is key + pos, so with the next line each
                            // char becomes value + key + pos.
                            int mask = (key & pos) + (key | pos);
                            chars[pos] = codec.toChar((mask & value) + (mask | value));
                            int carry = 1;
                            while (carry != 0) {
                                int partial = pos ^ carry;
                                carry = (pos & carry) << 1;
                                pos = partial;
                            }
                        }
                        params.put(new String(chars, 0, pos), onlineKey);
                    }
                    // Unlike the other cases, this one goes through ApiV2Client with
                    // ApiUrlV2.INVOICE_REQUEST and a POST method type, not RequestParams3.
                    ApiV2Client.request(ApiUrlV2.INVOICE_REQUEST, context, ApiUrlMethodType.POST, params, handler);
                    break;
                }
            default:
                return null;
        }
        // Every case breaks to here, so the method always returns null.
        return null;
    }
}
