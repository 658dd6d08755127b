/*
 * Launches a phone-certification bridge activity for a payment request and then handles the result
 * that comes back on the EventBus. handleResult saves the request and a weak reference to the
 * Context, hides the progress dialog, registers for events and starts FdsCddCertiBridgeActivity
 * with a value read from the request JSON. When onPhoneCertiResult fires, the handler unregisters.
 * SUCCESS resubmits the saved request through the parent. CANCEL and ERROR send a response to the
 * request's event handler and a failure to its callback. handleError reports true only for this
 * handler's code paired with one expected JSON value. handleResult must run before the result
 * event, because the event path reads params and contextRef.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.api.base.handler.impl.FdsCddCertiBridgeActivity;
import com.milevo.payapp.network.common.CommonCodeEnum;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class CertiCoordinator extends BaseHandler2 implements PaymentCallback3 {
    /**
     * Held weakly so this handler does not keep the Context alive; on SUCCESS, get() can return
     * null once the Context has been collected.
     */
    public WeakReference<Context> contextRef;
    /**
     * Set by the handleResult path; the result-event path reads its handler, callback, message and
     * jsonObject, so it is null if the event arrives first.
     */
    public PaymentRequest7 params;
    public static final String keyName;

    static {
        // The expression ~a & seed | ~seed & b with b equal to a is seed XOR b, and -653020142 is
        // 0xd913b412, so mask is seed ^ 0xd913b412.
        int seed = KeyTable.getIntValue();
        int mask = ~-653020142 & seed | ~seed & 0xd913b412;
        int seed2 = RandomGenerator.getSeedInt();
        // The key passed to the decoder is seed2 XOR mask, cut to 16 bits by the short cast.
        keyName = TextCodec.decode("", (short) (~mask & seed2 | ~seed2 & mask));
    }

    @Override
    public int getCode() {
        // The dispatcher's result for this id is cast to Integer and unboxed; any other result
        // type throws ClassCastException.
        return ((Integer) handleCerti(634279)).intValue();
    }

    @Override
    public void handleResult(Context context, PaymentRequest7 request) throws JSONException {
        // A JSONException from reading the request JSON reaches the caller unchanged through
        // sneakyThrow.
        handleCerti(686402, context, request);
    }

    @Override
    public boolean handleError(int code, String message, PaymentRequest7 request) {
        // The int is boxed because the dispatcher takes only Objects; the request travels at index
        // 2 and the message at index 1.
        return ((Boolean) handleCerti(966851, Integer.valueOf(code), message, request)).booleanValue();
    }

    // Routes each call id to its handler; unknown ids go to the parent.
    private Object handleCerti(int n, Object... objArray) {
        // Every Throwable, checked ones included, is rethrown as is, which lets this method throw
        // JSONException without declaring it.
        try {
            Object result = null;
            // The switch matches the id's remainder modulo (0x586c8949 XOR a MersenneRandom
            // value), not the raw id passed in by the callers.
            int action = n % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (action) {
                case 2: {
                    // Result-event case: objArray[0] must be the PhoneCertiResultType delivered by
                    // onPhoneCertiResult.
                    CertiResults.PhoneCertiResultType phoneCertiResultType = (CertiResults.PhoneCertiResultType) objArray[0];
                    int seed = KeyTable.getIntValue();
                    short mask = (short) (~6821 & seed | ~seed & 0x1aa5);
                    int seed2 = KeyTable.getIntValue();
                    // (a | b) & (~a | ~b) is a XOR b, so step is seed2 ^ 0x7477 cut to a short.
                    short step = (short) ((seed2 | 0x7477) & (~seed2 | ~29815));
                    int[] codes = new int["".length()];
                    CharIterator reader = new CharIterator("");
                    int length = 0;
                    // Each character's code is shifted by a key that depends on its position:
                    // length * step XOR mask.
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        GlyphCodec codec = GlyphCodec.of(ch);
                        int value = codec.toCode(ch);
                        int product = length * step;
                        int sum = (product | mask) & (~product | ~mask);
                        // This loop adds value to sum without '+': XOR gives the sum without
                        // carries and AND shifted left gives the carry. Tracing 5 + 3 gives (6,
                        // 2), then (4, 4), then (0, 8), then (8, 0), so the result is 8.
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        codes[length] = codec.fromCode(sum);
                        length++;
                    }
                    String message = new String(codes, 0, length);
                    Object[] logArgs = {phoneCertiResultType};
                    int seed3 = SecureSeed.randomInt();
                    int seed4 = SecureSeed.randomInt();
                    // A warning is logged with a decoded format, the decoded message and the
                    // result type.
                    ErrorLogger.warnf(StringCodec.decode("",
                            (short) (~27232 & seed3 | ~seed3 & 0x6a60), (short) (~14848 & seed4 | ~seed4 & 0x3a00)), message,
                            logArgs);
                    // Unregistering first means a later result event is no longer delivered to
                    // this handler; the matching register call is in the handleResult path.
                    EventBus.getDefault().unregister(this);
                    switch (phoneCertiResultType) {
                        case SUCCESS:
                            // The saved request is sent again through the parent, along with the
                            // weakly held Context.
                            super.startRequest(this.contextRef.get(), this.params);
                            return result;
                        case CANCEL: {
                            // CANCEL first gives the event handler a response flagged success=true
                            // with a decoded body, then gives the callback a decoded message and
                            // onFail.
                            BaseEventHandler eventHandler = this.params.handler;
                            if (eventHandler != null) {
                                ApiResponse27 response = new ApiResponse27();
                                response.success = true;
                                short mask2 = (short) (KeyTable.getIntValue() ^ 0x1fe9);
                                short offset = (short) (KeyTable.getIntValue() ^ 0x5608);
                                int[] chars = new int["".length()];
                                CharIterator iterator = new CharIterator("");
                                int pos = 0;
                                while (iterator.hasNext()) {
                                    int ch = iterator.next();
                                    GlyphCodec codec = GlyphCodec.of(ch);
                                    int value = codec.toCode(ch);
                                    int sum = mask2;
                                    int carry = pos;
                                    // This adds pos to mask2 with the carry loop; the character
                                    // code and offset are added afterwards.
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    chars[pos] = codec.fromCode(sum + value + offset);
                                    int increment = 1;
                                    // This adds 1 to pos with the carry loop, the same as pos++.
                                    while (increment != 0) {
                                        int partial = pos ^ increment;
                                        increment = (pos & increment) << 1;
                                        pos = partial;
                                    }
                                }
                                response.body = new String(chars, 0, pos);
                                eventHandler.onEventEnd(response);
                            }
                            if (this.params.callback != null) {
                                PaymentRequest7 request = this.params;
                                int seed5 = KeyTable.getIntValue();
                                short mask2 = (short) ((seed5 | 0x1d52) & (~seed5 | ~7506));
                                int[] chars = new int["".length()];
                                CharIterator iterator = new CharIterator("");
                                int pos = 0;
                                while (iterator.hasNext()) {
                                    int ch = iterator.next();
                                    GlyphCodec codec = GlyphCodec.of(ch);
                                    int value = codec.toCode(ch);
                                    // Keys repeat in a cycle by position. With four keys, position
                                    // 5 uses index 1.
                                    short key = ShortKeys.values[pos % ShortKeys.values.length];
                                    int sum = mask2;
                                    int carry = pos;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    // The character code has (sum XOR key) subtracted from it,
                                    // where sum is mask2 plus the position.
                                    chars[pos] = codec.fromCode(value - (~sum & key | ~key & sum));
                                    pos++;
                                }
                                // The message is stored on the request before onFail so the
                                // callback can read it.
                                request.message = new String(chars, 0, pos);
                                this.params.callback.onFail();
                            }
                            return result;
                        }
                        // ERROR sends the same two notifications as CANCEL, but the body and the
                        // message each come from a single decode call keyed with MersenneRandom
                        // values.
                        case ERROR: {
                            BaseEventHandler eventHandler = this.params.handler;
                            if (eventHandler != null) {
                                ApiResponse27 response = new ApiResponse27();
                                response.success = true;
                                int seed5 = MersenneRandom.nextInt();
                                int seed6 = MersenneRandom.nextInt();
                                response.body = StringScrambler.decode("",
                                        (short) (~-3360 & seed5 | ~seed5 & ~0xd1f),
                                        (short) ((seed6 | 0xffff8b7e) & (~seed6 | ~-29826)));
                                eventHandler.onEventEnd(response);
                            }
                            if (this.params.callback != null) {
                                PaymentRequest7 request = this.params;
                                int seed5 = MersenneRandom.nextInt();
                                request.message = StringMask.decode("",
                                        (short) ((seed5 | 0xffff94bd) & (~seed5 | ~-27459)));
                                this.params.callback.onFail();
                            }
                            return result;
                        }
                        default:
                            return result;
                    }
                }
                case 3519:
                    // This is the code that getCode is expected to unbox.
                    result = CommonCodeEnum.CODE_FDS_CDD_CERTIFICATION_810005.code;
                    break;
                case 7122: {
                    Context context = (Context) objArray[0];
                    // The request is stored in params here, so it must come before any result
                    // event.
                    PaymentRequest7 request = this.params = (PaymentRequest7) objArray[1];
                    this.contextRef = new WeakReference<Context>(context);
                    JSONObject json = request.jsonObject;
                    ProgressDialogs.hideProgress();
                    // Registration happens before the activity starts, so the result event can
                    // reach onPhoneCertiResult.
                    EventBus.getDefault().register(this);
                    short mask = (short) (SecureSeed.randomInt() ^ 0xc0f);
                    int[] codes = new int["".length()];
                    CharIterator reader = new CharIterator("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        GlyphCodec codec = GlyphCodec.of(ch);
                        int value = codec.toCode(ch);
                        // (a & b) + (a | b) equals a + b. For mask 6 and length 3 this is 2 + 7 =
                        // 9, which is 6 + 3.
                        int sum = (mask & length) + (mask | length);
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        codes[length] = codec.fromCode(sum);
                        int increment = 1;
                        while (increment != 0) {
                            int partial = length ^ increment;
                            increment = (length & increment) << 1;
                            length = partial;
                        }
                    }
                    // getString throws JSONException when the decoded key is absent, and that
                    // exception leaves through handleResult.
                    FdsCddCertiBridgeActivity.start(context, json.getString(new String(codes, 0, length)));
                    break;
                }
                case 8581: {
                    // The message at objArray[1] is not read in this case.
                    int code = (Integer) objArray[0];
                    JSONObject json = ((PaymentRequest7) objArray[2]).jsonObject;
                    boolean handled = false;
                    // getCode re-enters the dispatcher, so the check compares against whatever
                    // that path returns.
                    if (json != null && this.getCode() == code) {
                        short mask = (short) (RegisterBank.computeIntHash() ^ 0x3b1e);
                        int[] codes = new int["".length()];
                        CharIterator reader = new CharIterator("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            GlyphCodec codec = GlyphCodec.of(ch);
                            int value = codec.toCode(ch);
                            // This expression is 3 * mask. For mask 2 it is 2 + 2 + 2 = 6; the
                            // position is then added with the carry loop.
                            int sum = (mask & mask) + (mask | mask) + mask;
                            int carry = length;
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
                            codes[length] = codec.fromCode(sum);
                            int increment = 1;
                            while (increment != 0) {
                                int partial = length ^ increment;
                                increment = (length & increment) << 1;
                                length = partial;
                            }
                        }
                        // optString returns an empty string instead of throwing when the key is
                        // missing.
                        String resultCode = json.optString(new String(codes, 0, length));
                        int seed = SeedGenerator.getCachedInt();
                        int seed2 = SeedGenerator.getCachedInt();
                        String expectedCode = StringCodec.unscramble("", (short) (~29405 & seed | ~seed & 0x72dd),
                                (short) (~12042 & seed2 | ~seed2 & 0x2f0a));
                        // equals is called on the decoded string, and resultCode is never null
                        // because it comes from optString.
                        if (expectedCode.equals(resultCode)) {
                            handled = true;
                        }
                    }
                    result = handled;
                    break;
                }
                default:
                    // The parent receives the reduced action value, not the original id.
                    return super.dispatch(action, objArray);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * EventBus calls this only between the register in handleResult and the unregister in the
     * result case.
     */
    @Subscribe
    public void onPhoneCertiResult(CertiResults.PhoneCertiResultType type) {
        this.handleCerti(994662, type);
    }

    @Override
    public Object dispatch(int n, Object... objArray) {
        // Calls that the parent makes with an id come here first and reach the parent's own
        // dispatch only through the default case.
        return this.handleCerti(n, objArray);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The type parameter is erased, so the cast does nothing and the original Throwable is
        // thrown. The RuntimeException return type exists only so callers can write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }
}
