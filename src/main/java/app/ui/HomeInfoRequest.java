/*
 * Handles the reply to a home information request for a payment order session. onFailure and
 * onSuccess pass the ApiResponse to handle with fixed ids, and dispatch passes any id, and the
 * remainder of the id modulo a key-derived divisor picks a branch. One branch shows a resource
 * error text through the session's sheets listener and logs a failure. The other parses the body
 * into a ResultResponse and, on success, stores it in the shared session and hands it to the
 * listener; on a server code or any exception it notifies the listener and logs. Each branch
 * returns null or rethrows.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class HomeInfoRequest extends BaseEventHandler {
    /**
     * Passed to the listener's setValue with each successful result.
     */
    public final boolean cacheable;
    /**
     * Shared, mutable order state: the success path replaces its menuItems and info, and every
     * branch reads its sheets listener and context.
     */
    public final PaymentOrderModel session;
    /**
     * Included in every failure log label built by HomeRequests.buildLabelText.
     */
    public final String tag;

    public HomeInfoRequest(PaymentOrderModel session, boolean cacheable, String tag) {
        this.session = session;
        this.cacheable = cacheable;
        this.tag = tag;
    }

    private Object handle(int id, Object... args) {
        try {
            // Only remainders 1 and 2 do work; any other remainder falls to the default and
            // returns null without touching the session.
            switch (id % (0x586c8949 ^ SwitchKey.get())) {
                case 1: {
                    ApiResponse apiResponse = (ApiResponse) args[0];
                    // Without a listener the UI notification is skipped, but the failure below is
                    // still logged.
                    if (this.session.sheets != null) {
                        ValueSetter<ResultResponse> valueSetter = this.session.sheets;
                        Context context = this.session.context;
                        int messageId = R.string.empty_error;
                        // The string resource is resolved reflectively: a class is loaded by
                        // decoded name, and a method taking one int is looked up on it and called
                        // on the session context with R.string.empty_error, giving the text sent
                        // to onError.
                        Class<?> cls = Class.forName(TextDecoder.decode("", (short) (StringKey.get() ^ 0x5679)));
                        Class[] clsArr = {Integer.TYPE};
                        Object[] methodArgs = {Integer.valueOf(messageId)};
                        int charKey = CharKey.get();
                        // (k | 0x14fe) & (~k | ~0x14fe) equals k XOR 0x14fe, because 5374 is
                        // 0x14fe; the result is narrowed to a short.
                        short shift = (short) ((charKey | 0x14fe) & (~charKey | ~5374));
                        // Decodes the name of the Context method that resolves the string resource.
                        int[] chars = new int["".length()];
                        StringCursor stringCursor = new StringCursor("");
                        int index = 0;
                        while (stringCursor.hasNext()) {
                            int nextChar = stringCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                            int measure = strategy.measure(nextChar);
                            short tableValue = ShortTable.values[index % ShortTable.values.length];
                            int doubled = shift + shift;
                            // Since + binds tighter than ^, this is tableValue ^ ((d & i) + (d |
                            // i)), and (d & i) + (d | i) equals d + i; for example d = 6 and i = 3
                            // give 2 + 7 = 9.
                            int mixed = tableValue ^ (doubled & index) + (doubled | index);
                            chars[index] = strategy.transform((mixed & measure) + (mixed | measure));
                            int carry = 1;
                            // Adds one to index by carry propagation; for example index 3 gives
                            // sum 2 and carry 2, then sum 0 and carry 4, then index 4.
                            while (carry != 0) {
                                int sum = index ^ carry;
                                carry = (index & carry) << 1;
                                index = sum;
                            }
                        }
                        // index ends equal to the number of characters read, so it is also the
                        // decoded name's length.
                        Method method = cls.getMethod(new String(chars, 0, index), clsArr);
                        Object text;
                        try {
                            method.setAccessible(true);
                            text = method.invoke(context, methodArgs);
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflective wrapper so callers see the exception thrown
                            // by the invoked method itself.
                            throw e.getCause();
                        }
                        valueSetter.onError((String) text);
                    }
                    NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.APP_HOME_MAIN_INFO_REQUEST_FAIL;
                    String label = HomeRequests.buildLabelText(LabelDecoder.decode("", (short) (StringKey.get() ^ 0x4de7)), this.tag, apiResponse.message);
                    ErrorLogger.reportSimple(TextDecoder.unmask("", (short) (TagKey.get() ^ 0x43f8)), neloThrowableEnum, label);
                    return null;
                }
                case 2: {
                    ApiResponse apiResponse = (ApiResponse) args[0];
                    // Decoded before parsing because it is the first argument to every ErrorLogger
                    // and ErrorReporter call in this branch.
                    String str = ByteUtils.decodeWithShift("", (short) (SwitchKey.get() ^ 0xffffdb2b));
                    Type type = new ResponseTypeToken(this).getType();
                    // Parsing sits outside the try below, so a parse exception skips the listener
                    // and logging and goes straight to the outer catch.
                    ResultResponse resultResponse = (ResultResponse) JsonUtils.fromJson(apiResponse.body, type);
                    Exception error;
                    // Any exception while applying the response continues in the error path after this block.
                    handling: {
                        NeloThrowableEnum failure;
                        try {
                            if (resultResponse.isSuccess()) {
                                this.session.menuItems = new ArrayList<>();
                                // The assignment runs first, so session.info already holds the
                                // response when setOrderSheet receives its result.
                                PaymentOrderModel.setOrderSheet(this.session, (this.session.info = resultResponse).result);
                                Context context = this.session.context;
                                OrderSummary orderSummary = resultResponse.result;
                                // The mileage update is skipped when either the result or its
                                // mileage is null; the rest of the success path still runs.
                                if (orderSummary != null) {
                                    MileageInfo mileage = orderSummary.mileage;
                                    if (mileage != null) {
                                        Dialogs.updateMileage(mileage.totalRestMileage);
                                    }
                                }
                                if (this.session.sheets != null) {
                                    this.session.sheets.setValue(this.session.info, this.cacheable);
                                    this.session.sheets.recentTransaction(this.session.info);
                                }
                                return null;
                            }
                            if (this.session.sheets != null) {
                                // Integer.parseInt can throw on a non-numeric code; that exception
                                // is caught below and sent down the exception path.
                                this.session.sheets.onServerError(Integer.parseInt(resultResponse.code), resultResponse.message);
                            }
                            failure = NeloThrowableEnum.APP_HOME_EXTRA_INFO_REQUEST_FAIL;
                        } catch (Exception e) {
                            error = e;
                            break handling;
                        }
                        short formatKey = (short) (TagKey.get() ^ 0xa5b);
                        int tagKey = TagKey.get();
                        // The second key is tagKey XOR 0x3763, as 14179 equals 0x3763.
                        String format = AppUtils.decodeWithOffset("", formatKey, (short) ((tagKey | 0x3763) & (~tagKey | ~14179)));
                        // A failure while logging also continues in the exception path below, so
                        // the listener may receive onError-style notice through onException.
                        try {
                            ErrorLogger.reportSimple(str, failure, HomeRequests.buildLabelText(format, this.tag, apiResponse.message));
                            return null;
                        } catch (Exception e) {
                            error = e;
                        }
                    }
                    if (this.session.sheets != null) {
                        ValueSetter<ResultResponse> valueSetter = this.session.sheets;
                        Context context = this.session.context;
                        int messageId = R.string.empty_error;
                        short classKey = (short) (SwitchKey.get() ^ 0xffff8e02);
                        int switchKey = SwitchKey.get();
                        // ~-17606 equals 0x44c5, so this key keeps the bits where switchKey and
                        // 0x44c5 agree.
                        Class<?> cls = Class.forName(StringDecoder.decodeWithKey("", classKey, (short) (~-17606 & switchKey | ~switchKey & ~0x44c5)));
                        Class[] clsArr = {Integer.TYPE};
                        Object[] methodArgs = {Integer.valueOf(messageId)};
                        int bankKey = RegisterBank.get();
                        // Both offset and step are RegisterBank values XORed with a constant,
                        // since 6307 is 0x18a3 and 29390 is 0x72ce.
                        short offset = (short) (~6307 & bankKey | ~bankKey & 0x18a3);
                        int stepKey = RegisterBank.get();
                        short step = (short) (~29390 & stepKey | ~stepKey & 0x72ce);
                        // Decodes the name of the Context method that resolves the string resource.
                        int[] chars = new int["".length()];
                        StringCursor stringCursor = new StringCursor("");
                        int index = 0;
                        while (stringCursor.hasNext()) {
                            int nextChar = stringCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                            int measure = strategy.measure(nextChar);
                            short tableValue = ShortTable.values[index % ShortTable.values.length];
                            int mask = index * step + offset;
                            // The subtracted term is mask XOR tableValue, with mask growing by
                            // step at each index.
                            chars[index] = strategy.transform(measure - (~mask & tableValue | ~tableValue & mask));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = index ^ carry;
                                carry = (index & carry) << 1;
                                index = sum;
                            }
                        }
                        Method method = cls.getMethod(new String(chars, 0, index), clsArr);
                        Object text;
                        try {
                            method.setAccessible(true);
                            text = method.invoke(context, methodArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // Unlike onError in the failure branch, this call also passes the caught
                        // exception.
                        valueSetter.onException((String) text, error);
                    }
                    NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.APP_HOME_MAIN_INFO_REQUEST_FAIL;
                    String requestTag = this.tag;
                    String message = error.getMessage();
                    short base = (short) (CharKey.get() ^ 0x1486);
                    int charKey = CharKey.get();
                    // factor is charKey XOR 0x1ebc, as 7868 equals 0x1ebc.
                    short factor = (short) ((charKey | 0x1ebc) & (~charKey | ~7868));
                    int[] chars = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int index = 0;
                    while (stringCursor.hasNext()) {
                        int nextChar = stringCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                        int measure = strategy.measure(nextChar);
                        short tableValue = ShortTable.values[index % ShortTable.values.length];
                        int doubled = base;
                        int addend = base;
                        // Doubles base by carry propagation; for example base 5 gives sum 0 and
                        // carry 10, then sum 10 and carry 0.
                        while (addend != 0) {
                            int sum = doubled ^ addend;
                            addend = (doubled & addend) << 1;
                            doubled = sum;
                        }
                        chars[index] = strategy.transform((tableValue ^ doubled + index * factor) + measure);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    ErrorLogger.reportSimple(str, neloThrowableEnum, HomeRequests.buildLabelText(new String(chars, 0, index), requestTag, message));
                    // A second report carries the exception and the whole ApiResponse, in addition
                    // to the label-only report above.
                    ErrorReporter.logWithContext(str, NeloThrowableEnum.APP_HOME_MAIN_INFO_REQUEST_FAIL, error, apiResponse);
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged; sneakyThrow never returns, so the
            // throw keyword only ends the method.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onFailure(ApiResponse apiResponse) {
        handle(1043181, apiResponse);
    }

    @Override
    public void onSuccess(ApiResponse apiResponse) {
        handle(1043182, apiResponse);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        // The args array is passed on as the varargs array itself, so args[0] must be an
        // ApiResponse for cases 1 and 2.
        return handle(id, args);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable object is thrown without
        // wrapping.
        throw (T) thrown;
    }
}
