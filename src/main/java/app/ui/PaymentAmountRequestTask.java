/*
 * Handles the response to an amount-input payment request for a MealTicketPaymentHelper, sending
 * outcomes to the helper's resultHolder and failure logs through AppLogger. onEventStart and
 * onEventEnd hand a fixed code and the ApiResponse27 to dispatch, which goes to route; route takes
 * the code modulo a divisor computed at run time from RandomProvider.provideInt(). One case treats
 * the response as failed outright. The other parses response.body, stores a successful
 * MealTicketInputAmountPaymentResult on the helper, and otherwise reports the server error or the
 * exception. User-facing messages come from a reflected one-int method called on the helper's
 * context with AppResources5.string.empty_error.
 */
package app.ui;

import app.AppResources5;
import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.mealticket.MealTicketInputAmountPaymentResult;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Map;

public class PaymentAmountRequestTask extends FlowThrowable {
    /**
     * Request identifier, written into every failure log line.
     */
    public final String requestId;
    /**
     * Request parameters, also formatted into every failure log line.
     */
    public final Map params;
    /**
     * Helper whose result, resultHolder and context this task uses. resultHolder may be null, in
     * which case outcomes are only stored or logged.
     */
    public final MealTicketPaymentHelper MealTicketPaymentHelper;

    public PaymentAmountRequestTask(MealTicketPaymentHelper MealTicketPaymentHelper, String str, Map map) {
        this.MealTicketPaymentHelper = MealTicketPaymentHelper;
        this.requestId = str;
        this.params = map;
    }

