/*
 * Handles the outcome of a collect request made through ApiRequestHelper4. It reports back through
 * the presenter's mealTicketResult callback and logs failures under
 * MEAL_TICKET_COLLECT_REQUEST_FAIL with the product id and request params. onEventStart,
 * onEventEnd and the public dispatch override all go to route. Route picks a branch from the id
 * modulo a divisor computed at call time from MersenneRandom.nextInt(). User-facing messages come
 * from methods found by reflection and invoked on the presenter's context with a resource id. The
 * callback is checked for null before each use.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Map;

public class TicketCollectErrorHandler extends BaseEventHandler {

    /**
     * The presenter supplies both the result callback and the Context used for message lookups.
     * productId and params only feed the log text.
     */
    public final ApiRequestHelper4 presenter;
    public final String productId;
    public final Map params;

    public TicketCollectErrorHandler(ApiRequestHelper4 presenter, String productId, Map params) {
        super();
        this.presenter = presenter;
        this.productId = productId;
        this.params = params;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        // Which branch of route this id reaches depends on the runtime divisor, not on the id
        // alone.
        this.dispatch(909751, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        this.dispatch(315382, response);
    }

    // Case 1 reports a failed request, case 2 parses the response body.
    private Object route(int id, Object... args) {
        try {
            // A zero divisor would throw ArithmeticException here, which the outer catch passes on
            // through rethrow.
            switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    // The failure message is fetched and delivered only when a callback is
                    // registered; the log below is written either way.
                    if (this.presenter.mealTicketResult != null) {
                        ResultCallback<ApiResponse3> callback = this.presenter.mealTicketResult;
                        Context context = this.presenter.context;
                        int empty_error = ResourceIds6.string.empty_error;
                        int classSeed1 = RegisterBank.computeIntHash();
                        int classSeed2 = RegisterBank.computeIntHash();
                        // The class and method names are built at run time. The class name comes
                        // from KeyedTextDecoder with two 16-bit keys derived from RegisterBank
                        // hashes; the method name comes from the loop below.
                        Class<?> contextClass = Class.forName(KeyedTextDecoder.decode("",
                                (short) ((classSeed1 | 0x1bae) & (~classSeed1 | ~7086)), (short) (~12779 & classSeed2 | ~classSeed2 & 0x31eb)));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {empty_error};
                        int keySeed = RandomGenerator.getSeedInt();
                        // Each of these mixes a fresh seed with a fixed constant through bitwise
                        // operations and truncates the result to 16 bits.
                        short key = (short) ((keySeed | 0xffff904e) & (~keySeed | ~-28594));
                        int offsetSeed = RandomGenerator.getSeedInt();
                        short offset = (short) (~-6313 & offsetSeed | ~offsetSeed & ~0x18a8);
                        int[] chars = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            // (key & index) + (key | index) equals key + index. Each code point is
                            // therefore lowered by key + index + offset before ShiftStrategy maps
                            // it back.
                            chars[index] = strategy.transform(strategy.measure(codePoint) - ((key & index) + (key | index)) - offset);
                            int carry = 1;
                            // This carry loop adds 1 to index without using +. For index 3 it goes
                            // sum 2 carry 2, then sum 0 carry 4, then sum 4 carry 0, leaving 4.
                            // The final index is the count of characters written.
                            while (carry != 0) {
                                int sum = index ^ carry;
                                carry = (index & carry) << 1;
                                index = sum;
                            }
                        }
                        // getMethod finds only public methods, inherited ones included, and here
                        // only those that take a single int.
                        Method method = contextClass.getMethod(new String(chars, 0, index), parameterTypes);
                        Object message;
                        try {
                            method.setAccessible(true);
                            message = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            // Unwrapping the InvocationTargetException lets the invoked method's
                            // own exception reach the outer catch.
                            throw e.getCause();
                        }
                        // The cast expects the invoked method to return a String, which onFail
                        // receives as its message.
                        callback.onFail((String) message);
                    }
                    NeloThrowableEnum errorType = NeloThrowableEnum.MEAL_TICKET_COLLECT_REQUEST_FAIL;
                    String productId = this.productId;
                    String errorMessage = response.message;
                    Map params = this.params;
                    int formatSeed = SeedGenerator.getCachedInt();
                    // The log text is formatted from the decoded pattern with the product id, the
                    // response's message and the request params.
                    String logMessage = MealTicketApi.formatWithMapArgs(ByteUtils4.decodeString("",
                            (short) ((formatSeed | 0x481b) & (~formatSeed | ~18459))), productId, errorMessage, params);
                    int tagSeed = RandomGenerator.getSeedInt();
                    short tagKey = (short) (~-984 & tagSeed | ~tagSeed & ~0x3d7);
                    int[] tagChars = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagIndex = 0;
                    while (tagCursor.hasNext()) {
                        int codePoint = tagCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        short tableKey = KeyTable.keys[tagIndex % KeyTable.keys.length];
                        // This loop adds tagKey to itself, so shift ends as twice tagKey. With
                        // tagKey 3 it goes sum 0 carry 6, then sum 6 carry 0.
                        int shift = tagKey;
                        int carry = tagKey;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        int position = shift + tagIndex;
                        // (a | b) & (~a | ~b) equals a ^ b. Each output code point is the measured
                        // value plus tableKey XOR position, where the table cycles by tagIndex
                        // modulo its length.
                        tagChars[tagIndex] = strategy.transform(((tableKey | position) & (~tableKey | ~position)) + measured);
                        tagIndex++;
                    }
                    // The built tag goes to ErrorLogger along with the error type and the
                    // formatted text.
                    ErrorLogger.reportSimple(new String(tagChars, 0, tagIndex), errorType, logMessage);
                    break;
                }
                case 2: {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    // The format and tag are built before parsing, so every outcome of this branch
                    // can log with them.
                    int formatSeed = RegisterBank.computeIntHash();
                    short formatKey = (short) (~22938 & formatSeed | ~formatSeed & 0x599a);
                    int[] formatChars = new int["".length()];
                    StringCursor formatCursor = new StringCursor("");
                    int formatIndex = 0;
                    while (formatCursor.hasNext()) {
                        int codePoint = formatCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        // shift starts at twice formatKey, and the loop adds formatIndex to it.
                        // Each code point is therefore lowered by 2 × formatKey + formatIndex.
                        int shift = formatKey + formatKey;
                        int carry = formatIndex;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        formatChars[formatIndex] = strategy.transform(measured - shift);
                        // (i & 1) + (i | 1) equals i + 1; for i = 2 it gives 0 + 3 = 3.
                        formatIndex = (formatIndex & 1) + (formatIndex | 1);
                    }
                    String format = new String(formatChars, 0, formatIndex);
                    int tagSeed = RandomGenerator.getSeedInt();
                    String tag = ByteUtils4.decodeText("",
                            (short) (~-6595 & tagSeed | ~tagSeed & ~0x19c2));
                    Exception error;
                    // The labelled blocks route control. break handleError goes to the exception
                    // path after this block, break handleSuccess goes to the success-message
                    // lookup, and break handleServerError goes to the server-error report. A plain
                    // break leaves the switch with nothing more done.
                    handleError: {
                        ApiResponse3 result;
                        Context messageContext;
                        int mealticket_bundle_cancel_message;
                        handleSuccess: {
                            handleServerError: {
                                Context cancelContext;
                                try {
                                    // ResponseTypeToken supplies the Type that the body is parsed
                                    // into. A parse failure, or the call on a null result, throws
                                    // and is caught below.
                                    Type type = new ResponseTypeToken(this).getType();
                                    result = (ApiResponse3) JsonUtils3.fromJson12(response.body, type);
                                    if (result.isSuccessCode()) {
                                        if (this.presenter.mealTicketResult != null) {
                                            messageContext = this.presenter.context;
                                            mealticket_bundle_cancel_message = ResourceIds5.string.mealticket_bundle_cancel_message;
                                            break handleSuccess;
                                        }
                                        // A success with no registered callback leaves the switch
                                        // here without logging.
                                        break;
                                    }
                                    // Any failure code other than -3 skips the broadcast and goes
                                    // straight to the server-error report. A code of -3 first
                                    // sends a broadcast with the presenter's context and then
                                    // falls through to the same report.
                                    if (result.code != -3) {
                                        break handleServerError;
                                    }
                                    cancelContext = this.presenter.context;
                                } catch (Exception e) {
                                    error = e;
                                    break handleError;
                                }
                                // The broadcast action name is built from a key and a per-index
                                // step, both drawn from MersenneRandom. Each code point is the
                                // measured value plus (index × step) XOR key.
                                int actionSeed = MersenneRandom.nextInt();
                                short actionKey = (short) ((actionSeed | 0xffff95e7) & (~actionSeed | ~-27161));
                                short actionStep = (short) (MersenneRandom.nextInt() ^ 0xffffb4c8);
                                int[] actionChars = new int["".length()];
                                StringCursor actionCursor = new StringCursor("");
                                int actionIndex = 0;
                                while (actionCursor.hasNext()) {
                                    int codePoint = actionCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                    int measured = strategy.measure(codePoint);
                                    int step = actionIndex * actionStep;
                                    actionChars[actionIndex] = strategy.transform(((step | actionKey) & (~step | ~actionKey)) + measured);
                                    actionIndex++;
                                }
                                String action = new String(actionChars, 0, actionIndex);
                                try {
                                    // If the broadcast fails, control goes to the exception path
                                    // instead of the server-error report.
                                    BroadcastHelper.sendAction(cancelContext, action);
                                } catch (Exception e) {
                                    error = e;
                                    break handleError;
                                }
                            }
                            try {
                                if (this.presenter.mealTicketResult != null) {
                                    // The callback gets the numeric code and the client message.
                                    // The log records the raw response body, not the parsed
                                    // result.
                                    this.presenter.mealTicketResult.onServerError(result.code, result.getClientMessage());
                                }
                                ErrorLogger.reportSimple(tag, NeloThrowableEnum.MEAL_TICKET_COLLECT_REQUEST_FAIL,
                                        MealTicketApi.formatWithMapArgs(format, this.productId, response.body, this.params));
                                break;
                            } catch (Exception e) {
                                error = e;
                                break handleError;
                            }
                        }
                        // Reached only on success with a callback. The class name comes from
                        // ByteUtils2, keyed by a SeedGenerator value.
                        String className = ByteUtils2.decodeWithShift("", (short) (SeedGenerator.getCachedInt() ^ 0x67f1));
                        Class contextClass;
                        Class[] parameterTypes;
                        Object[] arguments;
                        try {
                            contextClass = Class.forName(className);
                            parameterTypes = new Class[]{int.class};
                            // The single argument is the mealticket_bundle_cancel_message resource
                            // id captured before the break into this block.
                            arguments = new Object[]{mealticket_bundle_cancel_message};
                        } catch (Exception e) {
                            error = e;
                            break handleError;
                        }
                        int methodSeed1 = RegisterBank.computeIntHash();
                        short methodKey = (short) (~29144 & methodSeed1 | ~methodSeed1 & 0x71d8);
                        int methodSeed2 = RegisterBank.computeIntHash();
                        short methodOffset = (short) (~23149 & methodSeed2 | ~methodSeed2 & 0x5a6d);
                        int[] methodChars = new int["".length()];
                        StringCursor methodCursor = new StringCursor("");
                        int methodIndex = 0;
                        while (methodCursor.hasNext()) {
                            int codePoint = methodCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            // Each code point is lowered by methodKey + methodIndex and raised by
                            // methodOffset.
                            methodChars[methodIndex] = strategy.transform(strategy.measure(codePoint) - (methodKey + methodIndex) + methodOffset);
                            methodIndex++;
                        }
                        String methodName = new String(methodChars, 0, methodIndex);
                        try {
                            Method method = contextClass.getMethod(methodName, parameterTypes);
                            Object message;
                            try {
                                method.setAccessible(true);
                                message = method.invoke(messageContext, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // The looked-up text replaces resultMessage on the parsed result
                            // before it is handed to onSuccess. mealTicketResult was checked as
                            // non-null before the break that leads here.
                            result.resultMessage = (String) message;
                            this.presenter.mealTicketResult.onSuccess(result);
                            break;
                        } catch (Exception e) {
                            // If the lookup, the invoke or onSuccess throws, control drops to the
                            // exception path below.
                            error = e;
                        }
                    }
                    // The exception path runs only after one of the catches above has set error.
                    if (this.presenter.mealTicketResult != null) {
                        ResultCallback<ApiResponse3> callback = this.presenter.mealTicketResult;
                        Context context = this.presenter.context;
                        int empty_error = ResourceIds6.string.empty_error;
                        short classKey = (short) (RegisterBank.computeIntHash() ^ 0x367f);
                        int classSeed = RegisterBank.computeIntHash();
                        short classStep = (short) (~20345 & classSeed | ~classSeed & 0x4f79);
                        int[] classChars = new int["".length()];
                        StringCursor classCursor = new StringCursor("");
                        int classIndex = 0;
                        while (classCursor.hasNext()) {
                            int codePoint = classCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            short tableKey = KeyTable.keys[classIndex % KeyTable.keys.length];
                            int step = classIndex * classStep;
                            // + binds tighter than ^, so this is tableKey XOR (step + classKey),
                            // with the sum written as (a & b) + (a | b). The result is subtracted
                            // from the measured code point.
                            classChars[classIndex] = strategy.transform(measured - (tableKey ^ (step & classKey) + (step | classKey)));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = classIndex ^ carry;
                                carry = (classIndex & carry) << 1;
                                classIndex = sum;
                            }
                        }
                        Class<?> contextClass = Class.forName(new String(classChars, 0, classIndex));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {empty_error};
                        int methodSeed = RegisterBank.computeIntHash();
                        short methodKey = (short) (~5307 & methodSeed | ~methodSeed & 0x14bb);
                        short methodStep = (short) (RegisterBank.computeIntHash() ^ 0x53e4);
                        int[] methodChars = new int["".length()];
                        StringCursor methodCursor = new StringCursor("");
                        int methodIndex = 0;
                        while (methodCursor.hasNext()) {
                            int codePoint = methodCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            short tableKey = KeyTable.keys[methodIndex % KeyTable.keys.length];
                            // (k & k) + (k | k) is k + k, so doubledKey is twice methodKey. shift
                            // is then tableKey XOR (doubledKey + step), added to the measured code
                            // point through the same sum form.
                            int doubledKey = (methodKey & methodKey) + (methodKey | methodKey);
                            int step = methodIndex * methodStep;
                            int shift = tableKey ^ (doubledKey & step) + (doubledKey | step);
                            methodChars[methodIndex] = strategy.transform((shift & measured) + (shift | measured));
                            methodIndex = (methodIndex & 1) + (methodIndex | 1);
                        }
                        Method method = contextClass.getMethod(new String(methodChars, 0, methodIndex), parameterTypes);
                        Object message;
                        try {
                            method.setAccessible(true);
                            message = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // onException gets both the looked-up message and the caught exception.
                        callback.onException((String) message, error);
                    }
                    // The exception path logs twice: first a formatted message that includes
                    // error.getMessage(), then the full error and response through ErrorReporter4.
                    ErrorLogger.reportSimple(tag, NeloThrowableEnum.MEAL_TICKET_COLLECT_REQUEST_FAIL,
                            MealTicketApi.formatWithParams(format, this.productId, response.body, error.getMessage(), this.params));
                    ErrorReporter4.logRequest(tag, NeloThrowableEnum.MEAL_TICKET_COLLECT_REQUEST_FAIL, error, response);
                    break;
                }
                default:
                    return null;
            }
            // Every handled case ends here with null.
            return null;
        } catch (Throwable thrown) {
            // Any Throwable is rethrown unchanged, including those from reflection steps outside
            // the inner catches.
            throw rethrow(thrown);
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
    	// Overrides the base handler's dispatch and forwards to route unchanged.
    	return route(id, args);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast is unchecked. The original throwable propagates as it is,
        // checked or not; the RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
