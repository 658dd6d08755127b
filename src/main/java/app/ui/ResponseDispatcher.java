/*
 * Routes a payment response to the first registered handler that claims its result code.
 * handleResponse forwards to dispatch, which parses the response body as JSON, stores the object
 * on the request, and reads a message string and a code string from it. A response with neither
 * field, or with a code listed in the request's errorCodes, is left unhandled. Otherwise the
 * handlers are tried in construction order, and the first whose handleError returns true is logged
 * and given handleResult. A malformed body marks the response data as failed and ends the
 * request's event, while any other exception is logged and reported as unhandled.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;

import com.milevo.payapp.network.common.CommonCodeEnum;
import com.milevo.payapp.toast.logger.Log2;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseDispatcher {
    /**
     * Equal to the value dispatch uses when the code field is empty.
     */
    public static final int invalidCode = -1;
    public static final String label;
    public static final String logTag;
    public static final String jsonKey;
    /**
     * Tried in insertion order and the first match wins, so earlier entries take precedence for
     * codes that several handlers accept.
     */
    public ArrayList<PaymentCallback3> handlers = new ArrayList<>();

    static {
        // label and jsonKey come from decoder classes keyed by seed values XORed with constants,
        // while logTag comes from the inline loop.
        int i = SeedProviderW.value() ^ 0x526aa6f1;
        label = StringDecoderU.decode("", (short) (SeedProvider.value() ^ i));
        int seed = SeedProviderH.value();
        int i1 = (seed | 0x26ec4474) & (~seed | ~653018228);
        int i2 = 0x74ff95e0 ^ 0x74ffbf96;
        int seed1 = SeedProviderK.value();
        short s = (short) ((seed1 | i1) & (~seed1 | ~i1));
        int seed2 = SeedProviderK.value();
        short s1 = (short) (~i2 & seed2 | ~seed2 & i2);
        int[] iArr = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i3 = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // The shift for each code point is s - s1 plus its position i3.
            iArr[i3] = codec.fromIndex(s + i3 + codec.toIndex(codePoint) - s1);
            i3 = (i3 & 1) + (i3 | 1);
        }
        logTag = new String(iArr, 0, i3);
        int i4 = 0x35d8a0 ^ 0x3758ceb4;
        // XOR identity again: i5 is i4 XOR the constant.
        int i5 = ~-929913927 & i4 | ~i4 & 0xc892a3b9;
        int seed3 = SeedProvider.value();
        jsonKey = StringDecoderM.decode("", (short) (~i5 & seed3 | ~seed3 & i5));
    }

    /**
     * Each instance registers its own thirteen handler objects, so no handler is shared between
     * dispatchers.
     */
    public ResponseDispatcher() {
        this.handlers.add(new LoginHandler());
        this.handlers.add(new PaymentActionHandler());
        this.handlers.add(new ResultHandler32());
        this.handlers.add(new PhoneCertiTask());
        this.handlers.add(new ArsBridgeHandler());
        this.handlers.add(new FdsIdCardRegistHandler());
        this.handlers.add(new TermsAgreeHandler());
        this.handlers.add(new PhonePermissionHandler());
        this.handlers.add(new ResultHandler9());
        this.handlers.add(new WebViewRedirectHandler());
        this.handlers.add(new TermsAgreementHandler());
        this.handlers.add(new CertiCoordinator());
        this.handlers.add(new FdsAddressHandler());
    }

    private Object dispatch(int operation, Object... args) {
        switch (operation % (0x586c8949 ^ KeyProvider2.value())) {
            case 1: {
                Context context = (Context) args[0];
                PaymentRequest7 callbackData = (PaymentRequest7) args[1];
                short tagKey = (short) (SeedProvider2.value() ^ 0xffffe1c7);
                int[] tagCodes = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagLength = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int index = codec.toIndex(codePoint);
                    int doubled = tagKey + tagKey;
                    // doubled&tagKey plus doubled|tagKey equals doubled+tagKey, so the shift is
                    // three times tagKey plus the position; with tagKey=2 at position 1, 7 is
                    // subtracted.
                    tagCodes[tagLength] = codec.fromIndex(index - ((doubled & tagKey) + (doubled | tagKey) + tagLength));
                    tagLength = (tagLength & 1) + (tagLength | 1);
                }
                String str = new String(tagCodes, 0, tagLength);
                try {
                    // A body that is not a JSON object throws JSONException, which the first catch
                    // handles.
                    JSONObject object = new JSONObject(callbackData.responseBody);
                    // Stored before any field check, so the parsed object stays on the request
                    // even when dispatch returns false.
                    callbackData.jsonObject = object;
                    int seed = SeedProvider2.value();
                    String optString = object.optString(StringDecoderH.decode("", (short) ((seed | 0xffffa89c) & (~seed | ~-22372))));
                    short s4 = (short) (KeyProvider2.value() ^ 0xffff94b8);
                    short s5 = (short) (KeyProvider2.value() ^ 0xffffec9c);
                    int[] iArr = new int["".length()];
                    CodePointIterator keyIterator = new CodePointIterator("");
                    int i2 = 0;
                    while (keyIterator.hasNext()) {
                        int codePoint = keyIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // The shift for each code point is (position times s5) XOR s4.
                        iArr[i2] = codec.fromIndex(codec.toIndex(codePoint) - (i2 * s5 ^ s4));
                        i2 = (i2 & 1) + (i2 | 1);
                    }
                    String codeKey = new String(iArr, 0, i2);
                    String optString2 = object.optString(codeKey);
                    // optString yields an empty string for an absent key, so this returns false
                    // when both fields are absent or empty.
                    if (TextUtils.isEmpty(optString) && TextUtils.isEmpty(optString2)) {
                        return false;
                    }
                    // An absent code becomes -1; for example, a message with no code gives
                    // parseInt=-1. A non-numeric code throws NumberFormatException, which the
                    // general catch turns into false.
                    int parseInt = !TextUtils.isEmpty(optString2) ? Integer.parseInt(optString2) : -1;
                    CommonCodeEnum[] commonCodeEnumArr = callbackData.errorCodes;
                    // Codes the caller listed in errorCodes are kept out of handler routing; a
                    // null or empty array keeps none out.
                    if (commonCodeEnumArr != null && commonCodeEnumArr.length > 0) {
                        int length = commonCodeEnumArr.length;
                        for (int i3 = 0; i3 < length; i3++) {
                            if (commonCodeEnumArr[i3].code == parseInt) {
                                return false;
                            }
                        }
                    }
                    // The first handler that accepts the code takes over the response
                    Iterator<PaymentCallback3> it2 = this.handlers.iterator();
                    // Iteration stops at the first claiming handler, so later handlers never see
                    // that response.
                    while (it2.hasNext()) {
                        PaymentCallback3 next = it2.next();
                        // handleError gets the code, the message string and the request; returning
                        // true claims the response.
                        if (next.handleError(parseInt, optString, callbackData)) {
                            Log2.Level log2 = Log2.d;
                            int seed1 = SeedProvider2.value();
                            short s7 = (short) ((seed1 | 0xffffd969) & (~seed1 | ~-9879));
                            int seed2 = SeedProvider2.value();
                            short s8 = (short) (~-16333 & seed2 | ~seed2 & ~0x3fcc);
                            int[] iArr2 = new int["".length()];
                            CodePointIterator formatIterator = new CodePointIterator("");
                            int i8 = 0;
                            while (formatIterator.hasNext()) {
                                int codePoint = formatIterator.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                iArr2[i8] = codec.fromIndex(codec.toIndex(codePoint) - ((s7 & i8) + (s7 | i8)) - s8);
                                i8++;
                            }
                            String format = new String(iArr2, 0, i8);
                            // The format is filled with the code, the message and the claiming
                            // handler's simple class name.
                            log2.print(str, String.format(format, Integer.valueOf(parseInt), optString, next.getClass().getSimpleName()));
                            // handleResult runs only for the claiming handler and only after the
                            // log.
                            next.handleResult(context, callbackData);
                            return true;
                        }
                    }
                    // Reached when no handler claimed the code.
                    return false;
                } catch (JSONException e) {
                    // An unparseable body is reported as a failed response
                    Log2.Level log23 = Log2.e;
                    int seed = SeedProviderK.value();
                    short s6 = (short) ((seed | 0x44ba) & (~seed | ~17594));
                    int[] iArr4 = new int["".length()];
                    CodePointIterator errorIterator = new CodePointIterator("");
                    int i13 = 0;
                    while (errorIterator.hasNext()) {
                        int codePoint = errorIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int index = codec.toIndex(codePoint);
                        short key = KeyTable.keys[i13 % KeyTable.keys.length];
                        // The shift is key XOR (2*s6 + i13), added to the index rather than
                        // subtracted.
                        int i14 = s6 + s6 + i13;
                        iArr4[i13] = codec.fromIndex((~i14 & key | ~key & i14) + index);
                        i13++;
                    }
                    String prefix = new String(iArr4, 0, i13);
                    log23.printSend(str, new StringBuilder(prefix).append(callbackData.responseBody).toString(), e);
                    // Fills the request's own response object with success false and the raw body,
                    // then ends the event through the request's handler; returning true tells the
                    // caller the response was dealt with.
                    ApiResponse27 apiResponse27 = callbackData.responseData;
                    apiResponse27.success = false;
                    apiResponse27.body = callbackData.responseBody;
                    callbackData.handler.onEventEnd(apiResponse27);
                    return true;
                } catch (Exception e) {
                    // Covers NumberFormatException from parseInt and exceptions thrown by
                    // handlers; nothing is passed on to the request's handler on this path.
                    Log2.e.printSend(str, StringDecoderR.decode("", (short) (SeedProviderQ.value() ^ 0xffffe892)), e);
                    return false;
                }
            }
            default:
                return null;
        }
    }

    public boolean handleResponse(Context context, PaymentRequest7 callbackData) {
        // The result of dispatch is unboxed, so this relies on the selected case returning a
        // Boolean.
        return (Boolean) dispatch(958271, context, callbackData);
    }

    /**
     * Accepts any operation number; a remainder that matches no case returns null.
     */
    public Object invoke(int operation, Object... args) throws JSONException {
        return dispatch(operation, args);
    }
}
