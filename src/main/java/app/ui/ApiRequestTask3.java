/*
 * Handles the outcome of one merged meal-ticket cancel request by reporting it to the presenter's
 * response handler and logging it. It keeps the presenter, the URL and the params from
 * construction. The two event callbacks forward to route, which has two branches. The failure
 * branch reports a looked-up error text through onFail. The response branch parses the body and
 * ends in onSuccess, onServerError or onException. Any throwable raised inside route, checked or
 * not, is passed on unchanged through rethrow.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Map;

public class ApiRequestTask3 extends BaseEventHandler {
    /**
     * Supplies the context and the response handler used by both branches; a null handler skips
     * the callbacks, but the logging still runs.
     */
    public final MealTicketRequest presenter;
    /**
     * Request parameters, formatted into every failure detail that gets logged.
     */
    public final Map params;
    /**
     * Request URL, formatted into every failure detail next to the params.
     */
    public final String url;

    public ApiRequestTask3(MealTicketRequest mealTicketRequest, String url, Map map) {
        this.presenter = mealTicketRequest;
        this.url = url;
        this.params = map;
    }

    /**
     * The branch comes from the remainder of id divided by a divisor computed at call time from
     * MersenneRandom, so an id alone does not fix the branch; remainders with no case return null.
     * All throwables, including the checked ones from reflection, reach the catch below.
     */
    private Object route(int id, Object... args) {
        try {
            switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    // Only the response message is used here; the body is not read.
                    ApiResponse27 apiResponse27 = (ApiResponse27) args[0];
                    if (this.presenter.responseHandle != null) {
                        LoadCallback2<ApiResponse3> callback = this.presenter.responseHandle;
                        Context context = this.presenter.context;
                        int emptyError = ResourceIds6.string.empty_error;
                        // The expression ~c & seed | ~seed & c equals seed XOR c, so the key is
                        // the low 16 bits of seed XOR 0x3f17.
                        int seed = SecureSeed.randomInt();
                        // Look up the error text reflectively
                        Class<?> targetClass = Class.forName(TextDecoder.decode("",
                                (short) (~16151 & seed | ~seed & 0x3f17)));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {emptyError};
                        // The method is looked up by name with a single int parameter and called
                        // on the context with the empty_error resource id; its result is cast to
                        // String, so it must return text.
                        Method method = targetClass.getMethod(PayloadParser.decodeWithKey("", (short) (PcgRandom.nextLong() ^ 0xfffff54e)), parameterTypes);
                        Object text;
                        try {
                            method.setAccessible(true);
                            text = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The handler gets only the looked-up text, not the response message.
                        callback.onFail((String) text);
                    }
                    // This step runs whether or not a handler is registered, so every failure is
                    // logged.
                    NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.MEAL_TICKET_MERGED_ALL_CANCEL_REQUEST_FAIL;
                    int formatSeed = PcgRandom.nextLong();
                    // (f | m) & (~f | ~m) equals f XOR m, and 0xffff961c is -27108 as an int, so
                    // the key is formatSeed XOR that mask, cut to 16 bits.
                    String details = MealTicketApi.formatWithMapArgs(PayloadCodec.decodeString("",
                            (short) ((formatSeed | 0xffff961c) & (~formatSeed | ~-27108))), this.url, apiResponse27.message, this.params);
                    int tagSeed = SeedSource.nextValue();
                    int tagSeed2 = SeedSource.nextValue();
                    // Both tag keys follow the same XOR identity, each applied to its own seed.
                    ErrorLogger.reportSimple(StringTransformer.decodeWithKeys("",
                            (short) (~-19953 & tagSeed | ~tagSeed & ~0x4df0), (short) ((tagSeed2 | 0xfffffd3d) & (~tagSeed2 | ~-707))),
                            neloThrowableEnum, details);
                    break;
                }
                case 2: {
                    // Parses the body and routes on its outcome. The log template and tag are
                    // built first because both the server-error path and the exception path use
                    // them.
                    ApiResponse27 apiResponse27 = (ApiResponse27) args[0];
                    short key = (short) (PcgRandom.nextLong() ^ 0xffffe608);
                    short key2 = (short) (PcgRandom.nextLong() ^ 0xffff8b54);
                    // Decode the log message template
                    int[] codes = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int index = 0;
                    while (stringCursor.hasNext()) {
                        int ch = stringCursor.nextChar();
                        ShiftStrategy shiftStrategy = ShiftStrategy.forCode(ch);
                        int measure = shiftStrategy.measure(ch);
                        // The loop adds index to key using only XOR, AND and shift. For key 5 and
                        // index 3 the pairs go 5/3, 6/2, 4/4, 0/8 and end at 8/0, which gives 8.
                        int offset = key;
                        int carry = index;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        // The measured char has key plus index subtracted and then key2, and the
                        // result is mapped back by the same strategy.
                        codes[index] = shiftStrategy.transform(measure - offset - key2);
                        index++;
                    }
                    String logTemplate = new String(codes, 0, index);
                    int tagSeed = PcgRandom.nextLong();
                    String tag = ByteUtils4.decodeTextAlt("",
                            (short) (~-18 & tagSeed | ~tagSeed & ~0x11));
                    Exception error;
                    try {
                        // The anonymous token subclass captures the generic ApiResponse3 type so
                        // the JSON parser can build it.
                        Type type = new ResponseTypeToken44(this).getType();
                        ApiResponse3 apiResponse3 = (ApiResponse3) JsonParser2.fromJson12(apiResponse27.body, type);
                        if (apiResponse3.isSuccessful()) {
                            if (this.presenter.responseHandle != null) {
                                this.presenter.responseHandle.onSuccess(apiResponse3);
                            }
                            // A break inside the try leaves the switch, so a successful response
                            // never reaches the exception path.
                            break;
                        }
                        // Error code -3 also sends a broadcast on the presenter's context before
                        // the server-error callback.
                        if (apiResponse3.errorCode == -3) {
                            BroadcastHelper.sendAction(this.presenter.context, PayloadCodec.decodeStringWithKey("",
                                    (short) (KeyTable.getIntValue() ^ 0x3710)));
                        }
                        if (this.presenter.responseHandle != null) {
                            this.presenter.responseHandle.onServerError(apiResponse3.errorCode, apiResponse3.getErrorMessage());
                        }
                        ErrorLogger.reportSimple(tag, NeloThrowableEnum.MEAL_TICKET_MERGED_ALL_CANCEL_REQUEST_FAIL,
                                MealTicketApi.formatWithMapArgs(logTemplate, this.url, apiResponse27.body, this.params));
                        // The server-error path ends here with a single log entry that holds the
                        // raw body.
                        break;
                    } catch (Exception e) {
                        error = e;
                    }
                    // This reuses the failure branch's reflective text lookup, but the class and
                    // method names come through different decoders.
                    if (this.presenter.responseHandle != null) {
                        LoadCallback2<ApiResponse3> callback = this.presenter.responseHandle;
                        Context context = this.presenter.context;
                        int emptyError = ResourceIds6.string.empty_error;
                        int classSeed = MersenneRandom.nextInt();
                        // Look up the error text reflectively
                        Class<?> targetClass = Class.forName(StringTransformer.decode("",
                                (short) (~-28429 & classSeed | ~classSeed & ~0x6f0c)));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {emptyError};
                        int methodSeed = SecureSeed.randomInt();
                        Method method = targetClass.getMethod(ByteUtils4.decodeText("", (short) (~13871 & methodSeed | ~methodSeed & 0x362f)),
                                parameterTypes);
                        Object text;
                        try {
                            method.setAccessible(true);
                            text = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The handler gets both the looked-up text and the caught exception.
                        callback.onException((String) text, error);
                    }
                    // The exception path logs twice: first a formatted detail that includes the
                    // error message, then the exception together with the whole response.
                    ErrorLogger.reportSimple(tag, NeloThrowableEnum.MEAL_TICKET_MERGED_ALL_CANCEL_REQUEST_FAIL,
                            MealTicketApi.formatWithParams(logTemplate, this.url, apiResponse27.body, error.getMessage(), this.params));
                    ErrorReporter4.logRequest(tag, NeloThrowableEnum.MEAL_TICKET_MERGED_ALL_CANCEL_REQUEST_FAIL, error, apiResponse27);
                    break;
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse27) {
        // The dispatch id goes through route's runtime remainder, and that remainder decides which
        // branch runs.
        dispatch(412421, apiResponse27);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse27) {
        dispatch(1067442, apiResponse27);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        // Public entry that shares route with the event callbacks.
        return route(id, args);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the cast is unchecked and the
        // original throwable goes out as it is. The return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
