/*
 * Handles the outcome of a push-notification settings request made through a PushConfigLoader.
 * onEventStart, onEventEnd and dispatch all pass codes into one private switch. One branch treats
 * the response as a failure. The other parses the body into a NotificationSettingsResponse, stores
 * it on the loader and saves a merchant flag to PaycoSettings. Each outcome goes to the loader's
 * configHolder callback when one is set, with user-facing text fetched reflectively from the
 * loader's context. Failures are logged through ErrorLogger under TARGET_PROMOTION_PUSH_CONFIG.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class AuthResponseHandler extends BaseEventHandler {

    /**
     * Shared with the loader. Its configHolder callback may be null and is checked before every
     * use. Its context supplies message text, and its config field is written when a response
     * succeeds.
     */
    public final PushConfigLoader session;
    /**
     * Inserted into every formatted log message so reports can be told apart by service.
     */
    public final String serviceCode;

    public AuthResponseHandler(PushConfigLoader session, String code) {
        this.session = session;
        this.serviceCode = code;
    }

    /**
     * The branch is picked by the remainder of code divided by a value mixed from a constant and
     * MersenneRandom.nextInt(). A remainder with no case returns null and does nothing. Every
     * branch returns null. The outer catch rethrows any Throwable unchecked, including checked
     * reflection errors.
     */
    private Object dispatchEvent(int code, Object... args) {
        try {
            switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    // args[0] must be an ApiResponse27, otherwise a ClassCastException is thrown.
                    // A null response fails later when response.message is read.
                    ApiResponse27 response = (ApiResponse27) args[0];
                    // Without a callback, the user is not notified, but the failure is still
                    // logged below.
                    if (this.session.configHolder != null) {
                        LoadCallback2<NotificationSettingsResponse> callback = this.session.configHolder;
                        Context context = this.session.context;
                        int messageId = R.string.empty_error;
                        int seed = XorSeed.value();
                        // The short cast keeps only the low 16 bits of the mixed seed.
                        short key = (short) (~-22927 & seed | ~seed & ~0x598e);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            int value = codec.toValue(codePoint);
                            // sum and carry start equal, so the XOR/shift loop adds key to itself.
                            // For key 3, the first pass leaves sum 0 and carry 6, and the second
                            // leaves sum 6 and carry 0.
                            int sum = key;
                            int carry = key;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // (sum & index) + (sum | index) equals sum + index; for sum 6 and
                            // index 1 it is 0 + 7 = 7. Each output code point is therefore the
                            // input plus twice the key plus its position.
                            codes[index] = codec.toChar((sum & index) + (sum | index) + value);
                            // This carry loop adds 1 to index, so index ends as the count of code
                            // points written and becomes the String length.
                            int step = 1;
                            while (step != 0) {
                                int next = index ^ step;
                                step = (index & step) << 1;
                                index = next;
                            }
                        }
                        // If the class name does not resolve, the ClassNotFoundException leaves
                        // through the outer catch.
                        Class<?> targetClass = Class.forName(new String(codes, 0, index));
                        Class<?>[] parameterTypes = {int.class};
                        // The single int argument is the string resource id R.string.empty_error,
                        // boxed for Method.invoke.
                        Object[] arguments = {messageId};
                        int firstSeed = MaskSeed.value();
                        int secondSeed = MaskSeed.value();
                        // getMethod only finds public methods, inherited ones included, taking
                        // exactly one int.
                        Method method = targetClass.getMethod(StringCodec.decode("",
                                (short) (~11610 & firstSeed | ~firstSeed & 0x2d5a), (short) ((secondSeed | 0x2ecb) & (~secondSeed | ~11979))),
                                parameterTypes);
                        Object result;
                        // The message text is resolved reflectively from the context
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            // Unwrapping means callers see the exception thrown by the invoked
                            // method itself rather than the reflection wrapper.
                            throw e.getCause();
                        }
                        // The reflective result is cast to String; any other type raises
                        // ClassCastException before onFail runs.
                        callback.onFail((String) result);
                    }
                    NeloThrowableEnum errorType = NeloThrowableEnum.TARGET_PROMOTION_PUSH_CONFIG;
                    String code0 = serviceCode;
                    String message = response.message;
                    int offsetSeed = ShiftSeed.value();
                    // offset and shift come from two separate ShiftSeed.value() reads.
                    short offset = (short) (~26182 & offsetSeed | ~offsetSeed & 0x6646);
                    int shiftSeed = ShiftSeed.value();
                    short shift = (short) (~5826 & shiftSeed | ~shiftSeed & 0x16c2);
                    int[] formatCodes = new int[""
                            .length()];
                    CodePointReader formatReader = new CodePointReader("");
                    int formatIndex = 0;
                    while (formatReader.hasNext()) {
                        int codePoint = formatReader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        // Each code point is reduced by offset plus its position, then by shift.
                        // For offset 2, index 3 and shift 1, the result is value − 6.
                        formatCodes[formatIndex] = codec.toChar(codec.toValue(codePoint) - (offset + formatIndex) - shift);
                        // (i & 1) + (i | 1) equals i + 1, so this advances one position per code
                        // point.
                        formatIndex = (formatIndex & 1) + (formatIndex | 1);
                    }
                    // The format pattern is filled with the service code and the response's
                    // message.
                    String text = ErrorLogger.format(new String(formatCodes, 0, formatIndex), code0, message);
                    int tagSeed = OffsetSeed.value();
                    String tag = StringMask.decode("",
                            (short) ((tagSeed | 0x129) & (~tagSeed | ~297)));
                    ErrorLogger.reportSimple(tag, errorType, text);
                    // The raw response body is reported separately, after the formatted summary,
                    // under the same tag and type.
                    ErrorLogger.reportSimple(tag, NeloThrowableEnum.TARGET_PROMOTION_PUSH_CONFIG, response.body);
                    break;
                }
                case 2: {
                    // This branch handles a response whose body must be parsed. A server-side
                    // failure is reported through onServerError and does not follow the exception
                    // path.
                    ApiResponse27 response = (ApiResponse27) args[0];
                    String format = StringShift.decode("",
                            (short) (ShiftSeed.value() ^ 0x205e));
                    int tagSeed = PadSeed.value();
                    String tag = StringCodec.decodeSingle("",
                            (short) ((tagSeed | 0xd8) & (~tagSeed | ~216)));
                    // The type token carries the generic type JsonHelper needs. A parse failure
                    // here is outside the inner try blocks, so no callback runs and the error
                    // leaves through the outer catch.
                    Type type = new NotificationSettingsTypeToken(this).getType();
                    NotificationSettingsResponse config = (NotificationSettingsResponse) JsonHelper.fromJson(response.body, type);
                    Exception error;
                    // break parse and break store jump to the exception handling below with error
                    // set. A plain break leaves the whole switch. error is assigned on every route
                    // that reaches that handling, as Java's definite-assignment rule requires.
                    parse: {
                        PaycoSettings settings;
                        try {
                            // A null parse result makes isSuccess() throw a NullPointerException,
                            // which is caught and handled as an error.
                            if (!config.isSuccess()) {
                                if (this.session.configHolder != null) {
                                    this.session.configHolder.onServerError(config.returnCode, config.returnMessage);
                                }
                                ErrorLogger.reportSimple(tag, NeloThrowableEnum.TARGET_PROMOTION_PUSH_CONFIG, ErrorLogger.format(format, serviceCode, response.body));
                                // Leaving the switch here means a server-reported failure never
                                // calls onException or the exception loggers.
                                break;
                            }
                            // The config is stored before the flag write, so it stays on the
                            // loader even if a later step throws.
                            this.session.config = config;
                            settings = PaycoSettings.getInstance();
                        } catch (Exception e) {
                            error = e;
                            break parse;
                        }
                        int keySeed = XorSeed.value();
                        short key = (short) ((keySeed | 0xffffc397) & (~keySeed | ~-15465));
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            // Each code point is shifted by key plus its position.
                            codes[index] = codec.toChar(key + index + codec.toValue(codePoint));
                            int step = 1;
                            while (step != 0) {
                                int next = index ^ step;
                                step = (index & step) << 1;
                                index = next;
                            }
                        }
                        String settingKey = new String(codes, 0, index);
                        store: {
                            NotificationSettingsResponse savedConfig;
                            try {
                                savedConfig = this.session.config;
                            } catch (Exception e) {
                                error = e;
                                break store;
                            }
                            int baseSeed = StepSeed.value();
                            short base = (short) ((baseSeed | 0xffffa7ff) & (~baseSeed | ~-22529));
                            int[] flagCodes = new int["".length()];
                            CodePointReader flagReader = new CodePointReader("");
                            int flagIndex = 0;
                            while (flagReader.hasNext()) {
                                int codePoint = flagReader.next();
                                CharCodec codec = CharCodec.forChar(codePoint);
                                int value = codec.toValue(codePoint);
                                int doubled = base + base;
                                // doubled is 2·base, and (doubled & base) + (doubled | base)
                                // equals doubled + base. For base 2 the shift is therefore 6, and
                                // index 1 adds 7 to the value.
                                int shift = (doubled & base) + (doubled | base);
                                flagCodes[flagIndex] = codec.toChar((shift & flagIndex) + (shift | flagIndex) + value);
                                int step = 1;
                                while (step != 0) {
                                    int next = flagIndex ^ step;
                                    step = (flagIndex & step) << 1;
                                    flagIndex = next;
                                }
                            }
                            String enabledValue = new String(flagCodes, 0, flagIndex);
                            try {
                                // equalsIgnoreCase returns false for a null merchantTidingsYn, so
                                // a missing flag is saved as false.
                                settings.putBoolean(settingKey, enabledValue.equalsIgnoreCase(savedConfig.merchantTidingsYn));
                                if (this.session.configHolder != null) {
                                    this.session.configHolder.onSuccess(this.session.config);
                                }
                                // Success leaves the switch here. An exception from putBoolean or
                                // onSuccess instead falls through with error set.
                                break;
                            } catch (Exception e) {
                                error = e;
                            }
                        }
                    }
                    if (this.session.configHolder != null) {
                        LoadCallback2<NotificationSettingsResponse> callback = this.session.configHolder;
                        Context context = this.session.context;
                        int messageId = R.string.empty_error;
                        // Both the XOR key and a second StepSeed read feed OffsetDecoder to
                        // produce the class name.
                        short classKey = (short) (StepSeed.value() ^ 0xffffabe4);
                        int classSeed = StepSeed.value();
                        Class<?> targetClass = Class.forName(OffsetDecoder.decodeWithOffset("", classKey,
                                (short) (~-6806 & classSeed | ~classSeed & ~0x1a95)));
                        Class<?>[] parameterTypes = {int.class};
                        Object[] arguments = {messageId};
                        int baseSeed = StepSeed.value();
                        short base = (short) (~-23312 & baseSeed | ~baseSeed & ~0x5b0f);
                        int factorSeed = StepSeed.value();
                        short factor = (short) ((factorSeed | 0xffffb558) & (~factorSeed | ~-19112));
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            int value = codec.toValue(codePoint);
                            int product = index * factor;
                            // (~base & product | ~product & base) is base XOR product. For base 5,
                            // factor 3 and index 2, product is 6 and 5^6 = 3, so the code point
                            // becomes value + 3.
                            codes[index] = codec.toChar((~base & product | ~product & base) + value);
                            index++;
                        }
                        Method method = targetClass.getMethod(new String(codes, 0, index), parameterTypes);
                        Object result;
                        // The message text is resolved reflectively from the context
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The user-facing text and the caught exception reach the callback
                        // together.
                        callback.onException((String) result, error);
                    }
                    // Only the exception's message goes into the formatted entry. The full
                    // throwable and the response go to ErrorReporter next.
                    ErrorLogger.reportSimple(tag, NeloThrowableEnum.TARGET_PROMOTION_PUSH_CONFIG, ErrorLogger.format(format, serviceCode, error.getMessage()));
                    ErrorReporter.logError(tag, NeloThrowableEnum.TARGET_PROMOTION_PUSH_CONFIG, error, response);
                    break;
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        // A fixed code routes this event into the shared switch.
        dispatchEvent(254731, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        // A fixed code routes this event into the shared switch.
        dispatchEvent(497332, response);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Outside callers can reach any branch by passing their own code and arguments.
        return dispatchEvent(code, args);
    }

    // Rethrows checked throwables without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The declared
        // RuntimeException return type lets callers write throw sneakyThrow(...) to end a path.
        throw (T) thrown;
    }
}
