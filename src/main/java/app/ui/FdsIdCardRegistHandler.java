/*
 * Sends the user to an ID card registration screen when a payment request hits this handler's
 * response code, then resumes or fails that request once the screen reports back over EventBus.
 * The setup branch of handleInternal keeps the Context weakly and the PaymentRequest7 in fields,
 * registers this instance on the default EventBus, reports the request JSON to ErrorLogger and
 * opens NeedFdsIdCardRegistActivity with the same JSON. The result branch logs the reported type,
 * unregisters, and either restarts the request through BaseHandler2 on SUCCESS or, on CANCEL and
 * ERROR, gives request.handler a cancelled ApiResponse27 and calls onFail on request.callback. A
 * third branch answers whether a response code and a field of the request JSON both match this
 * handler. Each public method funnels into handleInternal, and the setup branch must run before
 * the result branch, since the latter reads both fields.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.api.base.handler.impl.NeedFdsIdCardRegistActivity;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.network.common.CommonCodeEnum;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the response code that requires an FDS ID card registration.
 */
public class FdsIdCardRegistHandler extends BaseHandler2 implements PaymentCallback3 {
    /**
     * Held weakly so this handler does not keep the Context alive while the registration screen is
     * open; get() returns null once the Context has been collected.
     */
    public WeakReference<Context> contextRef;
    /**
     * Set by the setup branch and read later by the result branch to restart the request or reach
     * its handler and callback.
     */
    public PaymentRequest7 request;
    /** Decoded String */
    public static final String decodedLiteral;

