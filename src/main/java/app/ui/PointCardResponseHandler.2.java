/*
 * Turns the ApiResult of a point-card request into a callback outcome. One branch logs the result
 * message and reports a generic network protocol error. The other parses the JSON body with Gson
 * and calls either onSuccess with the payload's data or onError. Error paths log under
 * NeloThrowableEnum.PAYCO_POINT_CARD through ErrorLogger and read the protocol error text from the
 * Resources that a reflectively invoked no-argument method returns for the requests' context.
 * Labeled blocks send parse, empty-body, missing-data and lookup failures to one shared handler,
 * and any Throwable that escapes is rethrown unchanged.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Bridges ApiCallback events to a ResultCallback33: requests supplies the Context whose resources
 * hold the error text, and callback receives the outcome.
 */
public class PointCardResponseHandler extends ApiCallback {
    public final PointCardRequests requests;
    public final ResultCallback33 callback;

    public PointCardResponseHandler(PointCardRequests requests, ResultCallback33 callback) {
        super();
        this.requests = requests;
        this.callback = callback;
    }

    /**
     * Passes the result on with a fixed opcode; which case of handleResponse runs depends on the
     * divisor derived from DispatchKey at run time.
     */
    public void onEventStart(ApiResult result) {
        handleResponse(1031051, result);
    }

    /**
     * Takes the same route as onEventStart, with its own opcode.
     */
    public void onEventEnd(ApiResult result) {
        handleResponse(570112, result);
    }

