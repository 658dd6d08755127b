/*
 * Reports point card API responses to a ResultCallback and logs each failure under the point card
 * error kind before calling back. One branch logs the response message and reports a generic
 * protocol error. The other parses the body with Gson and gives a successful result to onSuccess;
 * a failed request, a body that parses to null, a non-success code or any exception goes to
 * onError instead. The localized error text comes from a Resources object, returned by a
 * no-argument method that is called reflectively on the requests' Context and whose class and
 * method names are built at run time.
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

public class PointCardResponseHandler extends BaseEventHandler {
    /**
     * Only its context field is read here, as the target of the reflective call that yields
     * Resources.
     */
    public final PointCardRequests pointCardRequests;
    /**
     * Receives the outcomes; every error is sent with a code, a message and an empty Bundle.
     */
    public final ResultCallback callback;

    public PointCardResponseHandler(PointCardRequests pointCardRequests, ResultCallback resultCallback) {
        this.pointCardRequests = pointCardRequests;
        this.callback = resultCallback;
    }

    // Calls are routed by id modulo a runtime key; log tags and accessor names are decoded at runtime.
    private Object handleCall(int code, Object... args) {
        // Any Throwable from any branch, checked or not, is caught at the end and rethrown
        // unchanged through sneakyThrow, so a missing class or method reaches the caller in its
        // own type.
        try {
            // The divisor comes from MersenneRandom at run time, so the literals do not show which
            // case a code selects; a code with no matching remainder returns null and does
            // nothing.
            switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1:
                    {
                        // Both entry points pass the response as the only argument.
                        ApiResponse27 response = (ApiResponse27) args[0];
                        NeloThrowableEnum throwableEnum = NeloThrowableEnum.PAYCO_POINT_CARD;
                        // (x | K) & (~x | ~K) equals x XOR K, an identity used in many of the key
                        // expressions below.
                        int prefixSeed = SeedSource.value();
                        String prefix = StringDecoder.decodeWithKey("",
                                (short) ((prefixSeed | 0x264e) & (~prefixSeed | ~9806)));
                        // The logged text is the built prefix followed by the response message.
                        String logMessage = new StringBuilder(prefix).append(response.message).toString();
                        // For each code point of the tag literal, CharMapper gives an index that
                        // is lowered by tagKey plus the position, raised by tagOffset, and mapped
                        // back to a code point.
                        short tagKey = (short) (MersenneRandom.nextInt() ^ 0xffffcabd);
                        short tagOffset = (short) (MersenneRandom.nextInt() ^ 0xffffa02e);
                        int[] tagCodes = new int["".length()];
                        CodePointReader tagReader = new CodePointReader("");
                        int tagIndex = 0;
                        while (tagReader.hasNext()) {
                            int codePoint = tagReader.next();
                            CharMapper mapper = CharMapper.forChar(codePoint);
                            int value = mapper.toIndex(codePoint);
                            int sum = tagKey;
                            int carry = tagIndex;
                            // This loop adds carry to sum without +: XOR keeps the bits that need
                            // no carry, and AND shifted left moves the carries, until none remain.
                            // For 5 plus 3 the pairs (sum, carry) run (6, 2), (4, 4), (0, 8), (8,
                            // 0), giving 8.
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int shifted = value - sum;
                            int addend = tagOffset;
                            while (addend != 0) {
                                int partial = shifted ^ addend;
                                addend = (shifted & addend) << 1;
                                shifted = partial;
                            }
                            tagCodes[tagIndex] = mapper.fromIndex(shifted);
                            // The same carry loop with an increment of 1 advances tagIndex by one,
                            // so it ends equal to the number of code points written.
                            int increment = 1;
                            while (increment != 0) {
                                int partial = tagIndex ^ increment;
                                increment = (tagIndex & increment) << 1;
                                tagIndex = partial;
                            }
                        }
                        // Only the first tagIndex entries form the tag.
                        NeloLog.loge(new String(tagCodes, 0, tagIndex), throwableEnum, logMessage);
                        ResultCallback resultCallback = callback;
                        Context context = this.pointCardRequests.context;
                        int classSeed = KeySource.value();
                        short classKey = (short) ((classSeed | 0xffffa6c7) & (~classSeed | ~-22841));
                        int stepSeed = KeySource.value();
                        short classStep = (short) (~-14900 & stepSeed | ~stepSeed & ~0x3a33);
                        int[] classCodes = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classIndex = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            CharMapper mapper = CharMapper.forChar(codePoint);
                            int value = mapper.toIndex(codePoint);
                            int product = classIndex * classStep;
                            // ~a & b | ~b & a equals a XOR b, so the mask is classKey XOR
                            // (position times classStep).
                            int mask = ~classKey & product | ~product & classKey;
                            // (m & v) + (m | v) equals m + v, so the mask is added to the
                            // character index; for m = 6 and v = 3 that is 2 + 7 = 9.
                            classCodes[classIndex] = mapper.fromIndex((mask & value) + (mask | value));
                            int increment = 1;
                            while (increment != 0) {
                                int partial = classIndex ^ increment;
                                increment = (classIndex & increment) << 1;
                                classIndex = partial;
                            }
                        }
                        // The class is resolved by name at run time; an unknown name throws
                        // ClassNotFoundException, which passes through sneakyThrow to the caller.
                        Class<?> targetClass = Class.forName(new String(classCodes, 0, classIndex));
                        Class[] parameterTypes = new Class[0];
                        Object[] noArgs = new Object[0];
                        short methodKey = (short) (MaskSource.value() ^ 0x48b0);
                        int methodSeed = MaskSource.value();
                        // getMethod finds only public methods, here one with no parameters whose
                        // name is built from two keys.
                        Method method = targetClass.getMethod(MethodNameDecoder.decode("", methodKey,
                                (short) ((methodSeed | 0x1509) & (~methodSeed | ~5385))), parameterTypes);
                        Object result;
                        try {
                            // The call targets the requests' Context, so that Context must be an
                            // instance of the resolved class or invoke throws
                            // IllegalArgumentException.
                            method.setAccessible(true);
                            result = method.invoke(context, noArgs);
                        } catch (InvocationTargetException e) {
                            // Unwrapping rethrows the method's own exception instead of the
                            // reflection wrapper.
                            throw e.getCause();
                        }
                        // The result is cast to Resources, so the resolved method must return one;
                        // the error code is -1.
                        resultCallback.onError(-1, ((Resources) result).getString(R.string.network_protocol_error), new Bundle());
                        break;
                    }
                // This branch uses labeled blocks: a plain break leaves the switch after a
                // callback, break emptyBody jumps to the null-body handling, and break failure
                // jumps to the exception handling at the end.
                case 2:
                    {
                        ApiResponse27 response = (ApiResponse27) args[0];
                        // The tag and both log prefixes are built before any try, so a failure
                        // while building them skips the failure path and goes straight to
                        // sneakyThrow.
                        String tag = StringDecoder.decodeWithKeys("",
                                (short) (MaskSource.value() ^ 0x5158), (short) (MaskSource.value() ^ 0x5a07));
                        int resultErrorSeed = MersenneRandom.nextInt();
                        short resultErrorKey = (short) ((resultErrorSeed | 0xffffd16f) & (~resultErrorSeed | ~-11921));
                        int[] resultErrorCodes = new int[""
                                .length()];
                        CodePointReader resultErrorReader = new CodePointReader("");
                        int resultErrorIndex = 0;
                        while (resultErrorReader.hasNext()) {
                            int codePoint = resultErrorReader.next();
                            CharMapper mapper = CharMapper.forChar(codePoint);
                            // Each character index is lowered by resultErrorKey XOR its position.
                            resultErrorCodes[resultErrorIndex] = mapper.fromIndex(mapper.toIndex(codePoint) - (~resultErrorIndex & resultErrorKey | ~resultErrorKey & resultErrorIndex));
                            resultErrorIndex++;
                        }
                        String resultErrorPrefix = new String(resultErrorCodes, 0, resultErrorIndex);
                        int requestFailedSeed = KeySource.value();
                        int requestFailedSeed2 = KeySource.value();
                        String requestFailedPrefix = MessageDecoder.decode("",
                                (short) (~-20161 & requestFailedSeed | ~requestFailedSeed & ~0x4ec0),
                                (short) ((requestFailedSeed2 | 0xffffcb08) & (~requestFailedSeed2 | ~-13560)));
                        // Holds the exception that sends control to the shared failure handling
                        // after the failure block.
                        Exception error;
                        failure: {
                            NeloThrowableEnum throwableEnum;
                            emptyBody: {
                                ResultCallback resultCallback;
                                Context context;
                                try {
                                    // Only a response flagged success is parsed; otherwise control
                                    // falls to the request-failed logging at the end of this try.
                                    if (response.success) {
                                        // A new Gson instance parses the body into the type given
                                        // by ResponseTypeTokenCommon; a malformed body throws here
                                        // and lands in the failure path.
                                        ApiResponse apiResponse = (ApiResponse) new GsonBuilder().create()
                                                .fromJson(response.body, new ResponseTypeTokenCommon(this).getType());
                                        if (apiResponse == null) {
                                            throwableEnum = NeloThrowableEnum.PAYCO_POINT_CARD;
                                            break emptyBody;
                                        }
                                        // Success needs both a success code and a non-null result;
                                        // the cast to PointCardResult sits inside the try, so a
                                        // result of another type is handled as a failure.
                                        if (apiResponse.isSuccessCode() && apiResponse.result != null) {
                                            callback.onSuccess((PointCardResult) apiResponse.result);
                                            break;
                                        }
                                        // Any other code logs the raw body, then passes the body's
                                        // own code, through Integer.valueOf, and its message to
                                        // onError.
                                        NeloLog.loge(tag, NeloThrowableEnum.PAYCO_POINT_CARD,
                                                new StringBuilder(resultErrorPrefix).append(response.body).toString());
                                        callback.onError(Integer.valueOf(apiResponse.code), apiResponse.message, new Bundle());
                                        break;
                                    }
                                    NeloLog.loge(tag, NeloThrowableEnum.PAYCO_POINT_CARD,
                                            new StringBuilder(requestFailedPrefix).append(response.body).toString());
                                    // The callback and Context are captured inside the try so that
                                    // an exception in the logging still reaches the failure path.
                                    resultCallback = callback;
                                    context = this.pointCardRequests.context;
                                } catch (Exception e) {
                                    error = e;
                                    break failure;
                                }
                                short classKey = (short) (MersenneRandom.nextInt() ^ 0xffff9fb7);
                                int[] classCodes = new int["".length()];
                                CodePointReader classReader = new CodePointReader("");
                                int classIndex = 0;
                                while (classReader.hasNext()) {
                                    int codePoint = classReader.next();
                                    CharMapper mapper = CharMapper.forChar(codePoint);
                                    int value = mapper.toIndex(codePoint);
                                    // (k & k) + (k | k) equals k + k, and the carry loop adds k
                                    // once more, so sum is 3 * classKey; with k = 2 that is 4,
                                    // then 6.
                                    int sum = (classKey & classKey) + (classKey | classKey);
                                    int addend = classKey;
                                    while (addend != 0) {
                                        int partial = sum ^ addend;
                                        addend = (sum & addend) << 1;
                                        sum = partial;
                                    }
                                    // Each index is lowered by that sum plus its position, since
                                    // (s & i) + (s | i) equals s + i.
                                    classCodes[classIndex] = mapper.fromIndex(value - ((sum & classIndex) + (sum | classIndex)));
                                    // (i & 1) + (i | 1) equals i + 1; for i = 4 that is 0 + 5 = 5.
                                    classIndex = (classIndex & 1) + (classIndex | 1);
                                }
                                String className = new String(classCodes, 0, classIndex);
                                Class targetClass;
                                Class[] parameterTypes;
                                Object[] noArgs;
                                try {
                                    // A lookup failure here is caught and sent to the failure path
                                    // instead of being thrown.
                                    targetClass = Class.forName(className);
                                    parameterTypes = new Class[0];
                                    noArgs = new Object[0];
                                } catch (Exception e) {
                                    error = e;
                                    break failure;
                                }
                                int methodSeed = ShiftSource.value();
                                short methodKey = (short) ((methodSeed | 0xffff90cb) & (~methodSeed | ~-28469));
                                int[] methodCodes = new int["".length()];
                                CodePointReader methodReader = new CodePointReader("");
                                int methodIndex = 0;
                                while (methodReader.hasNext()) {
                                    int codePoint = methodReader.next();
                                    CharMapper mapper = CharMapper.forChar(codePoint);
                                    int value = mapper.toIndex(codePoint);
                                    // Here the offset is methodKey doubled plus the position, and
                                    // it is added to the character index.
                                    int sum = methodKey + methodKey;
                                    int carry = methodIndex;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    methodCodes[methodIndex] = mapper.fromIndex(sum + value);
                                    methodIndex = (methodIndex & 1) + (methodIndex | 1);
                                }
                                String methodName = new String(methodCodes, 0, methodIndex);
                                try {
                                    // Exceptions from getMethod, invoke, the Resources cast or
                                    // onError, including an unwrapped cause that is an Exception,
                                    // go to the failure path; an Error cause escapes to
                                    // sneakyThrow.
                                    Method method = targetClass.getMethod(methodName, parameterTypes);
                                    Object result;
                                    try {
                                        method.setAccessible(true);
                                        result = method.invoke(context, noArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    resultCallback.onError(-1, ((Resources) result).getString(R.string.network_protocol_error), new Bundle());
                                    // Leaves the switch after reporting the failed request.
                                    break;
                                } catch (Exception e) {
                                    error = e;
                                    break failure;
                                }
                            }
                            // Reached only through break emptyBody, with throwableEnum already set
                            // to the point card error kind.
                            int emptySeed = OffsetSource.value();
                            short emptyKey = (short) ((emptySeed | 0x61b4) & (~emptySeed | ~25012));
                            int[] emptyCodes = new int[""
                                    .length()];
                            CodePointReader emptyReader = new CodePointReader("");
                            int emptyIndex = 0;
                            while (emptyReader.hasNext()) {
                                int codePoint = emptyReader.next();
                                CharMapper mapper = CharMapper.forChar(codePoint);
                                int value = mapper.toIndex(codePoint);
                                // The table is indexed by position modulo its length, so it
                                // repeats past its end; with 4 keys, position 5 uses keys[1].
                                short tableKey = KeyTable.keys[emptyIndex % KeyTable.keys.length];
                                int mixed = (emptyKey & emptyIndex) + (emptyKey | emptyIndex);
                                // mixed is emptyKey plus the position, and the index is lowered by
                                // mixed XOR the table key.
                                emptyCodes[emptyIndex] = mapper.fromIndex(value - (~mixed & tableKey | ~tableKey & mixed));
                                emptyIndex = (emptyIndex & 1) + (emptyIndex | 1);
                            }
                            String emptyBodyMessage = new String(emptyCodes, 0, emptyIndex);
                            // Follows the same steps as the request-failure report: log, get
                            // Resources by reflection, report -1. A failure in any step falls
                            // through to the shared failure handling below.
                            emptyBodyReport: {
                                ResultCallback resultCallback;
                                Context context;
                                try {
                                    NeloLog.loge(tag, throwableEnum, emptyBodyMessage);
                                    resultCallback = callback;
                                    context = this.pointCardRequests.context;
                                } catch (Exception e) {
                                    error = e;
                                    break emptyBodyReport;
                                }
                                int classSeed = KeySource.value();
                                short classKey = (short) ((classSeed | 0xffffb28b) & (~classSeed | ~-19829));
                                int offsetSeed = KeySource.value();
                                short classOffset = (short) (~-10804 & offsetSeed | ~offsetSeed & ~0x2a33);
                                int[] classCodes = new int["".length()];
                                CodePointReader classReader = new CodePointReader("");
                                int classIndex = 0;
                                while (classReader.hasNext()) {
                                    int codePoint = classReader.next();
                                    CharMapper mapper = CharMapper.forChar(codePoint);
                                    int value = mapper.toIndex(codePoint);
                                    int sum = classKey;
                                    int carry = classIndex;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    // The character index is then added by the same carry loop,
                                    // which uses up value, before classOffset is subtracted.
                                    while (value != 0) {
                                        int partial = sum ^ value;
                                        value = (sum & value) << 1;
                                        sum = partial;
                                    }
                                    classCodes[classIndex] = mapper.fromIndex(sum - classOffset);
                                    classIndex = (classIndex & 1) + (classIndex | 1);
                                }
                                String className = new String(classCodes, 0, classIndex);
                                Class targetClass;
                                Class[] parameterTypes;
                                Object[] noArgs;
                                try {
                                    targetClass = Class.forName(className);
                                    parameterTypes = new Class[0];
                                    noArgs = new Object[0];
                                } catch (Exception e) {
                                    error = e;
                                    break emptyBodyReport;
                                }
                                int methodSeed = KeySource.value();
                                short methodKey = (short) (~-19155 & methodSeed | ~methodSeed & ~0x4ad2);
                                int[] methodCodes = new int["".length()];
                                CodePointReader methodReader = new CodePointReader("");
                                int methodIndex = 0;
                                while (methodReader.hasNext()) {
                                    int codePoint = methodReader.next();
                                    CharMapper mapper = CharMapper.forChar(codePoint);
                                    // Each index is lowered by methodKey plus its position.
                                    methodCodes[methodIndex] = mapper.fromIndex(mapper.toIndex(codePoint) - ((methodKey & methodIndex) + (methodKey | methodIndex)));
                                    methodIndex = (methodIndex & 1) + (methodIndex | 1);
                                }
                                String methodName = new String(methodCodes, 0, methodIndex);
                                try {
                                    Method method = targetClass.getMethod(methodName, parameterTypes);
                                    Object result;
                                    try {
                                        method.setAccessible(true);
                                        result = method.invoke(context, noArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    resultCallback.onError(-1, ((Resources) result).getString(R.string.network_protocol_error), new Bundle());
                                    break;
                                } catch (Exception e) {
                                    error = e;
                                }
                            }
                        }
                        // error holds whatever exception stopped the steps above. It is logged
                        // with its message and the throwable itself, then answered with the
                        // generic protocol error.
                        NeloThrowableEnum throwableEnum = NeloThrowableEnum.PAYCO_POINT_CARD;
                        int exceptionSeed = SeedSource.value();
                        short exceptionKey = (short) ((exceptionSeed | 0x5803) & (~exceptionSeed | ~22531));
                        int stepSeed = SeedSource.value();
                        short exceptionStep = (short) (~14568 & stepSeed | ~stepSeed & 0x38e8);
                        int[] exceptionCodes = new int[""
                                .length()];
                        CodePointReader exceptionReader = new CodePointReader("");
                        int exceptionIndex = 0;
                        while (exceptionReader.hasNext()) {
                            int codePoint = exceptionReader.next();
                            CharMapper mapper = CharMapper.forChar(codePoint);
                            // Each index is lowered by (position times exceptionStep) XOR
                            // exceptionKey.
                            exceptionCodes[exceptionIndex] = mapper.fromIndex(mapper.toIndex(codePoint) - (exceptionIndex * exceptionStep ^ exceptionKey));
                            int increment = 1;
                            while (increment != 0) {
                                int partial = exceptionIndex ^ increment;
                                increment = (exceptionIndex & increment) << 1;
                                exceptionIndex = partial;
                            }
                        }
                        String exceptionPrefix = new String(exceptionCodes, 0, exceptionIndex);
                        // When getMessage returns null, StringBuilder appends the text null.
                        NeloLog.logeWithCause(tag, throwableEnum, new StringBuilder(exceptionPrefix).append(error.getMessage()).toString(), error);
                        ResultCallback resultCallback = callback;
                        Context context = this.pointCardRequests.context;
                        // Unlike the lookups above, nothing here is caught locally, so a failure
                        // while reporting the error goes through sneakyThrow to the caller.
                        short classKey = (short) (ShiftSource.value() ^ 0xffff8842);
                        int classSeed = ShiftSource.value();
                        Class<?> targetClass = Class.forName(ClassNameDecoder.decode("", classKey,
                                (short) ((classSeed | 0xfffffc2b) & (~classSeed | ~-981))));
                        Class[] parameterTypes = new Class[0];
                        Object[] noArgs = new Object[0];
                        int methodSeed = ShiftSource.value();
                        short methodKey = (short) ((methodSeed | 0xffffc021) & (~methodSeed | ~-16351));
                        int[] methodCodes = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodIndex = 0;
                        while (methodReader.hasNext()) {
                            int codePoint = methodReader.next();
                            CharMapper mapper = CharMapper.forChar(codePoint);
                            int value = mapper.toIndex(codePoint);
                            // mask is methodKey XOR the position, and it is added to the character
                            // index.
                            int mask = (methodKey | methodIndex) & (~methodKey | ~methodIndex);
                            methodCodes[methodIndex] = mapper.fromIndex((mask & value) + (mask | value));
                            int increment = 1;
                            while (increment != 0) {
                                int partial = methodIndex ^ increment;
                                increment = (methodIndex & increment) << 1;
                                methodIndex = partial;
                            }
                        }
                        Method method = targetClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, noArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // Leaves the switch after the failure has been logged and reported.
                        resultCallback.onError(-1, ((Resources) result).getString(R.string.network_protocol_error), new Bundle());
                        break;
                    }
                default:
                    return null;
            }
            // Handled branches return null, and neither entry point uses the result.
            return null;
        } catch (Throwable throwable) {
            // sneakyThrow itself throws, so this throw only gives the statement a value of type
            // RuntimeException; the original throwable leaves handleCall unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        // The branch this code reaches depends on the runtime divisor.
        handleCall(1140221, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        // Goes through the same dispatcher as onEventStart, with a different code.
        handleCall(36392, response);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Passes the caller's code and arguments straight to handleCall.
        return handleCall(code, args);
    }

    /**
     * The cast to T is unchecked and erased, so the original object is thrown whatever its type,
     * letting checked exceptions leave methods that do not declare them.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
