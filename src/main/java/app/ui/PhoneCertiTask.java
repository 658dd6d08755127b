/*
 * Result handler for a request that needs phone certification. handleError compares the error code
 * with getCode() and checks a JSON field. handleResult stores the request and a weak context,
 * hides the progress dialog, registers on the default EventBus and opens the certification screen
 * with two values read from the request JSON. When a certification result event arrives, the task
 * unregisters. On success it restarts the request through the superclass; on cancel or error it
 * fills in responses and failure messages for the request's handler and callback. All public
 * methods route through one opcode switch keyed by a value built from MersenneRandom.nextInt().
 * handleResult must run before the event, since the event path reads the stored request and
 * context.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.menu.auth.AuthPhoneCertiInfoActivity;
import com.milevo.payapp.network.common.CommonCodeEnum;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opens the phone certification screen and resumes the request once the
 * certification result event arrives.
 */
public class PhoneCertiTask extends BaseHandler2 implements PaymentCallback3 {
    /**
     * Computed once in the static block below.
     */
    public static final String decodedTag;
    /**
     * Weak, so the context can be collected while waiting for the certification event; get() may
     * then return null.
     */
    public WeakReference<Context> contextRef;
    /**
     * Saved by handleResult and read when the certification event arrives; null before
     * handleResult runs.
     */
    public PaymentRequest7 request;

