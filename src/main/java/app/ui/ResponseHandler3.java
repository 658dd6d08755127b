/*
 * Handles the reply to a request identified by requestId and params, reporting to the
 * SessionManager2's result callback and to the error logger. onEventStart and onEventEnd call one
 * private switch. One case treats the call as failed: it resolves an error string by reflectively
 * invoking a method on the state's context, hands it to onFail, and logs a formatted failure. The
 * other parses the body into ApiResponse3. On a success code it stores the CouponResponse in
 * state.session and calls onSuccess. On another code it calls onServerError and logs. On an
 * exception it calls onError with a resolved message and logs twice.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Map;

public class ResponseHandler3 extends BaseEventHandler {
    /**
     * Shared state: session is written here, while sessionHolder and context are read. Callbacks
     * are skipped whenever sessionHolder is null.
     */
    public final SessionManager2 state;
    public final String requestId;
    public final Map params;

    public ResponseHandler3(SessionManager2 state, String requestId, Map params) {
        this.state = state;
        this.requestId = requestId;
        this.params = params;
    }

    private Object handleResponse(int opcode, Object... args) {
        // Catches every Throwable, including checked ones from Class.forName, getMethod and
        // invoke, and rethrows it unchanged through sneakyThrow.
        try {
            switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1:
                    {
                        ApiResponse27 response = (ApiResponse27) args[0];
                        // The callback is optional; the logging below still runs without it.
                        if (this.state.sessionHolder != null) {
                            ResultCallback<CouponResponse> holder = this.state.sessionHolder;
                            Context context = this.state.context;
                            int emptyError = ResourceIds6.string.empty_error;
                            // The class name and the method name are produced at runtime. The
                            // method is looked up with one int parameter and invoked on context
                            // with the empty_error resource id.
                            Class<?> contextClass = Class.forName(CertificateUtil.decodeStringB("", (short) (SecureSeed.randomInt() ^ 0x6e19)));
                            Class[] parameterTypes = {int.class};
                            Object[] arguments = {emptyError};
                            short key = (short) (KeyTable.getIntValue() ^ 0x220e);
                            int[] codes = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int i = 0;
                            while (iterator.hasNext()) {
                                int next = iterator.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(next);
                                int measured = strategy.measure(next);
                                int doubled = key + key;
                                // (doubled & key) + (doubled | key) is 3*key. The carry loop then
                                // adds i, and the total is subtracted from each code point.
                                // Example: key 2, i 1, measured 40 gives 40 - 7 = 33.
                                int sum = (doubled & key) + (doubled | key);
                                int carry = i;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                codes[i] = strategy.transform(measured - sum);
                                // Increments i by one using bitwise addition.
                                int increment = 1;
                                while (increment != 0) {
                                    int partial = i ^ increment;
                                    increment = (i & increment) << 1;
                                    i = partial;
                                }
                            }
                            Method method = contextClass.getMethod(new String(codes, 0, i), parameterTypes);
                            Object message;
                            try {
                                method.setAccessible(true);
                                message = method.invoke(context, arguments);
                            } catch (InvocationTargetException e) {
                                // Unwraps the invocation wrapper, so the outer catch sees the
                                // method's own exception.
                                throw e.getCause();
                            }
                            // The reflective result is cast to String and used as the failure
                            // message.
                            holder.onFail((String) message);
                        }
                        // Details combine requestId, the server message and params.
                        NeloThrowableEnum errorType = NeloThrowableEnum.MEAL_TICKET_AMOUNT_INPUT_MERCHANT_INFORMATION_REQUEST_FAIL;
                        int seed = MersenneRandom.nextInt();
                        String details = MealTicketApi.formatWithMapArgs(StringCodec.decode("",
                                (short) ((seed | 0xfffffe83) & (~seed | ~-381))), this.requestId, response.message, this.params);
                        int seed1 = SecureSeed.randomInt();
                        ErrorLogger.reportSimple(ApkCertLoader.decodeStringWithKey("",
                                (short) (~4931 & seed1 | ~seed1 & 0x1343), (short) (SecureSeed.randomInt() ^ 0x23ae)), errorType, details);
                        break;
                    }
                case 2:
                    {
                        ApiResponse27 response2 = (ApiResponse27) args[0];
                        // The format and tag are computed before parsing, so both the non-success
                        // path and the exception path share them.
                        short formatKey = (short) (KeyTable.getIntValue() ^ 0x63f);
                        int keyValue = KeyTable.getIntValue();
                        String messageFormat = KeyedStringCodec.decode("",
                                formatKey, (short) ((keyValue | 0x278b) & (~keyValue | ~10123)));
                        int hash = RegisterBank.computeIntHash();
                        String logTag = AppOpenTimeRepository2.decodeString("",
                                (short) (~24551 & hash | ~hash & 0x5fe7));
                        try {
                            // The token supplies the full generic type, so JsonUtils3 builds
                            // ApiResponse3 with a typed result.
                            Type type = new ResponseTypeToken(this).getType();
                            ApiResponse3 y = (ApiResponse3) JsonUtils3.fromJson12(response2.body, type);
                            // Only a success code stores the session, and onSuccess receives that
                            // same stored object.
                            if (y.isSuccessCode()) {
                                this.state.session = (CouponResponse) y.result;
                                if (this.state.sessionHolder != null) {
                                    this.state.sessionHolder.onSuccess(this.state.session);
                                }
                                break;
                            }
                            // On a non-success code, the server code and message go to the
                            // callback, and the raw body is logged.
                            if (this.state.sessionHolder != null) {
                                this.state.sessionHolder.onServerError(y.code, y.getMessage());
                            }
                            ErrorLogger.reportSimple(logTag, NeloThrowableEnum.MEAL_TICKET_AMOUNT_INPUT_MERCHANT_INFORMATION_REQUEST_FAIL,
                                    MealTicketApi.formatWithMapArgs(messageFormat, this.requestId, response2.body, this.params));
                            break;
                        } catch (Exception e) {
                            if (this.state.sessionHolder != null) {
                                ResultCallback<CouponResponse> holder = this.state.sessionHolder;
                                Context context = this.state.context;
                                int emptyError = ResourceIds6.string.empty_error;
                                int hash2 = RegisterBank.computeIntHash();
                                // key is hash2 XOR 0x6985.
                                short key = (short) ((hash2 | 0x6985) & (~hash2 | ~27013));
                                int[] codes = new int["".length()];
                                CodePointIterator iterator = new CodePointIterator("");
                                int i = 0;
                                while (iterator.hasNext()) {
                                    int next = iterator.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(next);
                                    int measured = strategy.measure(next);
                                    // dataPairs is read cyclically through i % length, so text of
                                    // any length is covered.
                                    short pair = AppUtils3.dataPairs[i % AppUtils3.dataPairs.length];
                                    int doubled = (key & key) + (key | key);
                                    int indexed = (doubled & i) + (doubled | i);
                                    // Adds pair XOR (2*key + i) to each code point. Example: key
                                    // 1, i 0, pair 5 gives 2 XOR 5 = 7 added.
                                    codes[i] = strategy.transform((~indexed & pair | ~pair & indexed) + measured);
                                    i++;
                                }
                                Class<?> contextClass = Class.forName(new String(codes, 0, i));
                                Class[] parameterTypes = {int.class};
                                Object[] arguments = {emptyError};
                                short key2 = (short) (RegisterBank.computeIntHash() ^ 0x1278);
                                int[] codes2 = new int["".length()];
                                CodePointIterator iterator2 = new CodePointIterator("");
                                int j = 0;
                                while (iterator2.hasNext()) {
                                    int next = iterator2.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(next);
                                    int measured = strategy.measure(next);
                                    int sum = key2;
                                    int carry = key2;
                                    // This carry loop leaves sum equal to 2*key2; each code point
                                    // then loses 2*key2 + j.
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    codes2[j] = strategy.transform(measured - ((sum & j) + (sum | j)));
                                    j = (j & 1) + (j | 1);
                                }
                                Method method = contextClass.getMethod(new String(codes2, 0, j), parameterTypes);
                                Object message;
                                try {
                                    method.setAccessible(true);
                                    message = method.invoke(context, arguments);
                                } catch (InvocationTargetException e1) {
                                    throw e1.getCause();
                                }
                                // onError receives the resolved message and the original exception
                                // e.
                                holder.onError((String) message, e);
                            }
                            ErrorLogger.reportSimple(logTag, NeloThrowableEnum.MEAL_TICKET_AMOUNT_INPUT_MERCHANT_INFORMATION_REQUEST_FAIL,
                                    MealTicketApi.formatWithParams(messageFormat, this.requestId, response2.body, e.getMessage(), this.params));
                            // Besides the formatted log, the exception is recorded together with
                            // the whole response.
                            ErrorReporter4.logRequest(logTag, NeloThrowableEnum.MEAL_TICKET_AMOUNT_INPUT_MERCHANT_INFORMATION_REQUEST_FAIL, e,
                                    response2);
                            break;
                        }
                    }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        handleResponse(109171, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        handleResponse(242602, response);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handleResponse(opcode, args);
    }

    // Rethrows checked exceptions from the reflective call without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast a no-op, so the original Throwable propagates as is.
        throw (T) thrown;
    }
}