    /**
     * Any Throwable from a case, checked or not, is caught at the end and rethrown as is through
     * rethrow$. This lets reflective failures and causes unwrapped from InvocationTargetException
     * reach the caller unchanged.
     */
    private Object route(int i, Object... objArr) {
        try {
            switch (i % (0x586c8949 ^ RandomProvider.provideInt())) {
                case 1: {
                    ApiResponse27 response = (ApiResponse27) objArr[0];
                    // Failure path: the holder, if there is one, is told first, and the failure is
                    // then logged whether or not a holder exists.
                    if (this.MealTicketPaymentHelper.resultHolder != null) {
                        ResultHolder<MealTicketInputAmountPaymentResult> resultHolder = this.MealTicketPaymentHelper.resultHolder;
                        Context context = this.MealTicketPaymentHelper.context;
                        int emptyError = AppResources5.string.empty_error;
                        int seed = RandomGenerator.getSeedInt();
                        int seed2 = RandomGenerator.getSeedInt();
                        // Looks up the string resource through reflection
                        Class<?> targetClass = Class.forName(TextDecoder.decodeShifted("",
                                (short) ((seed | 0xffffd8d9) & (~seed | ~-10023)),
                                (short) (~-7959 & seed2 | ~seed2 & ~0x1f16)));
                        // The reflected method must take one int; it is called on context with
                        // empty_error, and its result becomes the holder's message.
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {emptyError};
                        int seed3 = HashSeed.seedValue();
                        int seed4 = HashSeed.seedValue();
                        Method method = targetClass.getMethod(StringDecoder2.decodeWithKey("",
                                (short) ((seed3 | 0x79d5) & (~seed3 | ~31189)),
                                (short) ((seed4 | 0x564) & (~seed4 | ~1380))), parameterTypes);
                        Object message;
                        try {
                            // An exception thrown inside the called method arrives wrapped in
                            // InvocationTargetException and is unwrapped, so its own cause is what
                            // propagates.
                            method.setAccessible(true);
                            message = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The reflected result is cast to String; a non-String result fails here
                        // with ClassCastException.
                        resultHolder.onFail((String) message);
                    }
                    // The log line combines the request id, the response message and the params
                    // map.
                    String logMessage = MealTicketApi.formatWithMapArgs(TextDecoder.decodeMixed("",
                            (short) (HashSeed.seedValue() ^ 0x4b26), (short) (HashSeed.seedValue() ^ 0x6ae5)), this.requestId, response.message, this.params);
                    int seed5 = HashSeed.seedValue();
                    int seed6 = HashSeed.seedValue();
                    AppLogger.reportSimple(TagDecoder.decode("",
                            (short) ((seed5 | 0x4d2d) & (~seed5 | ~19757)), (short) (~23517 & seed6 | ~seed6 & 0x5bdd)), NeloThrowableEnum.MEAL_TICKET_AMOUNT_INPUT_PAYMENT_REQUEST_FAIL,
                            logMessage);
                    return null;
                }
                case 2: {
                    ApiResponse27 response = (ApiResponse27) objArr[0];
                    // format and tag are built before parsing so that both the server-error log
                    // and the exception log can use them.
                    int seed = TokenSeed.tokenValue();
                    String format = XorDecoder.decode("",
                            (short) ((seed | 0xffffdc40) & (~seed | ~-9152)));
                    String tag = PairDecoder.decode("",
                            (short) (SecureSeed.randomInt() ^ 0x56f3), (short) (SecureSeed.randomInt() ^ 0x27ab));
                    try {
                        // The type token supplies the full generic type for parsing; the parsed
                        // result is later cast to MealTicketInputAmountPaymentResult.
                        Type type = new MealTicketResultTypeToken(this).getType();
                        ApiResponse3 apiResponse = (ApiResponse3) JsonUtils3.fromJson12(response.body, type);
                        // On success the parsed result is kept on the helper even with no holder,
                        // and nothing is logged.
                        if (apiResponse.isSuccess()) {
                            this.MealTicketPaymentHelper.result = (MealTicketInputAmountPaymentResult) apiResponse.result;
                            if (this.MealTicketPaymentHelper.resultHolder != null) {
                                this.MealTicketPaymentHelper.resultHolder.onSuccess(this.MealTicketPaymentHelper.result);
                            }
                            return null;
                        }
                        // A parsed but unsuccessful response passes its resultCode and message to
                        // the holder and logs the raw body.
                        if (this.MealTicketPaymentHelper.resultHolder != null) {
                            this.MealTicketPaymentHelper.resultHolder.onServerError(apiResponse.resultCode, apiResponse.getResultMessage());
                        }
                        AppLogger.reportSimple(tag, NeloThrowableEnum.MEAL_TICKET_AMOUNT_INPUT_PAYMENT_REQUEST_FAIL,
                                MealTicketApi.formatWithMapArgs(format, this.requestId, response.body, this.params));
                        return null;
                    } catch (Exception e) {
                        if (this.MealTicketPaymentHelper.resultHolder != null) {
                            ResultHolder<MealTicketInputAmountPaymentResult> resultHolder = this.MealTicketPaymentHelper.resultHolder;
                            Context context = this.MealTicketPaymentHelper.context;
                            int emptyError = AppResources5.string.empty_error;
                            int seed2 = KeySeed.keyValue();
                            // base is seed2 XOR 0x2a84 cut to 16 bits. The loop subtracts from
                            // each code point base plus its index, XORed with a KeyTable.KEYS
                            // entry chosen by the index modulo the table length.
                            short base = (short) ((seed2 | 0x2a84) & (~seed2 | ~10884));
                            int[] classCodes = new int[""
                                    .length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classLength = 0;
                            while (classReader.hasNext()) {
                                int ch = classReader.next();
                                CharCodec codec = CharCodec.of(ch);
                                int value = codec.toCode(ch);
                                short key = KeyTable.KEYS[classLength % KeyTable.KEYS.length];
                                int offset = base;
                                int carry = classLength;
                                while (carry != 0) {
                                    int sum = offset ^ carry;
                                    carry = (offset & carry) << 1;
                                    offset = sum;
                                }
                                classCodes[classLength] = codec.fromCode(value - (~offset & key | ~key & offset));
                                // Advances the index by one: (n & 1) + (n | 1) is n + 1.
                                classLength = (classLength & 1) + (classLength | 1);
                            }
                            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                            Class[] parameterTypes = {int.class};
                            Object[] arguments = {emptyError};
                            int seed3 = TokenSeed.tokenValue();
                            short base2 = (short) (~-32267 & seed3 | ~seed3 & ~0x7e0a);
                            int seed4 = TokenSeed.tokenValue();
                            short shift = (short) ((seed4 | 0xffffeb2a) & (~seed4 | ~-5334));
                            int[] methodCodes = new int["".length()];
                            CodePointReader methodReader = new CodePointReader("");
                            int methodLength = 0;
                            while (methodReader.hasNext()) {
                                int ch = methodReader.next();
                                CharCodec codec = CharCodec.of(ch);
                                int value = codec.toCode(ch);
                                // Here each code point gains base2 plus its index and loses shift,
                                // since (offset & value) + (offset | value) is offset + value.
                                int offset = base2 + methodLength;
                                methodCodes[methodLength] = codec.fromCode((offset & value) + (offset | value) - shift);
                                methodLength++;
                            }
                            Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                            Object message;
                            try {
                                method.setAccessible(true);
                                message = method.invoke(context, arguments);
                            } catch (InvocationTargetException e1) {
                                throw e1.getCause();
                            }
                            // The holder gets the looked-up message and the original exception e,
                            // not any reflection failure.
                            resultHolder.onException((String) message, e);
                        }
                        // This path logs with formatWithParams, which also takes e.getMessage(),
                        // and then reports e together with the response through reportWithContext.
                        AppLogger.reportSimple(tag, NeloThrowableEnum.MEAL_TICKET_AMOUNT_INPUT_PAYMENT_REQUEST_FAIL,
                                MealTicketApi.formatWithParams(format, this.requestId, response.body, e.getMessage(), this.params));
                        NeloReporter.reportWithContext(tag, NeloThrowableEnum.MEAL_TICKET_AMOUNT_INPUT_PAYMENT_REQUEST_FAIL, e, response);
                        return null;
                    }
                }
                default:
                    return null;
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        dispatch(242601, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        dispatch(1128092, response);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }

    /**
     * T is inferred as RuntimeException at the call site, so any Throwable can be thrown without a
     * throws clause. The declared return type only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
