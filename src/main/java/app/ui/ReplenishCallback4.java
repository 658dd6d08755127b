/*
 * Relays the outcome of a token replenishment request to the callback held by a ReplenishCallback.
 * onError, onSuccess and dispatch all reach handleCall, where a selector reduced by a runtime key
 * picks a branch. The error branch passes on only the message, with code -1 and a new empty
 * Bundle. The response branch hands the response's token info to the SDK with the stored token
 * key. If the SDK accepts it, the token details are updated for referenceId; otherwise the
 * communication error text, fetched from the context by reflection, is reported with code -1.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.os.Bundle;

import com.pelvinex.cbp.external.aam.ReplenishResponse;
import com.pelvinex.cbp.external.common.TokenInfo;
import com.pelvinex.cbp.sdk.facade.VisaPaymentSDK;
import com.pelvinex.cbp.sdk.facade.data.TokenKey;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReplenishCallback4 implements ResponseCallback {
    /**
     * Supplies the Context used by the SDK and by the resource lookup, and the inner callback that
     * receives every result.
     */
    public final ReplenishCallback replenishCallback;
    public final VisaPaymentSDK visaPaymentSDK;
    public final TokenKey tokenKey;
    /**
     * Reference id passed to the token helper when the replenishment is accepted.
     */
    public final String referenceId;

    public ReplenishCallback4(ReplenishCallback replenishCallback, VisaPaymentSDK visaPaymentSDK, TokenKey tokenKey, String referenceId) {
        this.replenishCallback = replenishCallback;
        this.visaPaymentSDK = visaPaymentSDK;
        this.tokenKey = tokenKey;
        this.referenceId = referenceId;
    }

    /**
     * Runs the chosen branch with args as its parameters and returns null. Any Throwable from a
     * branch is rethrown unchanged by rethrow.
     */
    private Object handleCall(int selector, Object... args) {
        try {
            // The selector is reduced by a runtime key to pick the handler
            switch (selector % (0x586c8949 ^ DispatchKey.value())) {
                case 6149:
                    {
                        ((Integer) args[0]).intValue();
                        // The incoming code and extras are not passed on; the inner callback gets
                        // -1 and a fresh Bundle.
                        String message = (String) args[1];
                        Bundle extras = (Bundle) args[2];
                        replenishCallback.callback.onError(-1, message, new Bundle());
                        break;
                    }
                case 8493:
                    {
                        // Expects args[0] to be the ReplenishResponse. A rejected response or any
                        // exception ends in onError with the communication error text.
                        ReplenishResponse response = (ReplenishResponse) args[0];
                        failure: {
                            ResponseCallback callback;
                            Context context;
                            int messageResId;
                            Exception error;
                            try {
                                TokenInfo tokenInfo = response.getTokenInfo();
                                // The SDK applies the returned token info to the token under
                                // tokenKey, and only a true result counts as success.
                                if (this.visaPaymentSDK.processReplenishmentResponse(replenishCallback.context, tokenKey, tokenInfo)) {
                                    // Success is reported by the token helper, which is given the
                                    // inner callback; break skips both error paths.
                                    VisaTokenHelper.updateTokenDetails(replenishCallback.context, referenceId, tokenKey, replenishCallback.callback);
                                    break;
                                }
                                callback = replenishCallback.callback;
                                context = replenishCallback.context;
                                // The resource id is the single int argument of the reflective
                                // method below. That method is invoked on the context, and its
                                // result is cast to String.
                                messageResId = R.string.error_message_for_communication;
                            } catch (Exception caught) {
                                error = caught;
                                break failure;
                            }
                            // The message is resolved reflectively through obfuscated class and method names
                            int classKey = StringKey.value();
                            // (a | b) & (~a | ~b) is a ^ b, so the mask is the string key XOR a
                            // constant, truncated to 16 bits.
                            short classMask = (short) ((classKey | 0xffff928e) & (~classKey | ~-28018));
                            short classOffset = (short) (StringKey.value() ^ 0xffff8025);
                            int[] classCodePoints = new int["".length()];
                            CodePointIterator classIterator = new CodePointIterator("");
                            int classIndex = 0;
                            while (classIterator.hasNext()) {
                                int codePoint = classIterator.next();
                                CharShifter shifter = CharShifter.forChar(codePoint);
                                // Each code point moves down by mask + index + offset, since (m &
                                // i) + (m | i) = m + i. For mask 4, index 1 and offset 2, it
                                // subtracts 7.
                                classCodePoints[classIndex] = shifter.fromValue(shifter.toValue(codePoint) - ((classMask & classIndex) + (classMask | classIndex)) - classOffset);
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = classIndex ^ carry;
                                    carry = (classIndex & carry) << 1;
                                    classIndex = sum;
                                }
                            }
                            String className = new String(classCodePoints, 0, classIndex);
                            // A failed class lookup breaks out of this block and a failed method
                            // call falls out of it, so both reach the fallback.
                            lookup: {
                                Class type;
                                Class[] parameterTypes;
                                Object[] arguments;
                                try {
                                    type = Class.forName(className);
                                    parameterTypes = new Class[]{int.class};
                                    arguments = new Object[]{messageResId};
                                } catch (Exception caught) {
                                    error = caught;
                                    break lookup;
                                }
                                int nameKey = MaskKey.value();
                                String methodName = StringCipher.decode("", (short) (~-25960 & nameKey | ~nameKey & ~0x6567));
                                try {
                                    Method method = type.getMethod(methodName, parameterTypes);
                                    Object result;
                                    try {
                                        method.setAccessible(true);
                                        result = method.invoke(context, arguments);
                                    } catch (InvocationTargetException invocationError) {
                                        throw invocationError.getCause();
                                    }
                                    // Reports the resolved text with -1 and an empty Bundle, then
                                    // leaves the switch so the fallback does not run.
                                    callback.onError(-1, (String) result, new Bundle());
                                    break;
                                } catch (Exception caught) {
                                    error = caught;
                                }
                            }
                        }
                        // Fallback, entered after any failure above. It repeats the lookup with
                        // separately decoded class and method names, reports the same resource and
                        // does not log the caught exception. Errors here propagate out of
                        // handleCall.
                        ResponseCallback callback = replenishCallback.callback;
                        Context context = replenishCallback.context;
                        int messageResId = R.string.error_message_for_communication;
                        int classKey = ShiftKey.value();
                        short classMask = (short) (~9493 & classKey | ~classKey & 0x2515);
                        int[] classCodePoints = new int["".length()];
                        CodePointIterator classIterator = new CodePointIterator("");
                        int classIndex = 0;
                        while (classIterator.hasNext()) {
                            int codePoint = classIterator.next();
                            CharShifter shifter = CharShifter.forChar(codePoint);
                            int value = shifter.toValue(codePoint);
                            short tableEntry = ShortTable.values[classIndex % ShortTable.values.length];
                            // shift = 2m + index, and (t | s) & (~t | ~s) is t ^ s, so the code
                            // point gains table entry XOR shift. For mask 2, index 1 and entry 4,
                            // that is 5 ^ 4 = 1.
                            int shift = (classMask & classMask) + (classMask | classMask) + classIndex;
                            int sum = (tableEntry | shift) & (~tableEntry | ~shift);
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            classCodePoints[classIndex] = shifter.fromValue(sum);
                            // (i & 1) + (i | 1) is i + 1.
                            classIndex = (classIndex & 1) + (classIndex | 1);
                        }
                        Class<?> type = Class.forName(new String(classCodePoints, 0, classIndex));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {messageResId};
                        int nameKey = StringKey.value();
                        short nameMask = (short) ((nameKey | 0xffff9484) & (~nameKey | ~-27516));
                        int[] nameCodePoints = new int["".length()];
                        CodePointIterator nameIterator = new CodePointIterator("");
                        int nameIndex = 0;
                        while (nameIterator.hasNext()) {
                            int codePoint = nameIterator.next();
                            CharShifter shifter = CharShifter.forChar(codePoint);
                            int value = shifter.toValue(codePoint);
                            // The carry loop adds nameMask to itself, so each code point drops by
                            // 2 * nameMask + index. For mask 3 at index 2, it subtracts 8.
                            int sum = nameMask;
                            int carry = nameMask;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            nameCodePoints[nameIndex] = shifter.fromValue(value - (sum + nameIndex));
                            nameIndex++;
                        }
                        Method method = type.getMethod(new String(nameCodePoints, 0, nameIndex), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, arguments);
                        } catch (InvocationTargetException invocationError) {
                            throw invocationError.getCause();
                        }
                        callback.onError(-1, (String) result, new Bundle());
                        break;
                    }
                default:
                    // Selectors matching neither case do nothing.
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // Throwables leave through rethrow as they are, checked ones included.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onError(int code, String message, Bundle extras) {
        // Routes the error through a fixed selector; the branch it reaches depends on the runtime
        // key.
        handleCall(1182759, code, message, extras);
    }

    @Override
    public void onSuccess(Object result) {
        // The response is routed with its own fixed selector into the same dispatcher.
        handleCall(178313, result);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handleCall(selector, args);
    }

    /**
     * Throws its argument unchanged. The erased cast to T lets checked exceptions pass without a
     * throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