    // Decodes the obfuscated literal at class load.
    static {
        // Builds decodedLiteral once when the class loads, one character at a time, from a key
        // mixed from SeedProvider and SaltProvider values.
        int seed = SeedProvider.nextInt();
        int mask = 0x5c9ab50f ^ 0xde68b881;
        // The expression ~mask & seed | ~seed & mask equals seed ^ mask; the cast to short keeps
        // only the low 16 bits of the final XOR.
        short key = (short) (SaltProvider.nextInt() ^ (~mask & seed | ~seed & mask));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.forChar(ch);
            int code = mapper.toCode(ch);
            short tableKey = KeyTable.shorts[index % KeyTable.shorts.length];
            // The carry loop below adds index to 2 * key using XOR for the partial sum and a
            // shifted AND for the carry. For sum 6 and carry 2: partial 4, carry 4; partial 0,
            // carry 8; partial 8, carry 0, giving 8 = 6 + 2.
            int sum = key + key;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (a | b) & (~a | ~b) equals a ^ b, so shift is tableKey XOR (2 * key + index), with
            // tableKey cycling through KeyTable.shorts.
            int shift = (tableKey | sum) & (~tableKey | ~sum);
            // (a & b) + (a | b) equals a + b, so each output code is the input code plus shift,
            // mapped back through the same CharMapper.
            codes[index] = mapper.fromCode((shift & code) + (shift | code));
            // Same identity again, so this is index + 1; for index 4 it gives (4 & 1) + (4 | 1) =
            // 0 + 5 = 5.
            index = (index & 1) + (index | 1);
        }
        // index now counts the characters written, so only the filled part of codes becomes the
        // string.
        decodedLiteral = new String(codes, 0, index);
    }

    /**
     * EventBus only delivers here while this instance is registered, which the setup branch does
     * and the result branch undoes, so each registration handles at most one result.
     */
    @Subscribe
    public void onIdCardRegistResult(CertiResults.NeedToFdsIdCardRegsitResultType type) {
        handleInternal(448812, type);
    }

    /**
     * Picks a branch from id reduced modulo a value mixed from MersenneRandom.nextInt(), reads its
     * inputs from args by position, and returns the branch's result or null; remainders with no
     * branch go to BaseHandler2.
     */
    private Object handleInternal(int id, Object... args) {
        try {
            Object result = null;
            int idRemainder = id % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (idRemainder) {
                case 2:
                    {
                        // args[0] must be the result type delivered by EventBus.
                        CertiResults.NeedToFdsIdCardRegsitResultType type = (CertiResults.NeedToFdsIdCardRegsitResultType) args[0];
                        // Decodes the log message.
                        int seed = SeedProvider.nextInt();
                        // (seed | C) & (~seed | ~C) equals seed ^ C, truncated to 16 bits.
                        short base = (short) ((seed | 0xffffc607) & (~seed | ~-14841));
                        int offsetSeed = SeedProvider.nextInt();
                        short offset = (short) (~-22151 & offsetSeed | ~offsetSeed & ~0x5686);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            // Each code is shifted down by base plus its position, then offset is
                            // added back on the next line through the (a & b) + (a | b) = a + b
                            // identity.
                            int shifted = mapper.toCode(ch) - (base + index);
                            codes[index] = mapper.fromCode((shifted & offset) + (shifted | offset));
                            index = (index & 1) + (index | 1);
                        }
                        String message = new String(codes, 0, index);
                        Object[] logArgs = {type};
                        // Decodes the log tag.
                        short tagBase = (short) (SecureSeed.randomInt() ^ 0x5394);
                        short tagStep = (short) (SecureSeed.randomInt() ^ 0x3546);
                        int[] tagCodes = new int["".length()];
                        CharCursor tagCursor = new CharCursor("");
                        int tagIndex = 0;
                        while (tagCursor.hasNext()) {
                            int ch = tagCursor.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            int code = mapper.toCode(ch);
                            // Multiplication binds tighter than XOR, so shift is (tagIndex *
                            // tagStep) ^ tagBase.
                            int shift = tagIndex * tagStep ^ tagBase;
                            tagCodes[tagIndex] = mapper.fromCode((shift & code) + (shift | code));
                            // The carry loop adds 1 to tagIndex, acting as the loop increment.
                            int carry = 1;
                            while (carry != 0) {
                                int partial = tagIndex ^ carry;
                                carry = (tagIndex & carry) << 1;
                                tagIndex = partial;
                            }
                        }
                        // Logs the result type as the single format argument under the built tag.
                        ErrorLogger.warnf(new String(tagCodes, 0, tagIndex), message, logArgs);
                        // Unregistering before acting means a repeated event no longer reaches
                        // this instance while the request is restarted or failed.
                        EventBus.getDefault().unregister(this);
                        switch (type) {
                            case SUCCESS:
                                // contextRef.get() may be null if the Context was collected; it is
                                // passed on unchanged.
                                super.startRequest(contextRef.get(), request);
                                return result;
                            case CANCEL:
                                {
                                    // Both the event handler and the callback are notified, each
                                    // only when non-null.
                                    BaseEventHandler eventHandler = request.handler;
                                    if (eventHandler != null) {
                                        ApiResponse27 response27 = new ApiResponse27();
                                        // The CANCEL and ERROR branches both set cancelled to
                                        // true, so only the body text tells them apart for this
                                        // listener.
                                        response27.cancelled = true;
                                        int textSeed = MersenneRandom.nextInt();
                                        short textKey = (short) (~-12701 & textSeed | ~textSeed & ~0x319c);
                                        int[] textCodes = new int["".length()];
                                        CharCursor textCursor = new CharCursor("");
                                        int textIndex = 0;
                                        while (textCursor.hasNext()) {
                                            int ch = textCursor.next();
                                            CharMapper mapper = CharMapper.forChar(ch);
                                            // ~i & k | ~k & i equals i ^ k, so each code is
                                            // lowered by its position XOR textKey.
                                            textCodes[textIndex] = mapper.fromCode(mapper.toCode(ch) - (~textIndex & textKey | ~textKey & textIndex));
                                            textIndex = (textIndex & 1) + (textIndex | 1);
                                        }
                                        response27.body = new String(textCodes, 0, textIndex);
                                        eventHandler.onEventEnd(response27);
                                    }
                                    if (request.callback != null) {
                                        int firstSeed = MersenneRandom.nextInt();
                                        int secondSeed = MersenneRandom.nextInt();
                                        // The message is set before onFail so the callback can
                                        // read it from the request.
                                        request.message = PairKeyDecoder.decode("",
                                                (short) ((firstSeed | 0x3897) & (~firstSeed | ~14487)),
                                                (short) (~20016 & secondSeed | ~secondSeed & 0x4e30));
                                        request.callback.onFail();
                                    }
                                    return result;
                                }
                            case ERROR:
                                {
                                    BaseEventHandler eventHandler = request.handler;
                                    if (eventHandler != null) {
                                        ApiResponse27 response27 = new ApiResponse27();
                                        response27.cancelled = true;
                                        int baseSeed = SecureSeed.randomInt();
                                        short textBase = (short) (~12138 & baseSeed | ~baseSeed & 0x2f6a);
                                        int stepSeed = SecureSeed.randomInt();
                                        short textStep = (short) (~29903 & stepSeed | ~stepSeed & 0x74cf);
                                        int[] textCodes = new int["".length()];
                                        CharCursor textCursor = new CharCursor("");
                                        int textIndex = 0;
                                        while (textCursor.hasNext()) {
                                            int ch = textCursor.next();
                                            CharMapper mapper = CharMapper.forChar(ch);
                                            int code = mapper.toCode(ch);
                                            short tableKey = KeyTable.shorts[textIndex % KeyTable.shorts.length];
                                            // The carry loop adds textBase to textIndex *
                                            // textStep, giving the per-position shift.
                                            int sum = textIndex * textStep;
                                            int carry = textBase;
                                            while (carry != 0) {
                                                int partial = sum ^ carry;
                                                carry = (sum & carry) << 1;
                                                sum = partial;
                                            }
                                            // Subtracts tableKey XOR that shift, written with the
                                            // (a | b) & (~a | ~b) = a ^ b form.
                                            textCodes[textIndex] = mapper.fromCode(code - ((tableKey | sum) & (~tableKey | ~sum)));
                                            // Carry loop adding 1 to textIndex.
                                            int step = 1;
                                            while (step != 0) {
                                                int partial = textIndex ^ step;
                                                step = (textIndex & step) << 1;
                                                textIndex = partial;
                                            }
                                        }
                                        response27.body = new String(textCodes, 0, textIndex);
                                        eventHandler.onEventEnd(response27);
                                    }
                                    if (request.callback != null) {
                                        short failKey = (short) (MersenneRandom.nextInt() ^ 0xffff8175);
                                        int failSeed = MersenneRandom.nextInt();
                                        request.message = ReflectionHelper.decodeString("",
                                                failKey, (short) (~-8720 & failSeed | ~failSeed & ~0x220f));
                                        request.callback.onFail();
                                    }
                                    return result;
                                }
                            // Any other result type only logs and unregisters; neither the request
                            // nor its callbacks are touched.
                            default:
                                return result;
                        }
                    }
                case 3519:
                    // The response code this handler claims, boxed as Integer and unboxed by
                    // getCode.
                    result = CommonCodeEnum.CODE_CELL_PHONE_CERTIFICATION_777001.code;
                    break;
                case 7122:
                    {
                        Context context = (Context) args[0];
                        // args[0] must be a Context and args[1] a PaymentRequest7; the request
                        // field and the local are assigned in one expression.
                        PaymentRequest7 callbackData = request = (PaymentRequest7) args[1];
                        this.contextRef = new WeakReference<>(context);
                        // Registering before the activity starts ensures the result event cannot
                        // arrive before this subscriber exists.
                        EventBus.getDefault().register(this);
                        // toString may throw JSONException, which leaves through the catch below
                        // unwrapped.
                        String payload = callbackData.jsonObject.toString(0);
                        int tagSeed = MersenneRandom.nextInt();
                        ErrorLogger.reportError(SingleKeyDecoder.decode("",
                                (short) (~27405 & tagSeed | ~tagSeed & 0x6b0d)),
                                NeloThrowableEnum.PAYCO_COMMON_FDS_ID_CARD_REGIST, payload);
                        // The activity receives the same JSON text that was just reported.
                        NeedFdsIdCardRegistActivity.start(context, payload);
                        break;
                    }
                case 8581:
                    {
                        // Inputs by position: the response code, a message string, then the
                        // request whose JSON is inspected.
                        int code = (Integer) args[0];
                        String message = (String) args[1];
                        JSONObject json = ((PaymentRequest7) args[2]).jsonObject;
                        boolean matches = false;
                        // A null JSON or a code different from getCode() yields false without
                        // looking at any field.
                        if (json != null && getCode() == code) {
                            // Decodes the key to look up in the response.
                            short keyOffset = (short) (MersenneRandom.nextInt() ^ 0x6637);
                            int[] keyCodes = new int["".length()];
                            CharCursor keyCursor = new CharCursor("");
                            int keyIndex = 0;
                            while (keyCursor.hasNext()) {
                                int ch = keyCursor.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                // Each key character is its code plus keyOffset plus its position.
                                keyCodes[keyIndex] = mapper.fromCode(keyOffset + keyIndex + mapper.toCode(ch));
                                keyIndex++;
                            }
                            String value = json.optString(new String(keyCodes, 0, keyIndex));
                            // Decodes the value that marks this handler's case.
                            short expectedOffset = (short) (SeedProvider.nextInt() ^ 0xffffa1af);
                            int[] expectedCodes = new int["".length()];
                            CharCursor expectedCursor = new CharCursor("");
                            int expectedIndex = 0;
                            while (expectedCursor.hasNext()) {
                                int ch = expectedCursor.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                int remaining = mapper.toCode(ch);
                                // The identity and carry loop below compute 3 * expectedOffset +
                                // expectedIndex + the character's code.
                                int triple = expectedOffset + expectedOffset + expectedOffset;
                                int sum = (triple & expectedIndex) + (triple | expectedIndex);
                                while (remaining != 0) {
                                    int partial = sum ^ remaining;
                                    remaining = (sum & remaining) << 1;
                                    sum = partial;
                                }
                                expectedCodes[expectedIndex] = mapper.fromCode(sum);
                                expectedIndex++;
                            }
                            // Matches only when the JSON field equals the built string exactly.
                            if (new String(expectedCodes, 0, expectedIndex).equals(value)) {
                                matches = true;
                            }
                        }
                        result = matches;
                        break;
                    }
                default:
                    // BaseHandler2 receives the remainder, not the original id.
                    return super.dispatch(idRemainder, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int getCode() {
        // Unboxes the Integer returned by handleInternal.
        return ((Integer) handleInternal(901139)).intValue();
    }

    @Override
    public void handleResult(Context context, PaymentRequest7 callbackData) throws JSONException {
        handleInternal(989652, context, callbackData);
    }

    @Override
    public boolean handleError(int i, String str, PaymentRequest7 callbackData) {
        // Boxes the code for the args array and unboxes the Boolean result.
        return ((Boolean) handleInternal(8581, Integer.valueOf(i), str, callbackData)).booleanValue();
    }

    @Override
    public Object dispatch(int id, Object... args) {
        // Public entry for callers that address a branch by id.
        return handleInternal(id, args);
    }

    /**
     * The cast to T is erased, so the original throwable is thrown without a checked-exception
     * declaration; the RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
