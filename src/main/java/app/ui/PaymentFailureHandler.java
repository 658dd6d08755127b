/*
 * Turns point card API responses into callback results and error log entries. Both event methods
 * pass the response to handle, whose remainder-selected cases do the work. One case logs the
 * response message and reports a generic protocol error. The other parses a successful body with
 * Gson and calls onSuccess or onError, and otherwise logs the body or the exception and reports
 * the same protocol error. The error text is read from Resources obtained reflectively from
 * host.context. Any throwable leaving handle is rethrown unchecked through sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Handles point card API responses and reports failures to the callback.
 */
public class PaymentFailureHandler extends BaseEventHandler {

    /**
     * Only the context field of host is read, as the object whose Resources supply the error text.
     */
    public final PointCardRequests host;
    /**
     * Receives onSuccess(null) or onError(code, message, Bundle) for each handled response.
     */
    public final ResultCallback callback;

    public PaymentFailureHandler(PointCardRequests host, ResultCallback callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse) {
        // Which case runs depends on the remainder of this code; a remainder with no case returns
        // null without touching the callback.
        handle(72781, apiResponse);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse) {
        handle(630762, apiResponse);
    }

    /**
     * The outer try catches every Throwable, including the checked reflection exceptions and a
     * divide-by-zero from the modulo, and passes it to sneakyThrow so that handle needs no throws
     * clause.
     */
    private Object handle(int code, Object... args) {
        try {
            switch (code % (0x586c8949 ^ ShopRefreshUseCase.value())) {
                case 1: {
                    ApiResponse27 apiResponse = (ApiResponse27) args[0];
                    NeloThrowableEnum errorType = NeloThrowableEnum.PAYCO_POINT_CARD;
                    int prefixSeed = MaskSeed.value();
                    // The key is prefixSeed XOR the constant, written in the form (~b & a) | (~a &
                    // b).
                    short prefixKey = (short) (~29959 & prefixSeed | ~prefixSeed & 0x7507);
                    int[] prefixChars = new int[""
                            .length()];
                    CodePointReader prefixReader = new CodePointReader("");
                    int prefixLength = 0;
                    // Each code point becomes prefixKey + prefixKey + index + value, added with
                    // carry loops and then mapped back by its transformer.
                    while (prefixReader.hasNext()) {
                        int codePoint = prefixReader.next();
                        CharTransformer transformer = CharTransformer.of(codePoint);
                        int value = transformer.toValue(codePoint);
                        int sum = prefixKey + prefixKey;
                        int carry = prefixKey;
                        // The carry loop is plain integer addition: for 5 + 3, the first pass
                        // gives partial 6 and carry 2, the second gives 4 and 4, the third gives 0
                        // and 8, and the last gives 8 with carry 0.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int addend = prefixLength;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        prefixChars[prefixLength] = transformer.fromValue(sum);
                        // The expression (n & 1) + (n | 1) equals n + 1; for n = 2 it gives 0 + 3
                        // = 3.
                        prefixLength = (prefixLength & 1) + (prefixLength | 1);
                    }
                    String errorPrefix = new String(prefixChars, 0, prefixLength);
                    // StringBuilder.append writes the text "null" when message is null, so a
                    // missing message does not throw here.
                    String errorMessage = new StringBuilder(errorPrefix).append(apiResponse.message).toString();
                    int tagSeed = SaltSeed.value();
                    int tagStepSeed = SaltSeed.value();
                    // The log entry is written before the callback is notified.
                    ErrorLogger.reportSimple(TextDecoder.decode("",
                            (short) (~-4790 & tagSeed | ~tagSeed & ~0x12b5),
                            (short) ((tagStepSeed | 0xffff9969) & (~tagStepSeed | ~-26263))), errorType, errorMessage);
                    ResultCallback resultCallback = callback;
                    Context context = this.host.context;
                    // The Resources object is obtained from the context through reflection
                    short classKey = (short) (ShiftSeed.value() ^ 0xe8f);
                    int classSeed = ShiftSeed.value();
                    Class<?> contextClass = Class.forName(StringDecoder.decode("", classKey,
                            (short) (~8936 & classSeed | ~classSeed & 0x22e8)));
                    // Empty parameter and argument arrays look up and call a method that takes no
                    // arguments.
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    int methodSeed = MaskSeed.value();
                    short methodKey = (short) ((methodSeed | 0x2b41) & (~methodSeed | ~11073));
                    int methodStepSeed = MaskSeed.value();
                    short methodStep = (short) (~15471 & methodStepSeed | ~methodStepSeed & 0x3c6f);
                    int[] methodChars = new int["".length()];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodLength = 0;
                    while (methodReader.hasNext()) {
                        int codePoint = methodReader.next();
                        CharTransformer transformer = CharTransformer.of(codePoint);
                        int value = transformer.toValue(codePoint);
                        // Table keys repeat with the index modulo the table length, and (t | o) &
                        // (~t | ~o) is t XOR o, which is then subtracted from the value.
                        short tableKey = KeyTable.keys[methodLength % KeyTable.keys.length];
                        int offset = methodLength * methodStep + methodKey;
                        methodChars[methodLength] = transformer.fromValue(value - ((tableKey | offset) & (~tableKey | ~offset)));
                        methodLength = (methodLength & 1) + (methodLength | 1);
                    }
                    Method method = contextClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        // Unwrapping passes on the exception the method itself threw rather than
                        // the reflection wrapper; the outer catch then rethrows it.
                        throw e.getCause();
                    }
                    // The code -1 and an empty Bundle mark a local protocol failure, as opposed to
                    // a server result code.
                    resultCallback.onError(-1, ((Resources) resources).getString(AppResources.string.network_protocol_error), new Bundle());
                    break;
                }
                case 2: {
                    ApiResponse27 apiResponse = (ApiResponse27) args[0];
                    int tagSeed = ShiftSeed.value();
                    short tagKey = (short) (~25139 & tagSeed | ~tagSeed & 0x6233);
                    short tagStep = (short) (ShiftSeed.value() ^ 0x7521);
                    int[] tagChars = new int[""
                            .length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.next();
                        CharTransformer transformer = CharTransformer.of(codePoint);
                        int value = transformer.toValue(codePoint);
                        short tableKey = KeyTable.keys[tagLength % KeyTable.keys.length];
                        // The sum loop doubles tagKey before the index offset is added.
                        int sum = tagKey;
                        int carry = tagKey;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int offset = tagLength * tagStep;
                        // The form (a & b) + (a | b) equals a + b, and the next line is a XOR with
                        // the table key.
                        int shifted = (sum & offset) + (sum | offset);
                        int mixed = ~shifted & tableKey | ~tableKey & shifted;
                        tagChars[tagLength] = transformer.fromValue((mixed & value) + (mixed | value));
                        tagLength++;
                    }
                    String tag = new String(tagChars, 0, tagLength);
                    // This prefix goes before the body when a parsed result reports failure.
                    String resultFailurePrefix = CharDecoder.decode("",
                            (short) (SaltSeed.value() ^ 0xffffae2d));
                    short bodyPrefixKey = (short) (MaskSeed.value() ^ 0x1b29);
                    short bodyPrefixShift = (short) (MaskSeed.value() ^ 0x2f39);
                    int[] bodyPrefixChars = new int[""
                            .length()];
                    CodePointReader bodyPrefixReader = new CodePointReader("");
                    int bodyPrefixLength = 0;
                    while (bodyPrefixReader.hasNext()) {
                        int codePoint = bodyPrefixReader.next();
                        CharTransformer transformer = CharTransformer.of(codePoint);
                        int value = transformer.toValue(codePoint);
                        int offset = bodyPrefixKey + bodyPrefixLength;
                        // Each character is value + key + index, and then the shift is added.
                        int sum = (offset & value) + (offset | value);
                        bodyPrefixChars[bodyPrefixLength] = transformer.fromValue((sum & bodyPrefixShift) + (sum | bodyPrefixShift));
                        bodyPrefixLength = (bodyPrefixLength & 1) + (bodyPrefixLength | 1);
                    }
                    String responseFailurePrefix = new String(bodyPrefixChars, 0, bodyPrefixLength);
                    // Every exception caught in the block below is stored here, and break failed
                    // jumps to the shared exception path.
                    Exception failure;
                    failed: {
                        NeloThrowableEnum errorType;
                        // break emptyResult skips the non-success lookup and goes to the
                        // empty-result logging, with errorType already set.
                        emptyResult: {
                            ResultCallback resultCallback;
                            Context context;
                            try {
                                // Only a response flagged as successful has its body parsed; any
                                // other response is logged and reported as a protocol error.
                                if (apiResponse.success) {
                                    // The type token, built from this handler, tells Gson the
                                    // generic ApiResult type to create.
                                    ApiResult result = (ApiResult) new GsonBuilder().create()
                                            .fromJson(apiResponse.body, new ApiResultTypeToken(this).getType());
                                    // When Gson yields no object, the response counts as empty
                                    // rather than failed.
                                    if (result == null) {
                                        errorType = NeloThrowableEnum.PAYCO_POINT_CARD;
                                        break emptyResult;
                                    }
                                    if (result.isSuccess()) {
                                        callback.onSuccess(null);
                                        // An unlabeled break leaves the switch itself, not the
                                        // labeled blocks, and so goes straight to return null.
                                        break;
                                    }
                                    ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD,
                                            new StringBuilder(resultFailurePrefix).append(apiResponse.body).toString());
                                    // A parsed failure passes the server's own code and message to
                                    // the callback.
                                    callback.onError(result.code, result.message, new Bundle());
                                    break;
                                }
                                ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD,
                                        new StringBuilder(responseFailurePrefix).append(apiResponse.body).toString());
                                // The callback and context are copied before the reflective
                                // lookup, so exceptions from that lookup can also reach the failed
                                // path.
                                resultCallback = callback;
                                context = this.host.context;
                            } catch (Exception e) {
                                failure = e;
                                break failed;
                            }
                            int classSeed = ShopRefreshUseCase.value();
                            String className = ScrambledText.decode("",
                                    (short) (~-18557 & classSeed | ~classSeed & ~0x487c));
                            Class contextClass;
                            Class[] parameterTypes;
                            Object[] arguments;
                            try {
                                contextClass = Class.forName(className);
                                parameterTypes = new Class[0];
                                arguments = new Object[0];
                            } catch (Exception e) {
                                failure = e;
                                break failed;
                            }
                            int methodSeed = MaskSeed.value();
                            short methodKey = (short) (~12335 & methodSeed | ~methodSeed & 0x302f);
                            int[] methodChars = new int["".length()];
                            CodePointReader methodReader = new CodePointReader("");
                            int methodLength = 0;
                            while (methodReader.hasNext()) {
                                int codePoint = methodReader.next();
                                CharTransformer transformer = CharTransformer.of(codePoint);
                                int value = transformer.toValue(codePoint);
                                // Each method name character is 2 * methodKey + index + value.
                                int sum = methodKey + methodKey + methodLength;
                                while (value != 0) {
                                    int partial = sum ^ value;
                                    value = (sum & value) << 1;
                                    sum = partial;
                                }
                                methodChars[methodLength] = transformer.fromValue(sum);
                                // This carry loop adds 1 to methodLength.
                                int carry = 1;
                                while (carry != 0) {
                                    int partial = methodLength ^ carry;
                                    carry = (methodLength & carry) << 1;
                                    methodLength = partial;
                                }
                            }
                            String methodName = new String(methodChars, 0, methodLength);
                            try {
                                Method method = contextClass.getMethod(methodName, parameterTypes);
                                Object resources;
                                try {
                                    method.setAccessible(true);
                                    resources = method.invoke(context, arguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                // An exception thrown by onError itself is caught below and sent
                                // down the exception path, so the callback may be called again
                                // there.
                                resultCallback.onError(-1, ((Resources) resources).getString(AppResources.string.network_protocol_error), new Bundle());
                                break;
                            } catch (Exception e) {
                                failure = e;
                                break failed;
                            }
                        }
                        int messageSeed = XorSeed.value();
                        String emptyResultMessage = ScrambledText.unscramble("",
                                (short) (~-26028 & messageSeed | ~messageSeed & ~0x65ab));
                        ResultCallback resultCallback;
                        Context context;
                        try {
                            // The empty-result path logs a fixed message and no response data.
                            ErrorLogger.reportSimple(tag, errorType, emptyResultMessage);
                            resultCallback = callback;
                            context = this.host.context;
                        } catch (Exception e) {
                            failure = e;
                            break failed;
                        }
                        int classSeed = OffsetSeed.value();
                        int classStepSeed = OffsetSeed.value();
                        String className = StringDecoder.decodeWithOffset("",
                                (short) ((classSeed | 0x4dc) & (~classSeed | ~1244)), (short) (~31535 & classStepSeed | ~classStepSeed & 0x7b2f));
                        Class contextClass;
                        Class[] parameterTypes;
                        Object[] arguments;
                        try {
                            contextClass = Class.forName(className);
                            parameterTypes = new Class[0];
                            arguments = new Object[0];
                        } catch (Exception e) {
                            failure = e;
                            break failed;
                        }
                        int methodSeed = SaltSeed.value();
                        String methodName = CharDecoder.unscramble("",
                                (short) (~-10498 & methodSeed | ~methodSeed & ~0x2901));
                        try {
                            Method method = contextClass.getMethod(methodName, parameterTypes);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(context, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // All failure paths end the same way: code -1, the protocol error
                            // string and an empty Bundle.
                            resultCallback.onError(-1, ((Resources) resources).getString(AppResources.string.network_protocol_error), new Bundle());
                            break;
                        } catch (Exception e) {
                            failure = e;
                        }
                    }
                    NeloThrowableEnum errorType = NeloThrowableEnum.PAYCO_POINT_CARD;
                    int prefixSeed = SaltSeed.value();
                    String exceptionPrefix = CipherText.decode("",
                            (short) (~-8914 & prefixSeed | ~prefixSeed & ~0x22d1), (short) (SaltSeed.value() ^ 0xffffc96e));
                    // Unlike reportSimple, report also gets the throwable itself, and a null
                    // getMessage() appends the text "null".
                    ErrorLogger.report(tag, errorType, new StringBuilder(exceptionPrefix).append(failure.getMessage()).toString(), failure);
                    ResultCallback resultCallback = callback;
                    Context context = this.host.context;
                    int classSeed = OffsetSeed.value();
                    short classKey = (short) ((classSeed | 0x5903) & (~classSeed | ~22787));
                    int classStepSeed = OffsetSeed.value();
                    short classStep = (short) (~29509 & classStepSeed | ~classStepSeed & 0x7345);
                    int[] classChars = new int[""
                            .length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharTransformer transformer = CharTransformer.of(codePoint);
                        // Each class name character is value minus (classKey + index) minus
                        // classStep.
                        classChars[classLength] = transformer.fromValue(transformer.toValue(codePoint) - ((classKey & classLength) + (classKey | classLength)) - classStep);
                        classLength++;
                    }
                    // The reflective calls here are outside the failed block, so their exceptions
                    // go to the outer catch instead of being logged.
                    Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    Method method = contextClass.getMethod(IntMath.decode("", (short) (ShopRefreshUseCase.value() ^ 0xffffea5b)), parameterTypes);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    resultCallback.onError(-1, ((Resources) resources).getString(AppResources.string.network_protocol_error), new Bundle());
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
    public Object dispatch(int code, Object... args) {
        // Exposes the same switch to callers that hold a code instead of an ApiResponse27 event.
        return handle(code, args);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown unchanged, checked or
        // not; the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
