/*
 * Receives the two events of a welfare point home request and passes each one, with its
 * ApiResponse27, to the private dispatch, which picks a branch by opcode modulo a value combined
 * with MersenneRandom.nextInt(). One branch handles a failed request: it gives the owner's
 * callback an error text looked up reflectively with R.string.empty_error, then logs the card
 * number and error message. The other parses the body into ApiResponse3, then stores and delivers
 * the result, reports a server error, or reports the parse exception. Anything thrown escapes
 * through sneakyThrow.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.mealticket.welfarepoint.WelfarePointHome;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class WelfarePointHomeRequest extends BaseEventHandler {
    public final WelfarePointHomeModel owner;
    /**
     * Included in every log message, so failures can be matched to the card that was queried.
     */
    public final String cardNumber;

    public WelfarePointHomeRequest(WelfarePointHomeModel owner, String cardNumber) {
        this.owner = owner;
        this.cardNumber = cardNumber;
    }

    @Override
    public void onEventStart(ApiResponse27 res) {
        dispatch(351771, res);
    }

    @Override
    public void onEventEnd(ApiResponse27 res) {
        dispatch(291122, res);
    }

    private Object dispatch(int opcode, Object... args) {
        try {
            switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    ApiResponse27 res = (ApiResponse27) args[0];
                    // A null callback skips notification only; the failure is still logged below.
                    if (this.owner.callback != null) {
                        LoadCallback2<WelfarePointHome> loadCallback = this.owner.callback;
                        Context context = this.owner.context;
                        // The resource id becomes the single int argument of the reflective call.
                        int emptyError = R.string.empty_error;
                        // resolves the string lookup method reflectively
                        Class<?> contextClass = Class.forName(AppUtils2.decodeWithKey("",
                                (short) (KeyTable.getIntValue() ^ 0x3c9d), (short) (KeyTable.getIntValue() ^ 0x3f18)));
                        // int.class must match a primitive parameter exactly; Integer.class would
                        // not find the same method through getMethod.
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {emptyError};
                        int seed = MersenneRandom.nextInt();
                        int seed2 = MersenneRandom.nextInt();
                        Method method = contextClass.getMethod(ByteUtils2.decodeWithKey("",
                                (short) (~-29341 & seed | ~seed & ~0x729c),
                                (short) ((seed2 | 0xffffda0a) & (~seed2 | ~-9718))), parameterTypes);
                        Object message;
                        try {
                            // setAccessible(true) runs before invoke so that Java access checks do
                            // not block the call.
                            method.setAccessible(true);
                            message = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            // The method's own exception is rethrown instead of the reflective
                            // wrapper, and the outer catch passes it on unchanged.
                            throw e.getCause();
                        }
                        // The invoked method must return a String, or this cast throws
                        // ClassCastException.
                        loadCallback.onFail((String) message);
                    }
                    NeloThrowableEnum neloWpRequestFail = NeloThrowableEnum.WELFARE_POINT_HOME_REQUEST_FAIL;
                    String cardNumber = this.cardNumber;
                    String errorMessage = res.errorMessage;
                    short key = (short) (MersenneRandom.nextInt() ^ 0xffffb2e7);
                    int[] formatChars = new int["".length()];
                    StringCursor formatCursor = new StringCursor("");
                    int formatLength = 0;
                    // decodes a string constant
                    while (formatCursor.hasNext()) {
                        int code = formatCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        formatChars[formatLength] = strategy.transform(strategy.measure(code) - (key ^ formatLength));
                        // Adds one to formatLength using XOR and carry. Example: for 3 the steps
                        // are 2/2, 0/4, 4/0, ending at 4.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = formatLength ^ carry;
                            carry = (formatLength & carry) << 1;
                            formatLength = sum;
                        }
                    }
                    // The card number and the response's error message are placed into the built
                    // format.
                    String formatted = ErrorLogger.formatTagged(new String(formatChars, 0, formatLength), cardNumber, errorMessage);
                    int seed3 = SeedProviderT.nextSeed();
                    short shift = (short) (~-23411 & seed3 | ~seed3 & ~0x5b72);
                    short offset = (short) (SeedProviderT.nextSeed() ^ 0xffffd862);
                    int[] tagChars = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagLength = 0;
                    // decodes a string constant
                    while (tagCursor.hasNext()) {
                        int code = tagCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        int measured = strategy.measure(code);
                        // (a & b) + (a | b) equals a + b. base is shift + tagLength (shift 2 and
                        // index 1 give 0 + 3 = 3), sum adds measured, and the loop below then adds
                        // offset.
                        int base = (shift & tagLength) + (shift | tagLength);
                        int sum = (base & measured) + (base | measured);
                        int carry = offset;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        tagChars[tagLength] = strategy.transform(sum);
                        int increment = 1;
                        while (increment != 0) {
                            int next = tagLength ^ increment;
                            increment = (tagLength & increment) << 1;
                            tagLength = next;
                        }
                    }
                    ErrorLogger.reportSimple(new String(tagChars, 0, tagLength), neloWpRequestFail, formatted);
                    break;
                }
                case 2: {
                    ApiResponse27 res = (ApiResponse27) args[0];
                    // format and tag are built before the try so the server-error path and the
                    // exception path share them.
                    String format = PayloadParser.transformStringWithTable("",
                            (short) (SeedTable.getIntValue() ^ 0x1175));
                    short key = (short) (SeedSource.nextSeed() ^ 0xffffcc21);
                    int seed = SeedSource.nextSeed();
                    String tag = StringUtil2.decode("", key,
                            (short) ((seed | 0xffffb2a1) & (~seed | ~-19807)));
                    try {
                        Type type = new WelfarePointHomeResponseType(this).getType();
                        // Parse failures, and a null result dereferenced by isSuccess, both go to
                        // the catch below.
                        ApiResponse3 apiResponse = (ApiResponse3) JsonUtils3.fromJson(res.body, type);
                        if (apiResponse.isSuccess()) {
                            // The result is stored on the owner before the callback runs, so the
                            // callback and later readers see the same object.
                            this.owner.welfarePointHome = (WelfarePointHome) apiResponse.result;
                            if (this.owner.callback != null) {
                                this.owner.callback.onSuccess(this.owner.welfarePointHome);
                            }
                            // Leaves the switch so a successful response is neither reported nor
                            // logged.
                            break;
                        }
                        if (this.owner.callback != null) {
                            // The server's code and message go to the callback, and the raw body
                            // is logged afterwards.
                            this.owner.callback.onServerError(apiResponse.code, apiResponse.getMessage());
                        }
                        ErrorLogger.reportSimple(tag, NeloThrowableEnum.WELFARE_POINT_HOME_REQUEST_FAIL, ErrorLogger.formatTagged(format, this.cardNumber, res.body));
                        break;
                    } catch (Exception e2) {
                        if (this.owner.callback != null) {
                            LoadCallback2<WelfarePointHome> loadCallback = this.owner.callback;
                            Context context = this.owner.context;
                            int emptyError = R.string.empty_error;
                            int seed2 = RandomGenerator.getSeedInt();
                            // Exceptions thrown by these reflective lookups inside the catch are
                            // not handled by it; they reach the outer catch and are rethrown.
                            Class<?> contextClass = Class.forName(CertificateUtil.decodeStringB("",
                                    (short) ((seed2 | 0xffffd4f8) & (~seed2 | ~-11016))));
                            Class[] parameterTypes = {int.class};
                            Object[] arguments = {emptyError};
                            int seed3 = MersenneRandom.nextInt();
                            short shift = (short) (~-32470 & seed3 | ~seed3 & ~0x7ed5);
                            int[] nameChars = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int nameLength = 0;
                            // decodes the method name
                            while (cursor.hasNext()) {
                                int code = cursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                // Subtracts three times shift plus the index; for example, shift 2
                                // at index 1 subtracts 7.
                                nameChars[nameLength] = strategy.transform(strategy.measure(code) - (shift + shift + shift + nameLength));
                                nameLength++;
                            }
                            Method method = contextClass.getMethod(new String(nameChars, 0, nameLength), parameterTypes);
                            Object message;
                            try {
                                method.setAccessible(true);
                                message = method.invoke(context, arguments);
                            } catch (InvocationTargetException e1) {
                                throw e1.getCause();
                            }
                            // The callback receives both the looked-up text and the parse
                            // exception.
                            loadCallback.onException((String) message, e2);
                        }
                        // This first log includes the exception's message alongside the card
                        // number and body.
                        ErrorLogger.reportSimple(tag, NeloThrowableEnum.WELFARE_POINT_HOME_REQUEST_FAIL,
                                ErrorLogger.formatFields(format, this.cardNumber, res.body, e2.getMessage()));
                        // This second report carries the exception object and the full response.
                        ErrorReporter4.logWithContext(tag, NeloThrowableEnum.WELFARE_POINT_HOME_REQUEST_FAIL, e2, res);
                        break;
                    }
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // Every Throwable from the branches, checked or not, is rethrown as is rather than
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object dispatchEntry(int what, Object... obj) {
        return dispatch(what, obj);
    }

    /**
     * The cast to T is erased at runtime, so any Throwable is thrown unchanged without being
     * declared; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
