/*
 * Turns API response events into ResultCallback33 callbacks. Each event hook sends its own task
 * number, and the case is that number modulo a divisor built from DispatchSeed. One case logs the
 * response's error message and reports a network error; the other parses a successful body with
 * Gson and reports success, a rejection with retry counts, or a network error for a failed call, a
 * null parse or any exception. Log text, bundle keys and a class and method name are rebuilt from
 * code points, and the error string comes from Resources returned by invoking that method on the
 * stored context.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PaymentResultHandler13 extends BaseEventHandler {
    /**
     * Receives every outcome handled here: onSuccess(null) for an accepted result, otherwise
     * onError with a code, a message and a Bundle.
     */
    public final ResultCallback33 callback;
    /**
     * Supplies the Context on which the reflectively found method is invoked to get Resources; it
     * is read afresh on each error path.
     */
    public final ActivityHost contextHolder;

    public PaymentResultHandler13(ActivityHost activityHost, ResultCallback33 resultCallback) {
        this.contextHolder = activityHost;
        this.callback = resultCallback;
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse27) {
        // Both hooks only forward to the dispatcher with a fixed task number, so the case each one
        // reaches depends on the runtime value of DispatchSeed.
        dispatchTask(145561, apiResponse27);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse27) {
        dispatchTask(363902, apiResponse27);
    }

    /**
     * Lets callers reach the same cases with their own task number; both cases read args[0] as an
     * ApiResponse27.
     */
    @Override
    public Object dispatch(int task, Object... args) {
        return dispatchTask(task, args);
    }

    private Object dispatchTask(int task, Object... args) {
        // Every Throwable from the cases, including checked ones from reflection, is caught at the
        // end and rethrown unchecked, so neither hook needs a throws clause.
        try {
            // A task number n reaches case 1 or 2 only when n modulo (0x586c8949 ^
            // DispatchSeed.value()) equals that case.
            switch (task % (0x586c8949 ^ DispatchSeed.value())) {
                // Handles a response that carries only an error message: it logs the message, then
                // sends the network-protocol error with code -1 and an empty Bundle.
                case 1:
                    {
                        ApiResponse27 response = (ApiResponse27) args[0];
                        NeloThrowableEnum errorType = NeloThrowableEnum.PAYCO_POINT_CARD;
                        // The log detail is a decoded prefix followed by response.errorMessage;
                        // StringBuilder appends the text "null" for a null message.
                        String detail = new StringBuilder(TableCheck.decodeWithKey("",
                                (short) (AnalyticsConstants.getRandomInt() ^ 0xffffdc5a))).append(response.errorMessage).toString();
                        // Key for the tag loop below: each code point's value is lowered by key +
                        // key + index, and the result becomes one code of the tag.
                        short key = (short) (TagSeed.value() ^ 0x7ab6);
                        // Sized to the source string's char count; code points never outnumber
                        // chars, so the array can't overflow, and only the first index slots go
                        // into the String.
                        int[] codes = new int["".length()];
                        CodePointCursor cursor = new CodePointCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            int offset = key + key;
                            int carry = index;
                            // Adds index to offset using XOR for the sum bits and AND shifted left
                            // for the carries until no carry is left; for example, offset 6 and
                            // index 3 give 5 carry 4, then 1 carry 8, then 9.
                            while (carry != 0) {
                                int sum = offset ^ carry;
                                carry = (offset & carry) << 1;
                                offset = sum;
                            }
                            codes[index] = codec.fromValue(value - offset);
                            // (i & 1) + (i | 1) equals i + 1, because (a & b) + (a | b) = a + b;
                            // for example, i = 4 gives 0 + 5 = 5.
                            index = (index & 1) + (index | 1);
                        }
                        ErrorLogger.reportSimple(new String(codes, 0, index), errorType, detail);
                        ResultCallback33 callback = this.callback;
                        Context context = this.contextHolder.context;
                        int classSeed = ClassSeed.value();
                        // (s | k) & (~s | ~k) is s ^ k, so the class key is ClassSeed.value() ^
                        // 0x1103; for example, a seed of 1 gives 0x1102.
                        short classKey = (short) ((classSeed | 0x1103) & (~classSeed | ~4355));
                        int[] classCodes = new int["".length()];
                        CodePointCursor classCursor = new CodePointCursor("");
                        int classIndex = 0;
                        while (classCursor.hasNext()) {
                            int codePoint = classCursor.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            int shift = (classKey & classIndex) + (classKey | classIndex);
                            // Each code is value + classKey + index, added through the same (a &
                            // b) + (a | b) identity.
                            classCodes[classIndex] = codec.fromValue((shift & value) + (shift | value));
                            classIndex = (classIndex & 1) + (classIndex | 1);
                        }
                        // Nothing in this case catches reflection failures, so a missing class or
                        // method goes straight to the outer catch and no callback fires.
                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classIndex));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        int methodSeed = MethodSeed.value();
                        // Looks up a public method by a decoded name; the empty parameter and
                        // argument arrays mean it must take no arguments.
                        Method method = contextClass.getMethod(MethodNameDecoder.decode("",
                                (short) ((methodSeed | 0x44c4) & (~methodSeed | ~17604))), parameterTypes);
                        Object resources;
                        try {
                            // setAccessible(true) lets invoke skip the language access check, for
                            // example for a public method declared in a non-public class.
                            method.setAccessible(true);
                            resources = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflective wrapper so that the invoked method's own
                            // exception reaches the outer catch.
                            throw e.getCause();
                        }
                        // The invoke result must be a Resources, or the cast throws
                        // ClassCastException; the message comes from
                        // AppResources.string.network_protocol_error.
                        callback.onError(-1, ((Resources) resources).getString(AppResources.string.network_protocol_error), new Bundle());
                        break;
                    }
                // Handles a completed call. The tag and two message prefixes are rebuilt first,
                // then the response decides which callback fires, and each exception caught along
                // the way ends at the shared failure report after the labeled blocks.
                case 2:
                    {
                        ApiResponse27 response = (ApiResponse27) args[0];
                        // The tag shared by every log call in this case, including the failure
                        // report.
                        String tag = PairDecoder.decode("", (short) (LogSeed.value() ^ 0x2036),
                                (short) (LogSeed.value() ^ 0x7efd));
                        short failKey = (short) (LogSeed.value() ^ 0x5675);
                        int logSeed = LogSeed.value();
                        // Equal to LogSeed.value() ^ 0x33b3; each failure-prefix code is value +
                        // ((index * failStep) ^ failKey).
                        short failStep = (short) ((logSeed | 0x33b3) & (~logSeed | ~13235));
                        int[] failCodes = new int["".length()];
                        CodePointCursor failCursor = new CodePointCursor("");
                        int failIndex = 0;
                        while (failCursor.hasNext()) {
                            int codePoint = failCursor.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            int product = failIndex * failStep;
                            failCodes[failIndex] = codec.fromValue(((product | failKey) & (~product | ~failKey)) + value);
                            // Adds 1 to failIndex with the XOR and carry loop; for example, 3
                            // gives 2 carry 2, then 0 carry 4, then 4.
                            int carry = 1;
                            while (carry != 0) {
                                int sum = failIndex ^ carry;
                                carry = (failIndex & carry) << 1;
                                failIndex = sum;
                            }
                        }
                        // The prefix for the log written when the server rejects a parsed result.
                        String resultPrefix = new String(failCodes, 0, failIndex);
                        int classSeed = ClassSeed.value();
                        // By the XOR identity the key is ClassSeed.value() ^ 0x6724, and each code
                        // subtracts mask ^ (index * errorStep + errorKey).
                        short errorKey = (short) ((classSeed | 0x6724) & (~classSeed | ~26404));
                        short errorStep = (short) (ClassSeed.value() ^ 0x494a);
                        int[] errorCodes = new int["".length()];
                        CodePointCursor errorCursor = new CodePointCursor("");
                        int errorIndex = 0;
                        while (errorCursor.hasNext()) {
                            int codePoint = errorCursor.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            // Cycles through KeyTable.keys by index modulo the table length; an
                            // empty table would throw ArithmeticException.
                            short mask = KeyTable.keys[errorIndex % KeyTable.keys.length];
                            int offset = errorIndex * errorStep;
                            int carry = errorKey;
                            while (carry != 0) {
                                int sum = offset ^ carry;
                                carry = (offset & carry) << 1;
                                offset = sum;
                            }
                            errorCodes[errorIndex] = codec.fromValue(value - (mask ^ offset));
                            int increment = 1;
                            while (increment != 0) {
                                int next = errorIndex ^ increment;
                                increment = (errorIndex & increment) << 1;
                                errorIndex = next;
                            }
                        }
                        // The prefix for the log written when response.success is false.
                        String errorPrefix = new String(errorCodes, 0, errorIndex);
                        Exception failure;
                        // The labeled blocks route control: break nullResult, rejected or
                        // parseFailed jumps to the code after that block, break failed jumps to
                        // the failure report at the end, and a plain break leaves the whole switch
                        // and ends the case.
                        failed: {
                            NeloThrowableEnum errorType;
                            nullResult: {
                                ApiResponse3 result;
                                Bundle bundle;
                                rejected: {
                                    ResultCallback33 callback;
                                    Context context;
                                    try {
                                        // Only a successful call is parsed; otherwise the body is
                                        // logged with the error prefix, and the network-error path
                                        // below the try runs.
                                        if (response.success) {
                                            // Gson builds an ApiResponse3 from the body using the
                                            // generic type from ResponseTypeToken; a parse
                                            // exception is routed to failed.
                                            result = (ApiResponse3) new GsonBuilder().create()
                                                    .fromJson(response.body, new ResponseTypeToken(this).getType());
                                            // A null parse result jumps to the empty-result
                                            // report, carrying the error type set here.
                                            if (result == null) {
                                                errorType = NeloThrowableEnum.PAYCO_POINT_CARD;
                                                break nullResult;
                                            }
                                            // On a success code the callback gets onSuccess(null),
                                            // and the plain break leaves the switch, so nothing is
                                            // logged.
                                            if (result.isSuccessCode()) {
                                                this.callback.onSuccess(null);
                                                break;
                                            }
                                            // A parsed but unsuccessful result is logged with its
                                            // raw body, and a fresh Bundle carries it to the
                                            // retry-count step after the rejected block.
                                            ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD,
                                                    new StringBuilder(resultPrefix).append(response.body).toString());
                                            bundle = new Bundle();
                                            break rejected;
                                        }
                                        ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD,
                                                new StringBuilder(errorPrefix).append(response.body).toString());
                                        // Read inside the try so that a failure here is routed to
                                        // failed instead of escaping.
                                        callback = this.callback;
                                        context = this.contextHolder.context;
                                    } catch (Exception e) {
                                        failure = e;
                                        break failed;
                                    }
                                    int textSeed = AnalyticsConstants.getRandomInt();
                                    // ~-272 is 0x10f, so the key is the bitwise complement of
                                    // textSeed ^ 0x10f; each class-name code then subtracts
                                    // classKey + index.
                                    short classKey = (short) (~-272 & textSeed | ~textSeed & ~0x10f);
                                    int[] classCodes = new int["".length()];
                                    CodePointCursor classCursor = new CodePointCursor("");
                                    int classIndex = 0;
                                    while (classCursor.hasNext()) {
                                        int codePoint = classCursor.next();
                                        GlyphCodec codec = GlyphCodec.of(codePoint);
                                        classCodes[classIndex] = codec.fromValue(codec.toValue(codePoint) - (classKey + classIndex));
                                        classIndex++;
                                    }
                                    String className = new String(classCodes, 0, classIndex);
                                    Class contextClass;
                                    Class[] parameterTypes;
                                    Object[] arguments;
                                    try {
                                        // A missing class lands in failed, where the error is
                                        // logged with its cause and the network error is still
                                        // sent.
                                        contextClass = Class.forName(className);
                                        parameterTypes = new Class[0];
                                        arguments = new Object[0];
                                    } catch (Exception e) {
                                        failure = e;
                                        break failed;
                                    }
                                    int methodSeed = MethodSeed.value();
                                    short methodKey = (short) ((methodSeed | 0x1ee8) & (~methodSeed | ~7912));
                                    int[] methodCodes = new int["".length()];
                                    CodePointCursor methodCursor = new CodePointCursor("");
                                    int methodIndex = 0;
                                    while (methodCursor.hasNext()) {
                                        int codePoint = methodCursor.next();
                                        GlyphCodec codec = GlyphCodec.of(codePoint);
                                        int value = codec.toValue(codePoint);
                                        // offset starts at methodKey and gains methodKey twice
                                        // through the carry loops, ending at 3 * methodKey; for
                                        // example, a key of 5 gives 15, so each code is value -
                                        // (15 + index).
                                        int offset = methodKey;
                                        int carry = methodKey;
                                        while (carry != 0) {
                                            int sum = offset ^ carry;
                                            carry = (offset & carry) << 1;
                                            offset = sum;
                                        }
                                        int secondCarry = methodKey;
                                        while (secondCarry != 0) {
                                            int sum = offset ^ secondCarry;
                                            secondCarry = (offset & secondCarry) << 1;
                                            offset = sum;
                                        }
                                        methodCodes[methodIndex] = codec.fromValue(value - (offset + methodIndex));
                                        methodIndex = (methodIndex & 1) + (methodIndex | 1);
                                    }
                                    String methodName = new String(methodCodes, 0, methodIndex);
                                    try {
                                        Method method = contextClass.getMethod(methodName, parameterTypes);
                                        Object resources;
                                        try {
                                            method.setAccessible(true);
                                            // This is the same Resources lookup as in case 1, but
                                            // here a failure is routed to failed.
                                            resources = method.invoke(context, arguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        // After onError the plain break ends the case for a call
                                        // whose success flag was false.
                                        callback.onError(-1, ((Resources) resources).getString(AppResources.string.network_protocol_error),
                                                new Bundle());
                                        break;
                                    } catch (Exception e) {
                                        failure = e;
                                        break failed;
                                    }
                                }
                                // Reached from break rejected with result and bundle set, so the
                                // retry counts are added under decoded keys before onError.
                                int countSeed = LogSeed.value();
                                // ~6506 & s | ~s & 0x196a is s ^ 0x196a, because 6506 is 0x196a.
                                short countKey = (short) (~6506 & countSeed | ~countSeed & 0x196a);
                                int[] countCodes = new int["".length()];
                                CodePointCursor countCursor = new CodePointCursor("");
                                int countIndex = 0;
                                while (countCursor.hasNext()) {
                                    int codePoint = countCursor.next();
                                    GlyphCodec codec = GlyphCodec.of(codePoint);
                                    int value = codec.toValue(codePoint);
                                    short mask = KeyTable.keys[countIndex % KeyTable.keys.length];
                                    int offset = (countKey & countIndex) + (countKey | countIndex);
                                    // ~o & m | ~m & o is o ^ m, so each code subtracts mask ^
                                    // (countKey + index).
                                    countCodes[countIndex] = codec.fromValue(value - (~offset & mask | ~mask & offset));
                                    int increment = 1;
                                    while (increment != 0) {
                                        int next = countIndex ^ increment;
                                        increment = (countIndex & increment) << 1;
                                        countIndex = next;
                                    }
                                }
                                String tryCountKey = new String(countCodes, 0, countIndex);
                                try {
                                    // tryCnt is stored under the first decoded key; a failure here
                                    // skips the rejection callback and goes to failed.
                                    bundle.putInt(tryCountKey, result.tryCnt);
                                } catch (Exception e) {
                                    failure = e;
                                    break failed;
                                }
                                int maxSeed = MethodSeed.value();
                                // The key is MethodSeed.value() ^ 0x2e7e, by the same identity as
                                // the try-count key.
                                short maxKey = (short) (~11902 & maxSeed | ~maxSeed & 0x2e7e);
                                short maxOffset = (short) (MethodSeed.value() ^ 0x6011);
                                int[] maxCodes = new int["".length()];
                                CodePointCursor maxCursor = new CodePointCursor("");
                                int maxIndex = 0;
                                while (maxCursor.hasNext()) {
                                    int codePoint = maxCursor.next();
                                    GlyphCodec codec = GlyphCodec.of(codePoint);
                                    int value = codec.toValue(codePoint);
                                    int sum = (maxKey & maxIndex) + (maxKey | maxIndex);
                                    // Adds value to maxKey + index with the carry loop; the code
                                    // is that sum minus maxOffset.
                                    while (value != 0) {
                                        int next = sum ^ value;
                                        value = (sum & value) << 1;
                                        sum = next;
                                    }
                                    maxCodes[maxIndex] = codec.fromValue(sum - maxOffset);
                                    int increment = 1;
                                    while (increment != 0) {
                                        int next = maxIndex ^ increment;
                                        increment = (maxIndex & increment) << 1;
                                        maxIndex = next;
                                    }
                                }
                                String maxTryCountKey = new String(maxCodes, 0, maxIndex);
                                try {
                                    bundle.putInt(maxTryCountKey, result.maxTryCnt);
                                    // The rejection reaches the caller as result.code boxed to
                                    // Integer, with the server message and both counts; if this
                                    // call throws, the failed path sends a second onError with the
                                    // network error.
                                    this.callback.onError(Integer.valueOf(result.code), result.message, bundle);
                                    break;
                                } catch (Exception e) {
                                    failure = e;
                                    break failed;
                                }
                            }
                            // Reached from break nullResult. The seed here comes from
                            // DispatchSeed.get(), and since -27392 is 0xffff9500 the key is
                            // detailSeed ^ 0xffff9500.
                            int detailSeed = DispatchSeed.get();
                            short detailKey = (short) ((detailSeed | 0xffff9500) & (~detailSeed | ~-27392));
                            short detailStep = (short) (DispatchSeed.get() ^ 0xffffd607);
                            int[] detailCodes = new int["".length()];
                            CodePointCursor detailCursor = new CodePointCursor("");
                            int detailIndex = 0;
                            while (detailCursor.hasNext()) {
                                int codePoint = detailCursor.next();
                                GlyphCodec codec = GlyphCodec.of(codePoint);
                                int value = codec.toValue(codePoint);
                                short mask = KeyTable.keys[detailIndex % KeyTable.keys.length];
                                // offset is 2 * detailKey + index * detailStep, and each code is
                                // value + (offset ^ mask), summed with the carry loop.
                                int offset = detailKey + detailKey + detailIndex * detailStep;
                                int sum = ~offset & mask | ~mask & offset;
                                while (value != 0) {
                                    int next = sum ^ value;
                                    value = (sum & value) << 1;
                                    sum = next;
                                }
                                detailCodes[detailIndex] = codec.fromValue(sum);
                                detailIndex++;
                            }
                            // The message logged for a null parse result, with the error type set
                            // at the nullResult break.
                            String emptyResultMessage = new String(detailCodes, 0, detailIndex);
                            // A failure inside this block breaks out of it, falls out of failed as
                            // well and reaches the shared failure report, and so does an exception
                            // caught at the block's end.
                            parseFailed: {
                                ResultCallback33 callback;
                                Context context;
                                try {
                                    ErrorLogger.reportSimple(tag, errorType, emptyResultMessage);
                                    callback = this.callback;
                                    context = this.contextHolder.context;
                                } catch (Exception e) {
                                    failure = e;
                                    break parseFailed;
                                }
                                int methodSeed = MethodSeed.value();
                                // Decoded with the key MethodSeed.value() ^ 0x3cb9; the method
                                // name below uses the complement of DispatchSeed.value() ^ 0x6c3f
                                // as its first key.
                                String className = ClassNameDecoder.decode("",
                                        (short) ((methodSeed | 0x3cb9) & (~methodSeed | ~15545)));
                                Class contextClass;
                                Class[] parameterTypes;
                                Object[] arguments;
                                try {
                                    contextClass = Class.forName(className);
                                    parameterTypes = new Class[0];
                                    arguments = new Object[0];
                                } catch (Exception e) {
                                    failure = e;
                                    break parseFailed;
                                }
                                int dispatchSeed = DispatchSeed.value();
                                String methodName = DualKeyDecoder.decode("", (short) (~-27712 & dispatchSeed | ~dispatchSeed & ~0x6c3f),
                                        (short) (DispatchSeed.value() ^ 0xffffb632));
                                try {
                                    Method method = contextClass.getMethod(methodName, parameterTypes);
                                    Object resources;
                                    try {
                                        method.setAccessible(true);
                                        resources = method.invoke(context, arguments);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    // On success the plain break ends the case, so only exceptions
                                    // go on to the failure report.
                                    callback.onError(-1, ((Resources) resources).getString(AppResources.string.network_protocol_error), new Bundle());
                                    break;
                                } catch (Exception e) {
                                    failure = e;
                                }
                            }
                        }
                        // The shared failure path logs a decoded prefix plus failure.getMessage(),
                        // with the exception as cause, and then still sends the network error, so
                        // the caller gets onError even after an exception.
                        int failureSeed = DispatchSeed.get();
                        ErrorLogger.reportWithCause(tag, NeloThrowableEnum.PAYCO_POINT_CARD,
                                new StringBuilder(TableCheck.decodeWithSeed("",
                                (short) (~-16607 & failureSeed | ~failureSeed & ~0x40de))).append(failure.getMessage()).toString(),
                                failure);
                        ResultCallback33 callback = this.callback;
                        Context context = this.contextHolder.context;
                        int fallbackSeed = LogSeed.value();
                        // The key is LogSeed.value() ^ 0x418, and each code subtracts (index *
                        // fallbackStep) ^ fallbackKey.
                        short fallbackKey = (short) ((fallbackSeed | 0x418) & (~fallbackSeed | ~1048));
                        short fallbackStep = (short) (LogSeed.value() ^ 0x4f7d);
                        int[] fallbackCodes = new int["".length()];
                        CodePointCursor fallbackCursor = new CodePointCursor("");
                        int fallbackIndex = 0;
                        while (fallbackCursor.hasNext()) {
                            int codePoint = fallbackCursor.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            int product = fallbackIndex * fallbackStep;
                            fallbackCodes[fallbackIndex] = codec.fromValue(value - ((product | fallbackKey) & (~product | ~fallbackKey)));
                            int increment = 1;
                            while (increment != 0) {
                                int next = fallbackIndex ^ increment;
                                increment = (fallbackIndex & increment) << 1;
                                fallbackIndex = next;
                            }
                        }
                        // From here on nothing in the case catches, so a failure goes to the outer
                        // catch and is rethrown to the event hook's caller with no callback.
                        Class<?> contextClass = Class.forName(new String(fallbackCodes, 0, fallbackIndex));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        int textSeed = AnalyticsConstants.getRandomInt();
                        // ~-26035 is 0x65b2, so the key is the complement of textSeed ^ 0x65b2;
                        // each code subtracts methodKey + index and then methodOffset.
                        short methodKey = (short) (~-26035 & textSeed | ~textSeed & ~0x65b2);
                        short methodOffset = (short) (AnalyticsConstants.getRandomInt() ^ 0xffff92d6);
                        int[] methodCodes = new int["".length()];
                        CodePointCursor methodCursor = new CodePointCursor("");
                        int methodIndex = 0;
                        while (methodCursor.hasNext()) {
                            int codePoint = methodCursor.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            methodCodes[methodIndex] = codec.fromValue(codec.toValue(codePoint) - ((methodKey & methodIndex) + (methodKey | methodIndex)) - methodOffset);
                            methodIndex++;
                        }
                        Method method = contextClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        callback.onError(-1, ((Resources) resources).getString(AppResources.string.network_protocol_error), new Bundle());
                        break;
                    }
                // Any other remainder leaves the callback untouched and returns null.
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // rethrow's return type only lets this throw statement compile; the call itself throws
            // first.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast lets a checked
        // exception pass without a throws clause, and the same object is thrown.
        throw (T) thrown;
    }
}
