/*
 * Handles a server response that requires the phone state permission. It stores the request and
 * the context, registers itself on the default EventBus and opens the permission screen. When the
 * result is posted, it either restarts the original request, or logs the outcome and shows a
 * message. Every public method passes a fixed code into handle, where the remainder against a
 * value built from MersenneRandom.nextInt() selects the case, and unmatched remainders go to
 * BaseHandler2's dispatch. response and contextRef are set by the registering case and read later
 * by the result and message cases, so that case must run first.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.api.base.handler.impl.ReadPhoneStatePermissionActivity;
import com.milevo.payapp.network.common.CommonCodeEnum;
import com.milevo.payapp.toast.logger.Log2;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class PhonePermissionHandler extends BaseHandler2 implements PaymentCallback3 {
    /**
     * Assigned once in the static block below and never reassigned.
     */
    public static final String logTag;

    /**
     * Set by the registering case. The result-message case dereferences it directly, so it throws
     * NullPointerException if this field was never set.
     */
    public PaymentRequest7 response;
    /**
     * Held weakly so the handler does not keep the context alive. get() returns null once the
     * context has been collected, and that null is what the SUCCESS branch would pass on.
     */
    public WeakReference<Context> contextRef;

    // Decoded once at class load
    static {
        int seed = SeedGenerator.getCachedInt();
        int mask = 0x572b551c ^ 0xf06bb4c5;
        // mask is the xor of the two literals, and the key is PcgRandom.seedInt() xor (seed xor
        // mask), truncated to short.
        short key = (short) (PcgRandom.seedInt() ^ (~mask & seed | ~seed & mask));
        int[] codes = new int[""
                .length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharMapper mapper = CharMapper.of(ch);
            // Each character's value is reduced by the key plus its position, then mapped back
            // through the same CharMapper.
            codes[index] = mapper.fromValue(mapper.toValue(ch) - (key + index));
            index++;
        }
        logTag = new String(codes, 0, index);
    }

    public static Object staticDispatch(int code, Object... args) {
        // Only a remainder of 7 builds a string. Other remainders return null, which
        // normalizeMessage passes straight to its caller.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7:
                {
                    String message = (String) args[0];
                    int seed = RegisterBank.computeIntHash();
                    short key = (short) (~28151 & seed | ~seed & 0x6df7);
                    int[] prefixCodes = new int[""
                            .length()];
                    CharCursor prefixCursor = new CharCursor("");
                    int prefixIndex = 0;
                    while (prefixCursor.hasNext()) {
                        int ch = prefixCursor.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int value = mapper.toValue(ch);
                        // (k & k) + (k | k) is k + k, and the next line adds k again, so each
                        // character loses 3 * key plus its index. For example, key 2 at index 1
                        // subtracts 7.
                        int doubled = (key & key) + (key | key);
                        int sum = (doubled & key) + (doubled | key);
                        int carry = prefixIndex;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        prefixCodes[prefixIndex] = mapper.fromValue(value - sum);
                        // (i & 1) + (i | 1) equals i + 1.
                        prefixIndex = (prefixIndex & 1) + (prefixIndex | 1);
                    }
                    String prefix = new String(prefixCodes, 0, prefixIndex);
                    // The result is the decoded prefix, then the message unchanged, then the
                    // decoded suffix. A null message appends the text "null".
                    StringBuilder builder = new StringBuilder(prefix).append(message);
                    short suffixKey = (short) (SaltSource.value() ^ 0xffffa02c);
                    int[] suffixCodes = new int["".length()];
                    CharCursor suffixCursor = new CharCursor("");
                    int suffixIndex = 0;
                    while (suffixCursor.hasNext()) {
                        int ch = suffixCursor.next();
                        CharMapper mapper = CharMapper.of(ch);
                        // Each suffix character gains 2 * suffixKey plus its index.
                        suffixCodes[suffixIndex] = mapper.fromValue((suffixKey & suffixKey) + (suffixKey | suffixKey) + suffixIndex + mapper.toValue(ch));
                        suffixIndex = (suffixIndex & 1) + (suffixIndex | 1);
                    }
                    return builder.append(new String(suffixCodes, 0, suffixIndex)).toString();
                }
            default:
                return null;
        }
    }

    /**
     * result stays null unless a case assigns it, and cases that break out of the switch return it
     * at the end.
     */
    private Object handle(int code, Object... args) {
        Object result = null;
        int reduced = code % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (reduced) {
            case 2:
                {
                    // Takes the permission result type posted on the bus, which is the same
                    // argument onPermissionResult receives.
                    CertiResults.ReadPhoneStatePermissionResultType type = (CertiResults.ReadPhoneStatePermissionResultType) args[0];
                    short formatKey = (short) (SeedGenerator.getCachedInt() ^ 0x6cbe);
                    int formatSeed = SeedGenerator.getCachedInt();
                    short formatOffset = (short) (~4561 & formatSeed | ~formatSeed & 0x11d1);
                    int[] formatCodes = new int["".length()];
                    CharCursor formatCursor = new CharCursor("");
                    int formatIndex = 0;
                    while (formatCursor.hasNext()) {
                        int ch = formatCursor.next();
                        CharMapper mapper = CharMapper.of(ch);
                        // Subtracts (key + index) and then a fixed offset from each character,
                        // using the identity (a & b) + (a | b) = a + b.
                        formatCodes[formatIndex] = mapper.fromValue(mapper.toValue(ch) - ((formatKey & formatIndex) + (formatKey | formatIndex)) - formatOffset);
                        int carry = 1;
                        while (carry != 0) {
                            int partial = formatIndex ^ carry;
                            carry = (formatIndex & carry) << 1;
                            formatIndex = partial;
                        }
                    }
                    String format = new String(formatCodes, 0, formatIndex);
                    // The result type is the only format argument.
                    Object[] logArgs = {type};
                    int tagSeed = SeedSource.value();
                    short tagKey = (short) ((tagSeed | 0x5bfa) & (~tagSeed | ~23546));
                    int[] tagCodes = new int["".length()];
                    CharCursor tagCursor = new CharCursor("");
                    int tagIndex = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int value = mapper.toValue(ch);
                        // ~i & k | ~k & i is i ^ k. The character value is then added by the carry
                        // loop.
                        int sum = ~tagIndex & tagKey | ~tagKey & tagIndex;
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        tagCodes[tagIndex] = mapper.fromValue(sum);
                        tagIndex = (tagIndex & 1) + (tagIndex | 1);
                    }
                    ErrorLogger.warnf(new String(tagCodes, 0, tagIndex), format, logArgs);
                    // Unregistering before acting on the result means each registration handles a
                    // single posted result. Later posts are not delivered unless the registering
                    // case runs again.
                    EventBus.getDefault().unregister(this);
                    switch (type) {
                        case SUCCESS:
                            // Retries the stored request with the stored context through
                            // BaseHandler2's startRequest.
                            super.startRequest(this.contextRef.get(), response);
                            return result;
                        case CANCEL:
                            {
                                int cancelTagSeed = SaltSource.value();
                                String cancelTag = TextCipher.decode("",
                                        (short) ((cancelTagSeed | 0xffff90c8) & (~cancelTagSeed | ~-28472)));
                                int cancelKeySeed = PcgRandom.seedInt();
                                short cancelKey = (short) ((cancelKeySeed | 0xffffa8a5) & (~cancelKeySeed | ~-22363));
                                int cancelOffsetSeed = PcgRandom.seedInt();
                                short cancelOffset = (short) ((cancelOffsetSeed | 0xffffcb2c) & (~cancelOffsetSeed | ~-13524));
                                int[] cancelCodes = new int[""
                                        .length()];
                                CharCursor cancelCursor = new CharCursor("");
                                int cancelIndex = 0;
                                while (cancelCursor.hasNext()) {
                                    int ch = cancelCursor.next();
                                    CharMapper mapper = CharMapper.of(ch);
                                    // Each character loses the key plus its index and then gains
                                    // the offset.
                                    int shifted = mapper.toValue(ch) - ((cancelKey & cancelIndex) + (cancelKey | cancelIndex));
                                    cancelCodes[cancelIndex] = mapper.fromValue((shifted & cancelOffset) + (shifted | cancelOffset));
                                    cancelIndex++;
                                }
                                ErrorLogger.debug(cancelTag, new String(cancelCodes, 0, cancelIndex));
                                short messageKey = (short) (PcgRandom.seedInt() ^ 0xffffb922);
                                short messageStep = (short) (PcgRandom.seedInt() ^ 0xffff9660);
                                int[] messageCodes = new int[""
                                        .length()];
                                CharCursor messageCursor = new CharCursor("");
                                int messageIndex = 0;
                                while (messageCursor.hasNext()) {
                                    int ch = messageCursor.next();
                                    CharMapper mapper = CharMapper.of(ch);
                                    int value = mapper.toValue(ch);
                                    int step = messageIndex * messageStep;
                                    int mixed = (step | messageKey) & (~step | ~messageKey);
                                    messageCodes[messageIndex] = mapper.fromValue((mixed & value) + (mixed | value));
                                    messageIndex = (messageIndex & 1) + (messageIndex | 1);
                                }
                                // The decoded text goes to showMessage, which re-enters handle
                                // with its own code.
                                showMessage(new String(messageCodes, 0, messageIndex));
                                return result;
                            }
                        case ERROR:
                            {
                                Log2.Level logger = Log2.e;
                                short prefixKey = (short) (MaskSource.value() ^ 0xfffff2da);
                                int[] prefixCodes = new int["".length()];
                                CharCursor prefixCursor = new CharCursor("");
                                int prefixIndex = 0;
                                while (prefixCursor.hasNext()) {
                                    int ch = prefixCursor.next();
                                    CharMapper mapper = CharMapper.of(ch);
                                    int value = mapper.toValue(ch);
                                    short tableKey = ShiftTable.values[prefixIndex % ShiftTable.values.length];
                                    int doubled = prefixKey + prefixKey;
                                    // doubled is 2 * prefixKey, and sum adds the index. The
                                    // ShiftTable entry for this position is then xored in, and the
                                    // carry loop adds the character value.
                                    int sum = (doubled & prefixIndex) + (doubled | prefixIndex);
                                    int mixed = ~sum & tableKey | ~tableKey & sum;
                                    while (value != 0) {
                                        int partial = mixed ^ value;
                                        value = (mixed & value) << 1;
                                        mixed = partial;
                                    }
                                    prefixCodes[prefixIndex] = mapper.fromValue(mixed);
                                    prefixIndex++;
                                }
                                String prefix = new String(prefixCodes, 0, prefixIndex);
                                // The error text is the decoded prefix followed by
                                // AppVersionHelper's info for the application instance.
                                String errorMessage = new StringBuilder(prefix).append(AppVersionHelper.getInfo(PaycoApplication.instance)).toString();
                                int errorTagSeed = OffsetSource.value();
                                short errorTagKey = (short) ((errorTagSeed | 0x2195) & (~errorTagSeed | ~8597));
                                int[] errorTagCodes = new int["".length()];
                                CharCursor errorTagCursor = new CharCursor("");
                                int errorTagIndex = 0;
                                while (errorTagCursor.hasNext()) {
                                    int ch = errorTagCursor.next();
                                    CharMapper mapper = CharMapper.of(ch);
                                    int value = mapper.toValue(ch);
                                    // sum is 2 * errorTagKey, and the carry loop below adds the
                                    // index. The total is subtracted from the character value.
                                    int sum = (errorTagKey & errorTagKey) + (errorTagKey | errorTagKey);
                                    int carry = errorTagIndex;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    errorTagCodes[errorTagIndex] = mapper.fromValue(value - sum);
                                    errorTagIndex = (errorTagIndex & 1) + (errorTagIndex | 1);
                                }
                                logger.printSend(new String(errorTagCodes, 0, errorTagIndex), errorMessage);
                                int messageSeed = RegisterBank.computeIntHash();
                                short messageKey = (short) (~15172 & messageSeed | ~messageSeed & 0x3b44);
                                int[] messageCodes = new int[""
                                        .length()];
                                CharCursor messageCursor = new CharCursor("");
                                int messageIndex = 0;
                                while (messageCursor.hasNext()) {
                                    int ch = messageCursor.next();
                                    CharMapper mapper = CharMapper.of(ch);
                                    // Adds the key plus the index to each character.
                                    messageCodes[messageIndex] = mapper.fromValue((messageKey & messageIndex) + (messageKey | messageIndex) + mapper.toValue(ch));
                                    messageIndex = (messageIndex & 1) + (messageIndex | 1);
                                }
                                showMessage(new String(messageCodes, 0, messageIndex));
                                return result;
                            }
                        default:
                            // Result types other than SUCCESS, CANCEL and ERROR do nothing beyond
                            // the logging and unregistering above.
                            return result;
                    }
                }
            case 8:
                {
                    // The incoming message serves as the fallback text.
                    String message = (String) args[0];
                    JSONObject payload = response.jsonObject;
                    // A non-empty string stored under the decoded key in the response JSON
                    // replaces the fallback. optString yields an empty string for a missing key,
                    // which TextUtils.isEmpty treats as absent.
                    if (payload != null) {
                        int keySeed = PcgRandom.seedInt();
                        short key = (short) ((keySeed | 0xffffdae5) & (~keySeed | ~-9499));
                        int stepSeed = PcgRandom.seedInt();
                        short step = (short) ((stepSeed | 0xffff90d2) & (~stepSeed | ~-28462));
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharMapper mapper = CharMapper.of(ch);
                            // Subtracts (index * step) xor key. Because * binds before ^, index 2,
                            // step 3 and key 1 subtract 7.
                            codes[index] = mapper.fromValue(mapper.toValue(ch) - (index * step ^ key));
                            int carry = 1;
                            while (carry != 0) {
                                int partial = index ^ carry;
                                carry = (index & carry) << 1;
                                index = partial;
                            }
                        }
                        String optString = payload.optString(new String(codes, 0, index));
                        if (!TextUtils.isEmpty(optString)) {
                            message = optString;
                        }
                    }
                    // The two notifications are independent. The event handler receives an
                    // ApiResponse27 marked successful with the normalized text, and the callback
                    // gets the same text in response.message before onFail is called.
                    BaseEventHandler eventListener = response.handler;
                    if (eventListener != null) {
                        ApiResponse27 apiResponse27 = new ApiResponse27();
                        apiResponse27.success = true;
                        apiResponse27.body = normalizeMessage(message);
                        eventListener.onEventEnd(apiResponse27);
                    }
                    if (response.callback != null) {
                        response.message = normalizeMessage(message);
                        response.callback.onFail();
                    }
                    // break leaves result null.
                    break;
                }
            case 3519:
                // The code comes from the CommonCodeEnum constant, and getCode unboxes it to its
                // int return value.
                result = CommonCodeEnum.CODE_NEED_PHONE_STATE_PERMISSION_810003.code;
                break;
            case 7122:
                {
                    Context context = (Context) args[0];
                    // Both fields are set before registering and launching, because the result
                    // case reads them once the permission screen reports back.
                    response = (PaymentRequest7) args[1];
                    this.contextRef = new WeakReference<>(context);
                    // The progress dialog is hidden before the permission screen opens.
                    ProgressDialogs.hideProgress();
                    EventBus.getDefault().register(this);
                    ReadPhoneStatePermissionActivity.launchActivity(context);
                    break;
                }
            case 8581:
                {
                    int errorCode = (Integer) args[0];
                    String message = (String) args[1];
                    // Claims the error only when the given request has a JSON body and the error
                    // code equals getCode(). The message does not affect the decision.
                    result = ((PaymentRequest7) args[2]).jsonObject != null && getCode() == errorCode;
                    break;
                }
            default:
                // Unmatched codes are passed on already reduced, not as the original code.
                return super.dispatch(reduced, args);
        }
        return result;
    }

    private void showMessage(String s) {
        // Re-enters handle with a fixed code, and the result is discarded.
        handle(24268, s);
    }

    public static String normalizeMessage(String s) {
        // Returns null if the code does not select the string-building case.
        return (String) staticDispatch(485207, s);
    }

    @Subscribe
    public void onPermissionResult(CertiResults.ReadPhoneStatePermissionResultType readPhoneStatePermissionResultType) {
        // The @Subscribe annotation makes EventBus call this method for each posted result type
        // while the handler is registered.
        handle(1018922, readPhoneStatePermissionResultType);
    }

    @Override
    public int getCode() {
        // Unboxing throws NullPointerException if handle returns null.
        return (Integer) handle(876879);
    }

    @Override
    public void handleResult(Context activity, PaymentRequest7 responseCallback) {
        handle(929002, activity, responseCallback);
    }

    @Override
    public boolean handleError(int errorCode, String message, PaymentRequest7 responseCallback) {
        // Unboxing throws NullPointerException if the code's remainder reaches a case that leaves
        // result null.
        return (Boolean) handle(287571, errorCode, message, responseCallback);
    }

    @Override
    public Object dispatch(int n, Object... array) {
        return handle(n, array);
    }
}
