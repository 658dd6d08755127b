/*
 * Payment-flow handler for responses that need terms agreement. handleError reports whether a
 * response qualifies. The launch step stores the request, hides progress, subscribes to the
 * default EventBus and opens a terms screen. When the TermsAgreeResultType event arrives, the
 * handler unsubscribes and either restarts the stored request or reports failure to the request's
 * handler and callback. Every public entry point passes a fixed id and its arguments to
 * dispatch223, which reduces the id modulo 0x586c8949 XOR a MersenneRandom value and switches on
 * the remainder; remainders with no label go to BaseHandler2. The request and weak context fields
 * are written by the launch case and read by the result case, so launch must come first.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;

import com.milevo.payapp.menu.terms.CommonTermsActivity;
import com.milevo.payapp.menu.terms.finhub.FinhubCommonTermsActivity;
import com.milevo.payapp.network.common.CommonCodeEnum;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class TermsAgreeHandler extends BaseHandler2 implements PaymentCallback3 {
    /**
     * Log tag computed once at class load by ReflectionHelper.decodeString, using two short keys
     * derived from SeedProviderT and SeedGenerator values.
     */
    public static final String TAG;

    static {
        int providerSeed = SeedProviderT.seed();
        // Only bit arithmetic on constants and seeds: a shape like ~a & x | ~x & a is a XOR x, so
        // secondMask is mask XOR 2057917234 and the second key below is defaultSeed XOR
        // secondMask.
        int mask = ~1569255004 & 0x2721c672 | ~656524914 & 0x5d88ee5c;
        int secondMask = ~2057917234 & mask | ~mask & 0x7aa95332;
        short seedA = (short) (SeedGenerator.getCachedInt() ^ (~523100781 & providerSeed | ~providerSeed & 0x1f2de26d));
        int defaultSeed = SeedGenerator.getCachedInt();
        TAG = ReflectionHelper.decodeString("", seedA, (short) (~secondMask & defaultSeed | ~defaultSeed & secondMask));
    }

    /**
     * Held weakly so that waiting for the terms result does not keep the Context alive; it is read
     * back when the request is restarted.
     */
    public WeakReference<Context> contextRef;
    /**
     * Request being processed. Each launch overwrites it, so a second launch before the result
     * replaces the request that will be restarted or failed.
     */
    public PaymentRequest7 request;

    private Object dispatch223(int internalId, Object... startUpParams) {
        try {
            Object returnValue = null;
            // Remainder of the id by 0x586c8949 XOR the next MersenneRandom value selects the
            // case; a remainder matching no label falls through to super.dispatch.
            int caseId = internalId % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (caseId) {
                // Result case, which expects one TermsAgreeResultType, the type onTermsAgreeResult
                // receives.
                case 2:
                    {
                        CertiResults.TermsAgreeResultType resultType = (CertiResults.TermsAgreeResultType) startUpParams[0];
                        short messageKey = (short) (MersenneRandom.nextInt() ^ 0xffff80d9);
                        int[] messageChars = new int["".length()];
                        StringCursor messageCursor = new StringCursor("");
                        int messageLength = 0;
                        // decode the obfuscated log message
                        while (messageCursor.hasNext()) {
                            int codePoint = messageCursor.nextCodePoint();
                            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                            int value = mapper.toValue(codePoint);
                            // (a & b) + (a | b) equals a + b, so doubledKey is twice messageKey
                            // and each value is offset by that plus its index.
                            int doubledKey = (messageKey & messageKey) + (messageKey | messageKey);
                            int shift = (doubledKey & messageLength) + (doubledKey | messageLength);
                            messageChars[messageLength] = mapper.fromValue((shift & value) + (shift | value));
                            messageLength++;
                        }
                        String message = new String(messageChars, 0, messageLength);
                        Object[] logArgs = {resultType};
                        int saltSeed = CipherSalt.value();
                        short tagKey = (short) (~4197 & saltSeed | ~saltSeed & 0x1065);
                        short tagStep = (short) (CipherSalt.value() ^ 0x344a);
                        int[] tagChars = new int["".length()];
                        StringCursor tagCursor = new StringCursor("");
                        int tagLength = 0;
                        // decode the obfuscated log tag
                        while (tagCursor.hasNext()) {
                            int codePoint = tagCursor.nextCodePoint();
                            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                            int value = mapper.toValue(codePoint);
                            int step = tagLength * tagStep;
                            // ~a & b | ~b & a is a XOR b, so each value is reduced by tagKey XOR
                            // (index × tagStep); the update below is index + 1.
                            tagChars[tagLength] = mapper.fromValue(value - (~tagKey & step | ~step & tagKey));
                            tagLength = (tagLength & 1) + (tagLength | 1);
                        }
                        // The result type is logged as a format argument before it is acted on.
                        ErrorLogger.warnf(new String(tagChars, 0, tagLength), message, logArgs);
                        // Unsubscribed before branching, so later events do not re-enter this case
                        // and the next launch can register again, which EventBus refuses for a
                        // subscriber that is already registered.
                        EventBus.getDefault().unregister(this);
                        switch (resultType) {
                            case SUCCESS:
                                // On SUCCESS, the stored request goes back to
                                // BaseHandler2.startRequest with the context taken from the weak
                                // reference.
                                super.startRequest(this.contextRef.get(), request);
                                return returnValue;
                            // On CANCEL, the request's handler and callback each receive a
                            // failure; either one may be null, and a null one is skipped.
                            case CANCEL:
                                {
                                    int cancelSeed = CipherSalt.value();
                                    String cancelTag = TextCipher.decode("", (short) (~11514 & cancelSeed | ~cancelSeed & 0x2cfa));
                                    short cancelKey = (short) (CipherMask.value() ^ 0x19e);
                                    int[] cancelChars = new int["".length()];
                                    StringCursor cancelCursor = new StringCursor("");
                                    int cancelLength = 0;
                                    while (cancelCursor.hasNext()) {
                                        int codePoint = cancelCursor.nextCodePoint();
                                        CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                                        int value = mapper.toValue(codePoint);
                                        int sum = cancelKey;
                                        int carry = cancelKey;
                                        // This carry loop adds carry into sum without using +, so
                                        // sum ends as twice cancelKey; the loops that follow add
                                        // the index the same way and raise cancelLength by one.
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        int shift = sum + cancelKey;
                                        int indexCarry = cancelLength;
                                        while (indexCarry != 0) {
                                            int partial = shift ^ indexCarry;
                                            indexCarry = (shift & indexCarry) << 1;
                                            shift = partial;
                                        }
                                        cancelChars[cancelLength] = mapper.fromValue((shift & value) + (shift | value));
                                        int increment = 1;
                                        while (increment != 0) {
                                            int partial = cancelLength ^ increment;
                                            increment = (cancelLength & increment) << 1;
                                            cancelLength = partial;
                                        }
                                    }
                                    ErrorLogger.info(cancelTag, new String(cancelChars, 0, cancelLength));
                                    // The event handler receives an ApiResponse27 with success set
                                    // to false and a message built in the loop below.
                                    BaseEventHandler listener = request.handler;
                                    if (listener != null) {
                                        ApiResponse27 payload = new ApiResponse27();
                                        payload.success = false;
                                        int offsetSeed = CipherOffset.value();
                                        short payloadKey = (short) ((offsetSeed | 0xffffe583) & (~offsetSeed | ~-6781));
                                        int secondOffsetSeed = CipherOffset.value();
                                        short payloadMask = (short) (~-24473 & secondOffsetSeed | ~secondOffsetSeed & ~0x5f98);
                                        int[] payloadChars = new int[""
                                                .length()];
                                        StringCursor payloadCursor = new StringCursor("");
                                        int payloadLength = 0;
                                        while (payloadCursor.hasNext()) {
                                            int codePoint = payloadCursor.nextCodePoint();
                                            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                                            int value = mapper.toValue(codePoint);
                                            int sum = payloadKey;
                                            int carry = payloadLength;
                                            while (carry != 0) {
                                                int partial = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = partial;
                                            }
                                            int difference = value - sum;
                                            payloadChars[payloadLength] = mapper.fromValue((difference & payloadMask) + (difference | payloadMask));
                                            payloadLength++;
                                        }
                                        payload.message = new String(payloadChars, 0, payloadLength);
                                        listener.onEventEnd(payload);
                                    }
                                    // request.message is set before onFail, so the reason is
                                    // already on the request when the callback runs.
                                    if (request.callback != null) {
                                        PaymentRequest7 failedRequest = request;
                                        short reasonKey = (short) (CipherShift.value() ^ 0x3b2e);
                                        int shiftSeed = CipherShift.value();
                                        failedRequest.message = MessageCipher.decode("",
                                                reasonKey, (short) (~18847 & shiftSeed | ~shiftSeed & 0x499f));
                                        request.callback.onFail();
                                    }
                                    return returnValue;
                                }
                            // ERROR mirrors CANCEL, but it logs a warning and builds its texts
                            // through StringDecoderU, TextCipher and StringDecoderR.
                            case ERROR:
                                {
                                    short errorKey = (short) (SeedProviderT.seed() ^ 0xffffe1fa);
                                    int errorSeed = SeedProviderT.seed();
                                    ErrorLogger.warn(StringDecoderU.decode("", errorKey,
                                            (short) ((errorSeed | 0xffffed21) & (~errorSeed | ~-4831))),
                                            TextCipher.decodeShifted("",
                                            (short) (MersenneRandom.nextInt() ^ 0xffffd73e)));
                                    BaseEventHandler listener = request.handler;
                                    if (listener != null) {
                                        ApiResponse27 payload = new ApiResponse27();
                                        payload.success = false;
                                        int saltValue = CipherSalt.value();
                                        payload.message = StringDecoderR.decode("",
                                                (short) (~32059 & saltValue | ~saltValue & 0x7d3b));
                                        listener.onEventEnd(payload);
                                    }
                                    if (request.callback != null) {
                                        PaymentRequest7 failedRequest = request;
                                        int reasonSeed = MersenneRandom.nextInt();
                                        failedRequest.message = StringDecoderR.decode("",
                                                (short) ((reasonSeed | 0xffffc76b) & (~reasonSeed | ~-14485)));
                                        request.callback.onFail();
                                    }
                                    return returnValue;
                                }
                            // Any other result type does nothing, and the subscription has already
                            // been removed above.
                            default:
                                return returnValue;
                        }
                    }
                // Result is the code of CommonCodeEnum.CODE_NEED_TERMS_AGREE_777010; getCode casts
                // whatever dispatch returns to Integer.
                case 3519:
                    returnValue = CommonCodeEnum.CODE_NEED_TERMS_AGREE_777010.code;
                    break;
                case 7122:
                    {
                        // Launch case, which expects a Context then a PaymentRequest7, the order
                        // handleResult passes; the same statement also stores the request in the
                        // field.
                        Context context = (Context) startUpParams[0];
                        PaymentRequest7 paymentRequest = request = (PaymentRequest7) startUpParams[1];
                        this.contextRef = new WeakReference<>(context);
                        JSONObject params = paymentRequest.jsonObject;
                        // Progress is hidden and the subscriber registered before any terms screen
                        // opens, so the result event has a receiver.
                        ProgressDialogs.hideProgress();
                        EventBus.getDefault().register(this);
                        String finhubTerms = params.optString(StringDecoderR.decode("", (short) (CipherMask.value() ^ 0x61f4)));
                        // optString gives an empty string for a missing key, so a non-empty value
                        // here opens FinhubCommonTermsActivity and skips the common screen.
                        if (!TextUtils.isEmpty(finhubTerms)) {
                            FinhubCommonTermsActivity.launch(context, finhubTerms);
                            break;
                        }
                        int firstSeed = SeedGenerator.getCachedInt();
                        short keyOffset = (short) ((firstSeed | 0x1ac3) & (~firstSeed | ~6851));
                        int secondSeed = SeedGenerator.getCachedInt();
                        short keyBase = (short) (~5300 & secondSeed | ~secondSeed & 0x14b4);
                        int[] keyChars = new int["".length()];
                        StringCursor keyCursor = new StringCursor("");
                        int keyLength = 0;
                        // decode the obfuscated JSON key of the terms value
                        while (keyCursor.hasNext()) {
                            int codePoint = keyCursor.nextCodePoint();
                            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                            int value = mapper.toValue(codePoint);
                            // The inner loop adds value to keyOffset + keyLength through carries,
                            // then keyBase is subtracted; keyLength rises by one per pass.
                            int sum = keyOffset + keyLength;
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            keyChars[keyLength] = mapper.fromValue(sum - keyBase);
                            keyLength = (keyLength & 1) + (keyLength | 1);
                        }
                        // getString throws JSONException when the key is absent, and the outer
                        // catch rethrows it unchanged to the caller of handleResult.
                        CommonTermsActivity.start(context, params.getString(new String(keyChars, 0, keyLength)));
                        break;
                    }
                case 8581:
                    {
                        // Error-check case, whose arguments are the error code, its message and
                        // the request.
                        int errorCode = (Integer) startUpParams[0];
                        String errorMessage = (String) startUpParams[1];
                        JSONObject params = ((PaymentRequest7) startUpParams[2]).jsonObject;
                        boolean needsTerms = false;
                        // True only when the request has JSON params, the code equals getCode(),
                        // and at least one of the two looked-up values is non-empty; for example,
                        // a matching code with both values missing gives false.
                        if (params != null && getCode() == errorCode) {
                            String firstTerms = params.optString(FieldCipher.decode("", (short) (CipherKey.value() ^ 0xffffdcef)));
                            String secondTerms = params.optString(CharCodec.decodeShifted("", (short) (SeedProviderT.seed() ^ 0xffffeb25)));
                            if (!TextUtils.isEmpty(firstTerms) || !TextUtils.isEmpty(secondTerms)) {
                                needsTerms = true;
                            }
                        }
                        returnValue = needsTerms;
                        break;
                    }
                default:
                    // Unmatched ids go to the parent with the already-reduced caseId, not the
                    // original id.
                    return super.dispatch(caseId, startUpParams);
            }
            return returnValue;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * EventBus calls this only while the handler is registered, and only for TermsAgreeResultType
     * events.
     */
    @Subscribe
    public void onTermsAgreeResult(CertiResults.TermsAgreeResultType resultType) {
        dispatch223(776322, resultType);
    }

    @Override
    public int getCode() {
        // The cast requires the dispatch result to be a non-null Integer.
        return ((Integer) dispatch223(294639, new Object[0])).intValue();
    }

    @Override
    public void handleResult(Context context, PaymentRequest7 paymentRequest) throws JSONException {
        // Declares JSONException, which the launch case can raise through getString.
        dispatch223(856222, context, paymentRequest);
    }

    @Override
    public boolean handleError(int i, String str, PaymentRequest7 paymentRequest) {
        // Boxes the code for dispatch and casts the result back to Boolean, so the matching case
        // must return a non-null Boolean.
        return ((Boolean) dispatch223(117751, Integer.valueOf(i), str, paymentRequest)).booleanValue();
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        // Overrides the parent's dispatch so that ids routed through BaseHandler2 reach this
        // switch first.
        return dispatch223(i, objArr);
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