    static {
        // Each code point is shifted by the mask XOR its index, so the same character maps
        // differently at each position; for example, with mask 5, index 0 adds 5 and index 1 adds
        // 4.
        int seed = SeedProvider.value();
        short mask = (short) (MersenneRandom.nextInt() ^ (~829088140 & seed | ~seed & 0x316ae18c));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharShifter shifter = CharShifter.of(codePoint);
            codes[index] = shifter.fromValue((mask ^ index) + shifter.toValue(codePoint));
            index++;
        }
        decodedTag = new String(codes, 0, index);
    }

    /**
     * The modulus comes from MersenneRandom.nextInt(), so the case each opcode reaches is decided
     * at runtime. Unmatched values fall to the superclass, and any throwable, checked or not,
     * leaves through rethrow unchanged.
     */
    private Object dispatchCert(int op, Object... args) {
        try {
            Object ret = null;
            int opcode = op % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (opcode) {
                case 2:
                    onPhoneCertiResult0((CertiResults.PhoneCertiResultType) args[0]);
                    return ret;
                case 3519:
                    return CommonCodeEnum.CODE_CELL_PHONE_CERTIFICATION_777001.code;
                case 7122:
                    handleResult0((Context) args[0], (PaymentRequest7) args[1]);
                    return ret;
                case 8581:
                    return handleError0((Integer) args[0], (String) args[1], (PaymentRequest7) args[2]);
                default:
                    return super.dispatch(opcode, args);
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public int getCode() {
        // Casts and unboxes the switch result; handleError0 compares this value with the incoming
        // error code.
        return (Integer) dispatchCert(161209);
    }

    /**
     * EventBus calls this on the posting thread once handleResult has registered the task.
     */
    @Subscribe
    public void onPhoneCertiResult(CertiResults.PhoneCertiResultType resultType) {
        dispatchCert(266862, resultType);
    }

    /**
     * Logs the result, then unregisters before any branch runs, so each registration handles at
     * most one result; result kinds other than the three cases below do nothing.
     */
    private void onPhoneCertiResult0(CertiResults.PhoneCertiResultType resultType) {
        Object[] formatArgs = new Object[1];
        formatArgs[0] = resultType;
        short messageMask = (short) (SeedProvider.value() ^ 0x1d39);
        int messageSeed = SeedProvider.value();
        String message = StringDecoderN.decodeWithMask("", messageMask,
                (short) (~13127 & messageSeed | ~messageSeed & 0x3347));
        int tagSeed = SeedProvider.value();
        short tagBase = (short) (~-20393 & tagSeed | ~tagSeed & ~0x4fa8);
        short tagStep = (short) (SeedProvider.value() ^ 0xffffb2c9);
        int[] tagCodes = new int["".length()];
        CodePointIterator tagIterator = new CodePointIterator("");
        int tagIndex = 0;
        while (tagIterator.hasNext()) {
            int codePoint = tagIterator.next();
            CharShifter shifter = CharShifter.of(codePoint);
            int value = shifter.toValue(codePoint);
            int product = tagIndex * tagStep;
            // (p | b) & (~p | ~b) equals p XOR b, so the base is XORed with index times step. The
            // loop below then adds the character's value by carry propagation; for example, sum 6
            // plus value 3 becomes 5 with carry 4, then 1 with carry 8, then 9.
            int sum = (product | tagBase) & (~product | ~tagBase);
            // Bitwise addition of the shifted value
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            tagCodes[tagIndex] = shifter.fromValue(sum);
            // (i & 1) + (i | 1) equals i + 1, because a & b plus a | b equals a + b; for example,
            // i = 2 gives 0 + 3 = 3.
            tagIndex = (tagIndex & 1) + (tagIndex | 1);
        }
        ErrorLogger.warnf(new String(tagCodes, 0, tagIndex), message, formatArgs);
        EventBus.getDefault().unregister(this);
        switch (resultType) {
            case SUCCESS:
                // Success resumes the saved request through the superclass, using the context
                // stored by handleResult, which may be null if it was collected.
                super.startRequest(contextRef.get(), request);
                break;
            case CANCEL: {
                int logSeed = SeedProvider.value();
                String logTag = StringDecoderU.decode("",
                        (short) (~13626 & logSeed | ~logSeed & 0x353a));
                short logBase = (short) (SeedProvider.value() ^ 0xffffaf31);
                short logOffset = (short) (SeedProvider.value() ^ 0xffffbc24);
                int[] logCodes = new int["".length()];
                CodePointIterator logIterator = new CodePointIterator("");
                int logIndex = 0;
                while (logIterator.hasNext()) {
                    int codePoint = logIterator.next();
                    CharShifter shifter = CharShifter.of(codePoint);
                    int value = shifter.toValue(codePoint);
                    int sum = logBase + logIndex;
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    // Each character adds base plus index, then the offset is subtracted.
                    logCodes[logIndex] = shifter.fromValue(sum - logOffset);
                    logIndex = (logIndex & 1) + (logIndex | 1);
                }
                ErrorLogger.debug(logTag, new String(logCodes, 0, logIndex));
                PaymentRequest7 r = request;
                // Cancel reports to both listeners independently. A handler gets a response marked
                // success with a computed body, and a callback finds a computed message on the
                // request before onFail is called.
                if (r.handler != null) {
                    ApiResponse27 response = new ApiResponse27();
                    response.success = true;
                    int bodySeed = SeedProvider.value();
                    // (s | k) & (~s | ~k) is s XOR k, so the mask is the seed XOR the constant.
                    short bodyMask = (short) ((bodySeed | 0x3bfd) & (~bodySeed | ~15357));
                    int[] bodyCodes = new int["".length()];
                    CodePointIterator bodyIterator = new CodePointIterator("");
                    int bodyIndex = 0;
                    while (bodyIterator.hasNext()) {
                        int codePoint = bodyIterator.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        bodyCodes[bodyIndex] = shifter.fromValue(shifter.toValue(codePoint) - (bodyMask + bodyIndex));
                        bodyIndex = (bodyIndex & 1) + (bodyIndex | 1);
                    }
                    response.body = new String(bodyCodes, 0, bodyIndex);
                    request.handler.onEventEnd(response);
                }
                PaymentRequest7 r2 = request;
                if (r2.callback != null) {
                    int failSeed = SeedProvider.value();
                    short failMask = (short) (~31584 & failSeed | ~failSeed & 0x7b60);
                    int[] failCodes = new int["".length()];
                    CodePointIterator failIterator = new CodePointIterator("");
                    int failIndex = 0;
                    while (failIterator.hasNext()) {
                        int codePoint = failIterator.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        int value = shifter.toValue(codePoint);
                        // Adding the mask to itself by carry propagation doubles it; (d & m) + (d
                        // | m) then equals d + m. So each character loses three times the mask
                        // plus its index; for example, mask 2 at index 1 subtracts 7.
                        int doubled = failMask;
                        int carry = failMask;
                        while (carry != 0) {
                            int partial = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = partial;
                        }
                        failCodes[failIndex] = shifter.fromValue(value - ((doubled & failMask) + (doubled | failMask) + failIndex));
                        // Adds one to the index by carry propagation; for example, 3 becomes 2
                        // with carry 2, then 0 with carry 4, then 4.
                        int increment = 1;
                        while (increment != 0) {
                            int partial = failIndex ^ increment;
                            increment = (failIndex & increment) << 1;
                            failIndex = partial;
                        }
                    }
                    request.message = new String(failCodes, 0, failIndex);
                    request.callback.onFail();
                }
                break;
            }
            // Error mirrors cancel. It logs a trace, gives a handler a response marked success
            // with a computed body, and sets a computed message before calling the callback's
            // onFail.
            case ERROR: {
                int errorSeed = SeedProvider.value();
                String errorTag = StringDecoderN.decodeWithKey("",
                        (short) (~15930 & errorSeed | ~errorSeed & 0x3e3a), (short) (SeedProvider.value() ^ 0x66e0));
                int firstTraceSeed = SeedProvider.value();
                int secondTraceSeed = SeedProvider.value();
                ErrorLogger.printTrace(errorTag,
                        ByteUtils2.decodeWithKey("",
                                (short) ((firstTraceSeed | 0x2f77) & (~firstTraceSeed | ~12151)),
                                (short) (~6238 & secondTraceSeed | ~secondTraceSeed & 0x185e)));
                PaymentRequest7 r3 = request;
                if (r3.handler != null) {
                    ApiResponse27 response2 = new ApiResponse27();
                    response2.success = true;
                    response2.body = CertificateUtil.decodeString("",
                            (short) (MersenneRandom.nextInt() ^ 0xffff98c2));
                    request.handler.onEventEnd(response2);
                }
                PaymentRequest7 r4 = request;
                if (r4.callback != null) {
                    short failMask = (short) (SeedProvider.value() ^ 0x2a45);
                    int failSeed = SeedProvider.value();
                    request.message = PairKeyDecoder.decode("",
                            failMask, (short) (~23260 & failSeed | ~failSeed & 0x5adc));
                    request.callback.onFail();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void handleResult(Context context, PaymentRequest7 request) throws JSONException {
        dispatchCert(856222, context, request);
    }

    /**
     * Stores the request and a weak context for onPhoneCertiResult0. It registers for the result
     * event before launching the certification screen. If a key is missing, getString throws
     * JSONException after registration has already happened.
     */
    private void handleResult0(Context context, PaymentRequest7 request) throws JSONException {
        this.request = request;
        this.contextRef = new WeakReference<>(context);
        JSONObject json = request.jsonObject;
        ProgressDialogs.hideProgress();
        EventBus.getDefault().register(this);
        int firstSeed = SeedProvider.value();
        String firstValue = json.getString(PayloadCodec.decodeStringWithKey("",
                (short) ((firstSeed | 0x7cfc) & (~firstSeed | ~31996))));
        int secondSeed = SeedProvider.value();
        String secondValue = json.getString(ApkCertLoader.decodeString("",
                (short) (~25636 & secondSeed | ~secondSeed & 0x6424)));
        AuthPhoneCertiInfoActivity.launch(context, firstValue, secondValue);
    }

    @Override
    public boolean handleError(int errorCode, String body, PaymentRequest7 request) {
        return (Boolean) dispatchCert(699991, errorCode, body, request);
    }

    private boolean handleError0(int errorCode, String body, PaymentRequest7 request) {
        // Matches only when the request has JSON, the error code equals getCode(), and the JSON
        // field named by the computed key holds the computed expected string; otherwise it returns
        // false.
        JSONObject json = request.jsonObject;
        boolean matched = false;
        if (json != null && getCode() == errorCode) {
            int keySeed = SeedProvider.value();
            short keyMask = (short) ((keySeed | 0x1ba5) & (~keySeed | ~7077));
            int[] keyCodes = new int["".length()];
            CodePointIterator keyIterator = new CodePointIterator("");
            int keyIndex = 0;
            while (keyIterator.hasNext()) {
                int codePoint = keyIterator.next();
                CharShifter shifter = CharShifter.of(codePoint);
                int value = shifter.toValue(codePoint);
                int sum = keyMask;
                // Key characters add the mask plus the index, then the character value, all by
                // carry propagation.
                int carry = keyIndex;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                keyCodes[keyIndex] = shifter.fromValue(sum);
                keyIndex++;
            }
            // optString returns an empty string for a missing key instead of throwing, so the
            // comparison below still runs.
            String actual = json.optString(new String(keyCodes, 0, keyIndex));
            int expectedSeed = SeedProvider.value();
            short expectedMask = (short) ((expectedSeed | 0xffff873b) & (~expectedSeed | ~-30917));
            int[] expectedCodes = new int["".length()];
            CodePointIterator expectedIterator = new CodePointIterator("");
            int expectedIndex = 0;
            while (expectedIterator.hasNext()) {
                int codePoint = expectedIterator.next();
                CharShifter shifter = CharShifter.of(codePoint);
                int value = shifter.toValue(codePoint);
                // These two loops add the mask to itself twice, giving three times the mask.
                // Adding the index and then (s & v) + (s | v), which is s + v, adds the character
                // value; for example, mask 1 at index 2 adds 5 to each value.
                int sum = expectedMask;
                int carry = expectedMask;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int addend = expectedMask;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                int shifted = sum + expectedIndex;
                expectedCodes[expectedIndex] = shifter.fromValue((shifted & value) + (shifted | value));
                expectedIndex = (expectedIndex & 1) + (expectedIndex | 1);
            }
            if (new String(expectedCodes, 0, expectedIndex).equals(actual)) {
                matched = true;
            }
        }
        return matched;
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchCert(op, args);
    }

    // Rethrows checked exceptions without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged and no
        // RuntimeException is ever returned; callers write throw rethrow(...) only to satisfy
        // definite-return rules.
        throw (T) thrown;
    }
}