    /**
     * Runs the chosen branch inside one try block, so checked exceptions from reflection and
     * callbacks need no declaration; they reach the catch at the bottom and are rethrown
     * unchanged, and unknown codes return null.
     */
    private Object handleResponse(int opcode, Object... args) {
        try {
            // The opcode is reduced by a runtime key to select the branch.
            switch (opcode % (0x586c8949 ^ DispatchKey.value())) {
                // Logs the result's message and reports code -1 with the generic protocol error,
                // whatever the body holds.
                case 1:
                    {
                        ApiResult result = (ApiResult) args[0];
                        NeloThrowableEnum category = NeloThrowableEnum.PAYCO_POINT_CARD;
                        int seed;
                        // The seed is assigned inline; since ~-14149 equals 0x3744, the key keeps
                        // the bits where seed and 0x3744 agree, that is ~(seed ^ 0x3744) cut to a
                        // short.
                        String message = new StringBuilder(TextDecoder.decode("",
                                (short) (~-14149 & (seed = DispatchKey.value()) | ~seed & ~0x3744))).append(result.message).toString();
                        ErrorLogger.reportSimple(LabelDecoder.decodeWithKeys("",
                                (short) (DispatchKey.value() ^ 0xffffe991), (short) (DispatchKey.value() ^ 0xffff9443)), category, message);
                        ResultCallback33 listener = callback;
                        // The context must be non-null, because invoking an instance method on a
                        // null target throws NullPointerException, which the outer catch rethrows.
                        Context context = this.requests.context;
                        short classKey = (short) (CipherSeed.value() ^ 0x4687);
                        int classSeed = CipherSeed.value();
                        // A ClassNotFoundException here has no local catch, so it leaves through
                        // rethrow and no callback is made.
                        Class<?> contextClass = Class.forName(NameDecoder.decodeWithKeys("", classKey,
                                (short) (~28499 & classSeed | ~classSeed & 0x6f53)));
                        // The empty arrays select the no-argument overload and call it with no
                        // arguments.
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        short methodKey = (short) (MaskSeed.value() ^ 0x6162);
                        int[] methodChars = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int length = 0;
                        // Decodes the name of the method that yields the context's resources.
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            int value = mapper.toValue(codePoint);
                            // (a | b) & (~a | ~b) is a ^ b, so mixed is the key XOR the position;
                            // key 6 at position 3 gives 5.
                            int mixed = (methodKey | length) & (~methodKey | ~length);
                            // (a & b) + (a | b) equals a + b, so the output is mixed plus the
                            // input value; mixed 5 and value 9 give 1 + 13 = 14.
                            methodChars[length] = mapper.fromValue((mixed & value) + (mixed | value));
                            // The same identity with 1 adds one to the position: 2 gives 0 + 3 =
                            // 3.
                            length = (length & 1) + (length | 1);
                        }
                        // Only the first length code points form the name, and getMethod throws
                        // NoSuchMethodException if no public method matches.
                        Method method = contextClass.getMethod(new String(methodChars, 0, length), parameterTypes);
                        Object resources;
                        try {
                            // Access checks are turned off before the call.
                            method.setAccessible(true);
                            resources = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            // Unwraps the exception thrown inside the invoked method, so it
                            // propagates instead of the reflection wrapper.
                            throw e.getCause();
                        }
                        // The invoke result is cast to Resources, so the method found above must
                        // return one; the callback gets code -1, the network_protocol_error text
                        // and an empty Bundle.
                        listener.onError(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
                        break;
                    }
                // Parses the body and chooses among success, server error, empty body, missing
                // data and a false success flag; every error path except the server-error one
                // reports code -1.
                case 2:
                    {
                        ApiResult result = (ApiResult) args[0];
                        // The tag and both prefixes are built once and shared by the log calls
                        // below.
                        int tagSeed = CipherSeed.value();
                        String tag = TextDecoder.decodeVariant("",
                                (short) ((tagSeed | 0x64bf) & (~tagSeed | ~25791)));
                        int codeSeed = ShiftSeed.value();
                        String errorCodePrefix = LabelDecoder.decode("",
                                (short) ((codeSeed | 0xffff93dc) & (~codeSeed | ~-27684)));
                        int failedSeed = ShiftSeed.value();
                        short failedKey = (short) (~-30145 & failedSeed | ~failedSeed & ~0x75c0);
                        int[] failedChars = new int[""
                                .length()];
                        StringCursor failedCursor = new StringCursor("");
                        int failedLength = 0;
                        while (failedCursor.hasNext()) {
                            int codePoint = failedCursor.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            int value = mapper.toValue(codePoint);
                            // The inner loop adds value to key plus position without using +. XOR
                            // gives the sum without carries and the shifted AND gives the carries,
                            // repeated until no carry is left. For 5 + 3 the (sum, value) pairs go
                            // (6, 2), (4, 4), (0, 8) and end at 8.
                            int sum = failedKey + failedLength;
                            while (value != 0) {
                                int carryless = sum ^ value;
                                value = (sum & value) << 1;
                                sum = carryless;
                            }
                            failedChars[failedLength] = mapper.fromValue(sum);
                            failedLength++;
                        }
                        String failedPrefix = new String(failedChars, 0, failedLength);
                        // error is set on every path that reaches the shared handler after the
                        // failed block, which needs both its message and the throwable.
                        Exception error;
                        // Nested labeled blocks route control. break emptyResponse and break
                        // missingData jump to the code after each inner block, and break failed
                        // skips to the shared handler. An unlabeled break leaves the whole switch,
                        // since it never targets a labeled block.
                        failed: {
                            NeloThrowableEnum emptyCategory;
                            emptyResponse: {
                                NeloThrowableEnum missingDataCategory;
                                missingData: {
                                    ResultCallback33 listener;
                                    Context context;
                                    try {
                                        // When the success flag is false, no body is parsed: the
                                        // raw body is logged with the failed prefix and the
                                        // generic error is reported below.
                                        if (result.success) {
                                            // Gson builds an ApiResponse of the type captured by
                                            // ApiResponseTypeToken; malformed JSON throws
                                            // JsonSyntaxException, which is caught below and sent
                                            // to the shared handler.
                                            ApiResponse response = (ApiResponse) new GsonBuilder().create()
                                                    .fromJson(result.body, new ApiResponseTypeToken(this).getType());
                                            // A null parse result, as Gson gives for a null body,
                                            // leads to the empty-response report.
                                            if (response == null) {
                                                emptyCategory = NeloThrowableEnum.PAYCO_POINT_CARD;
                                                break emptyResponse;
                                            }
                                            if (response.isSuccessCode()) {
                                                // Both the result and its data must be non-null
                                                // before onSuccess, otherwise the missing-data
                                                // report runs.
                                                if (response.result != null && ((PayloadItem) response.result).data != null) {
                                                    callback.onSuccess(((PayloadItem) response.result).data);
                                                    // This plain break exits the switch, so none of the
                                                    // error reports below run.
                                                    break;
                                                }
                                                missingDataCategory = NeloThrowableEnum.PAYCO_POINT_CARD;
                                                break missingData;
                                            }
                                            // A non-success code is logged with the raw body and
                                            // passed through with the server's code and message,
                                            // with no Resources lookup.
                                            ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD,
                                                    new StringBuilder(errorCodePrefix).append(result.body).toString());
                                            callback.onError(Integer.valueOf(response.code), response.message, new Bundle());
                                            break;
                                        }
                                        ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD,
                                                new StringBuilder(failedPrefix).append(result.body).toString());
                                        // The callback and context are read inside the try, so a
                                        // null requests here also reaches the shared handler.
                                        listener = callback;
                                        context = this.requests.context;
                                    } catch (Exception e) {
                                        error = e;
                                        break failed;
                                    }
                                    int classSeed = SaltSeed.value();
                                    // classKey is classSeed XOR 0x705a (28762), written as (a | b)
                                    // & (~a | ~b).
                                    short classKey = (short) ((classSeed | 0x705a) & (~classSeed | ~28762));
                                    short classStep = (short) (SaltSeed.value() ^ 0x2aca);
                                    int[] classChars = new int[""
                                            .length()];
                                    StringCursor classCursor = new StringCursor("");
                                    int classLength = 0;
                                    while (classCursor.hasNext()) {
                                        int codePoint = classCursor.next();
                                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                                        // Each value is raised by key plus position and then by
                                        // the step; key 4, position 1 and value 10 give 15 before
                                        // the step is added.
                                        int value = (classKey & classLength) + (classKey | classLength) + mapper.toValue(codePoint);
                                        classChars[classLength] = mapper.fromValue((value & classStep) + (value | classStep));
                                        classLength++;
                                    }
                                    String className = new String(classChars, 0, classLength);
                                    Class contextClass;
                                    Class[] parameterTypes;
                                    Object[] arguments;
                                    try {
                                        // On this path, a failure in the class lookup, method
                                        // lookup or invocation lands in the shared handler with
                                        // error set.
                                        contextClass = Class.forName(className);
                                        parameterTypes = new Class[0];
                                        arguments = new Object[0];
                                    } catch (Exception e) {
                                        error = e;
                                        break failed;
                                    }
                                    int methodSeed = PadSeed.value();
                                    short methodKey = (short) (~-25021 & methodSeed | ~methodSeed & ~0x61bc);
                                    int[] methodChars = new int["".length()];
                                    StringCursor methodCursor = new StringCursor("");
                                    int methodLength = 0;
                                    while (methodCursor.hasNext()) {
                                        int codePoint = methodCursor.next();
                                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                                        int value = mapper.toValue(codePoint);
                                        // Masks cycle through MaskTable by position, wrapping
                                        // through the modulo.
                                        short mask = MaskTable.entries[methodLength % MaskTable.entries.length];
                                        int sum = methodKey;
                                        int addend = methodLength;
                                        while (addend != 0) {
                                            int carryless = sum ^ addend;
                                            addend = (sum & addend) << 1;
                                            sum = carryless;
                                        }
                                        // (~sum & mask | ~mask & sum) is sum ^ mask, and that is
                                        // subtracted from the value; sum 5 and mask 3 subtract 6.
                                        methodChars[methodLength] = mapper.fromValue(value - (~sum & mask | ~mask & sum));
                                        methodLength++;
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
                                        listener.onError(-1, ((Resources) resources).getString(R.string.network_protocol_error),
                                                new Bundle());
                                        // Leaves the switch after the report, skipping every block
                                        // below.
                                        break;
                                    } catch (Exception e) {
                                        error = e;
                                        break failed;
                                    }
                                }
                                // Reached only through break missingData, when a success code came
                                // without result data.
                                int dataSeed = OffsetSeed.value();
                                short dataKey = (short) (~-23647 & dataSeed | ~dataSeed & ~0x5c5e);
                                short dataStep = (short) (OffsetSeed.value() ^ 0xffffeca1);
                                int[] dataChars = new int[""
                                        .length()];
                                StringCursor dataCursor = new StringCursor("");
                                int dataLength = 0;
                                while (dataCursor.hasNext()) {
                                    int codePoint = dataCursor.next();
                                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                                    int value = mapper.toValue(codePoint);
                                    short mask = MaskTable.entries[dataLength % MaskTable.entries.length];
                                    // sum starts as position times step and the loop adds the key;
                                    // position 2 with step 3 and key 1 gives 7.
                                    int sum = dataLength * dataStep;
                                    int addend = dataKey;
                                    while (addend != 0) {
                                        int carryless = sum ^ addend;
                                        addend = (sum & addend) << 1;
                                        sum = carryless;
                                    }
                                    dataChars[dataLength] = mapper.fromValue(value - (~sum & mask | ~mask & sum));
                                    // This loop adds one to dataLength by carry propagation,
                                    // moving to the next slot.
                                    int increment = 1;
                                    while (increment != 0) {
                                        int carryless = dataLength ^ increment;
                                        increment = (dataLength & increment) << 1;
                                        dataLength = carryless;
                                    }
                                }
                                String missingDataMessage = new String(dataChars, 0, dataLength);
                                ResultCallback33 listener;
                                Context context;
                                try {
                                    // missingDataCategory was assigned just before break
                                    // missingData, so it is definitely set here.
                                    ErrorLogger.reportSimple(tag, missingDataCategory, missingDataMessage);
                                    listener = callback;
                                    context = this.requests.context;
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                                short classKey = (short) (OffsetSeed.value() ^ 0xffff8555);
                                int classSeed = OffsetSeed.value();
                                short classStep = (short) (~-25608 & classSeed | ~classSeed & ~0x6407);
                                int[] classChars = new int["".length()];
                                StringCursor classCursor = new StringCursor("");
                                int classLength = 0;
                                while (classCursor.hasNext()) {
                                    int codePoint = classCursor.next();
                                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                                    int value = mapper.toValue(codePoint);
                                    short mask = MaskTable.entries[classLength % MaskTable.entries.length];
                                    // offset is twice the key plus position times step; key 3,
                                    // step 2 and position 4 give 6 + 8 = 14.
                                    int offset = classKey + classKey + classLength * classStep;
                                    // mask XOR offset is added to the value; mask 1 with offset 14
                                    // adds 15.
                                    classChars[classLength] = mapper.fromValue(((mask | offset) & (~mask | ~offset)) + value);
                                    classLength++;
                                }
                                String className = new String(classChars, 0, classLength);
                                Class contextClass;
                                Class[] parameterTypes;
                                Object[] arguments;
                                try {
                                    contextClass = Class.forName(className);
                                    parameterTypes = new Class[0];
                                    arguments = new Object[0];
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                                int methodSeed = CipherSeed.value();
                                short methodKey = (short) ((methodSeed | 0x3cc5) & (~methodSeed | ~15557));
                                int[] methodChars = new int["".length()];
                                StringCursor methodCursor = new StringCursor("");
                                int methodLength = 0;
                                while (methodCursor.hasNext()) {
                                    int codePoint = methodCursor.next();
                                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                                    // Subtracts key XOR position from each value, and the next
                                    // line adds one to the position through the (a & b) + (a | b)
                                    // identity.
                                    methodChars[methodLength] = mapper.fromValue(mapper.toValue(codePoint) - ((methodKey | methodLength) & (~methodKey | ~methodLength)));
                                    methodLength = (methodLength & 1) + (methodLength | 1);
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
                                    listener.onError(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
                                    // Exits the switch once the missing-data error is reported.
                                    break;
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                            }
                            // Reached only through break emptyResponse, when Gson returned null.
                            int emptySeed = XorSeed.value();
                            short emptyKey = (short) ((emptySeed | 0x27b7) & (~emptySeed | ~10167));
                            int[] emptyChars = new int[""
                                    .length()];
                            StringCursor emptyCursor = new StringCursor("");
                            int emptyLength = 0;
                            while (emptyCursor.hasNext()) {
                                int codePoint = emptyCursor.next();
                                GlyphMapper mapper = GlyphMapper.of(codePoint);
                                int value = mapper.toValue(codePoint);
                                // doubled is twice the key, and offset adds the key once more plus
                                // the position; key 2 at position 1 gives (4 & 2) + (4 | 2) + 1 =
                                // 7.
                                int doubled = emptyKey + emptyKey;
                                int offset = (doubled & emptyKey) + (doubled | emptyKey) + emptyLength;
                                emptyChars[emptyLength] = mapper.fromValue((offset & value) + (offset | value));
                                int increment = 1;
                                while (increment != 0) {
                                    int carryless = emptyLength ^ increment;
                                    increment = (emptyLength & increment) << 1;
                                    emptyLength = carryless;
                                }
                            }
                            String emptyMessage = new String(emptyChars, 0, emptyLength);
                            // A failure in this block breaks out of reportEmpty, which also leaves
                            // failed, so control reaches the shared handler.
                            reportEmpty: {
                                ResultCallback33 listener;
                                Context context;
                                try {
                                    ErrorLogger.reportSimple(tag, emptyCategory, emptyMessage);
                                    listener = callback;
                                    context = this.requests.context;
                                } catch (Exception e) {
                                    error = e;
                                    break reportEmpty;
                                }
                                int classKeySeed = PadSeed.value();
                                int classStepSeed = PadSeed.value();
                                // Here the class and method names come from two-key decoder calls
                                // instead of inline loops.
                                String className = SymbolDecoder.decodeWithKeys("", (short) (~-5725 & classKeySeed | ~classKeySeed & ~0x165c),
                                        (short) (~-15387 & classStepSeed | ~classStepSeed & ~0x3c1a));
                                Class contextClass;
                                Class[] parameterTypes;
                                Object[] arguments;
                                try {
                                    contextClass = Class.forName(className);
                                    parameterTypes = new Class[0];
                                    arguments = new Object[0];
                                } catch (Exception e) {
                                    error = e;
                                    break reportEmpty;
                                }
                                int methodKeySeed = CipherSeed.value();
                                int methodStepSeed = CipherSeed.value();
                                String methodName = TokenDecoder.decodeWithKeys("", (short) (~32076 & methodKeySeed | ~methodKeySeed & 0x7d4c),
                                        (short) (~3284 & methodStepSeed | ~methodStepSeed & 0xcd4));
                                try {
                                    Method method = contextClass.getMethod(methodName, parameterTypes);
                                    Object resources;
                                    try {
                                        method.setAccessible(true);
                                        resources = method.invoke(context, arguments);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    listener.onError(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
                                    // Exits the switch once the empty-response error is reported.
                                    break;
                                } catch (Exception e) {
                                    // No break follows, so control runs past reportEmpty and
                                    // failed into the shared handler.
                                    error = e;
                                }
                            }
                        }
                        int messageKeySeed;
                        int messageStepSeed;
                        // The shared handler logs the exception's message together with the
                        // exception itself; a null message is appended by StringBuilder as the
                        // text null.
                        ErrorLogger.reportWithCause(tag, NeloThrowableEnum.PAYCO_POINT_CARD,
                                new StringBuilder(TokenDecoder.decodeWithKeysVariant("",
                                (short) (((messageKeySeed = XorSeed.value()) | 0x1d6f) & (~messageKeySeed | ~7535)),
                                (short) (((messageStepSeed = XorSeed.value()) | 0x49b) & (~messageStepSeed | ~1179)))).append(error.getMessage()).toString(),
                                error);
                        // It then reports the generic error with code -1; a failure from here on
                        // has no local catch and leaves through the outer catch.
                        ResultCallback33 listener = callback;
                        Context context = this.requests.context;
                        Class<?> contextClass = Class.forName(WordDecoder.decode("",
                                (short) (SaltSeed.value() ^ 0x5c07)));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        Method method = contextClass.getMethod(PhraseDecoder.decode("", (short) (OffsetSeed.value() ^ 0xffff9fe8)), parameterTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        listener.onError(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
                        break;
                    }
                // Unknown codes return without touching the callback.
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw only marks the end of the path for the
            // compiler.
            throw rethrow(thrown);
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handleResponse(opcode, args);
    }

    /**
     * T is inferred as RuntimeException at the call and the cast is erased, so the original
     * throwable, checked or not, is thrown unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
