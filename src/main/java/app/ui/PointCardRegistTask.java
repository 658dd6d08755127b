/*
 * Turns the outcome of a point-card registration API call into a call on a ResultCallback15
 * listener, logging through ErrorLogger along the way. Both event hooks and the generic invoke
 * entry pass an id and arguments into one private dispatch method, which reduces the id by a
 * salted modulus and runs one of two bodies. The first body logs the response message and reports
 * a protocol failure. The second parses the response body with Gson and calls onSuccess or
 * onFailure, sending parse, null and reflection failures into one exception-reporting tail. Every
 * failure message is read from a Resources object that is fetched by reflectively calling a
 * no-argument method on the holder's Context.
 */
package app.ui;

import pointcard.ActivityHolder2;

import com.milevo.payapp.R;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.point.card.regist.PaycoPointCardUseRegistInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Keeps no state besides the two final fields set in the constructor, so the same instance can
 * take several events; each event only reads them.
 */
public class PointCardRegistTask extends BaseEventHandler {
    /**
     * Only its context field is used: it is the receiver of every reflective call that yields the
     * Resources holding the failure text.
     */
    public final ActivityHolder2 context;
    /**
     * Receives the single result of each handled event: onSuccess with the parsed registration
     * info, or onFailure with a code, a message and a new empty Bundle.
     */
    public final ResultCallback15 listener;

    public PointCardRegistTask(ActivityHolder2 holder, ResultCallback15 callback) {
        this.context = holder;
        this.listener = callback;
    }

    // Routes a salted method id to one of the two handler bodies.
    private Object dispatch(int methodId, Object... args) {
        // The whole switch sits in one try that catches Throwable, so checked exceptions from
        // Class.forName, getMethod and the causes unwrapped from InvocationTargetException leave
        // this method undeclared through sneakyThrow.
        try {
            // The divisor is a fixed constant XORed with DispatchSalt.value(); only remainders 1
            // and 2 have bodies, and any other remainder falls to default. Java's % keeps the sign
            // of the dividend, so a negative id gives a non-positive remainder; a zero divisor
            // would throw ArithmeticException, which the outer catch rethrows as it is.
            switch (methodId % (0x586c8949 ^ DispatchSalt.value())) {
                case 1:
                    {
                        // The first argument must be an ApiResponse27; an empty args array or
                        // another type throws, and the outer catch passes that on to the caller.
                        ApiResponse27 response = (ApiResponse27) args[0];
                        NeloThrowableEnum throwableType = NeloThrowableEnum.PAYCO_POINT_CARD;
                        short prefixShift = (short) (PrefixSalt.value() ^ 0xffffed90);
                        int prefixSalt = PrefixSalt.value();
                        // (a | b) & (~a | ~b) is a bitwise XOR; 0xffffda3d equals -9667, so both
                        // operands use the same constant and the offset is prefixSalt ^ -9667 cut
                        // to a short.
                        short prefixOffset = (short) ((prefixSalt | 0xffffda3d) & (~prefixSalt | ~-9667));
                        int[] prefixCodes = new int[""
                                .length()];
                        CodePointIterator prefixIterator = new CodePointIterator("");
                        int prefixLength = 0;
                        // Builds each output code as prefixShift plus the index plus prefixOffset,
                        // added to the input code, using the codec of the current code point.
                        while (prefixIterator.hasNext()) {
                            int codePoint = prefixIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int code = codec.toCode(codePoint);
                            int sum = prefixShift;
                            int carry = prefixLength;
                            // Adds carry into sum without '+': XOR gives the bits without carries,
                            // AND shifted left gives the carries, and the loop repeats until no
                            // carry is left. For sum 5 and carry 3: (6, 2), then (4, 4), then (0,
                            // 8), then (8, 0), so the result is 8.
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // (sum & code) + (sum | code) equals sum + code, for example 5 and 3
                            // give 1 + 7 = 8, and prefixOffset is then added.
                            prefixCodes[prefixLength] = codec.fromCode((sum & code) + (sum | code) + prefixOffset);
                            int increment = 1;
                            // The same carry loop with increment 1 moves prefixLength on by one,
                            // so it counts the codes written and also serves as the next index.
                            while (increment != 0) {
                                int partial = prefixLength ^ increment;
                                increment = (prefixLength & increment) << 1;
                                prefixLength = partial;
                            }
                        }
                        // Only the first prefixLength entries are used, so the string holds
                        // exactly the codes the loop produced.
                        String prefix = new String(prefixCodes, 0, prefixLength);
                        String logMessage = new StringBuilder(prefix).append(response.message).toString();
                        short tagShift = (short) (LogTagSalt.value() ^ 0xffffe8dd);
                        int[] tagCodes = new int[""
                                .length()];
                        CodePointIterator tagIterator = new CodePointIterator("");
                        int tagLength = 0;
                        while (tagIterator.hasNext()) {
                            int codePoint = tagIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // '+' binds tighter than '^', so the value subtracted is the
                            // ShiftTable key for this index, cycled with modulo, XORed with
                            // tagShift + tagLength.
                            tagCodes[tagLength] = codec.fromCode(codec.toCode(codePoint)
                                    - (ShiftTable.keys[tagLength % ShiftTable.keys.length] ^ tagShift + tagLength));
                            // (x & 1) + (x | 1) equals x + 1: 4 gives 0 + 5 = 5 and 5 gives 1 + 5
                            // = 6.
                            tagLength = (tagLength & 1) + (tagLength | 1);
                        }
                        // The decoded tag, the PAYCO_POINT_CARD type and the prefix plus
                        // response.message are logged before the listener is told.
                        ErrorLogger.reportSimple(new String(tagCodes, 0, tagLength), throwableType, logMessage);
                        ResultCallback15 callback = this.listener;
                        Context holderContext = context.context;
                        int classSalt = ClassNameSalt.value();
                        // 0x1b0a is 6922 and ~-6923 is also 6922, so this is (6922 & s) | (~s &
                        // ~6922), which is the bitwise complement of s ^ 6922, cut to a short.
                        short classShift = (short) (~-6923 & classSalt | ~classSalt & ~0x1b0a);
                        short classOffset = (short) (ClassNameSalt.value() ^ 0xfffffce7);
                        int[] classCodes = new int["".length()];
                        CodePointIterator classIterator = new CodePointIterator("");
                        int classLength = 0;
                        while (classIterator.hasNext()) {
                            int codePoint = classIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int code = codec.toCode(codePoint);
                            int sum = classShift;
                            int carry = classLength;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // Each code is classShift plus the index plus the input code, minus
                            // classOffset.
                            classCodes[classLength] = codec.fromCode((sum & code) + (sum | code) - classOffset);
                            classLength = (classLength & 1) + (classLength | 1);
                        }
                        // Class.forName and getMethod throw checked exceptions when the name does
                        // not resolve; they are not caught here and reach the outer Throwable
                        // catch.
                        Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        int methodSalt = MethodNameSalt.value();
                        Method method = targetClass.getMethod(MethodNameDecoder.decode("",
                                (short) (~3934 & methodSalt | ~methodSalt & 0xf5e)), parameterTypes);
                        Object resources;
                        try {
                            // setAccessible comes before invoke so the lookup also works when
                            // reflective access checks would otherwise block the call.
                            method.setAccessible(true);
                            resources = method.invoke(holderContext, arguments);
                        } catch (InvocationTargetException e) {
                            // Unwrapping rethrows the exception raised inside the called method
                            // itself rather than the reflection wrapper.
                            throw e.getCause();
                        }
                        // The return value must be a Resources or the cast throws; the error code
                        // is fixed at -1 and the Bundle is always new and empty.
                        callback.onFailure(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
                        break;
                    }
                case 2:
                    {
                        ApiResponse27 response = (ApiResponse27) args[0];
                        int tagSalt = MessageSalt.value();
                        String tag = TagDecoder.decode("",
                                (short) ((tagSalt | 0x43ec) & (~tagSalt | ~17388)));
                        String failurePrefix = TextDecoder.decodeText("",
                                (short) (ClassNameSalt.value() ^ 0xffffb179));
                        int offsetSalt = MessageSalt.value();
                        // 0x5ee7 is 24295, so the offset is offsetSalt ^ 24295; the step on the
                        // next lines is stepSalt ^ 8562 in the same way.
                        short prefixOffset = (short) (~24295 & offsetSalt | ~offsetSalt & 0x5ee7);
                        int stepSalt = MessageSalt.value();
                        short prefixStep = (short) ((stepSalt | 0x2172) & (~stepSalt | ~8562));
                        int[] prefixCodes = new int[""
                                .length()];
                        CodePointIterator prefixIterator = new CodePointIterator("");
                        int prefixLength = 0;
                        while (prefixIterator.hasNext()) {
                            int codePoint = prefixIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int code = codec.toCode(codePoint);
                            int scaled = prefixLength * prefixStep;
                            // The value subtracted from each code is (index * prefixStep) XOR
                            // prefixOffset, written as (a | b) & (~a | ~b); for index 2, step 3
                            // and offset 1 that is 6 ^ 1 = 7.
                            prefixCodes[prefixLength] = codec.fromCode(code - ((scaled | prefixOffset) & (~scaled | ~prefixOffset)));
                            prefixLength = (prefixLength & 1) + (prefixLength | 1);
                        }
                        String errorPrefix = new String(prefixCodes, 0, prefixLength);
                        Exception failure;
                        // The labeled blocks route the outcomes: break handled jumps to the
                        // exception report at the end, break nullResponse to the null-body branch,
                        // and break nullResult to the null-result branch. A plain break exits the
                        // whole switch and returns null.
                        handled: {
                            NeloThrowableEnum nullResponseType;
                            nullResponse: {
                                NeloThrowableEnum nullResultType;
                                nullResult: {
                                    ResultCallback15 protocolCallback;
                                    Context protocolContext;
                                    try {
                                        // A response that is not successful skips parsing: its raw
                                        // body is logged with errorPrefix, and the protocol
                                        // failure is reported through the reflective Resources
                                        // lookup below.
                                        if (response.success) {
                                            // The target type comes from a ResponseTypeToken built
                                            // on this instance; any parse exception is caught just
                                            // below and ends in the exception report.
                                            PaycoResponse parsed = (PaycoResponse) new GsonBuilder().create()
                                                    .fromJson(response.body, new ResponseTypeToken(this).getType());
                                            // Gson can return null for a body with no JSON
                                            // content; that case is logged and reported in the
                                            // null-response branch.
                                            if (parsed == null) {
                                                nullResponseType = NeloThrowableEnum.PAYCO_POINT_CARD;
                                                break nullResponse;
                                            }
                                            if (parsed.isSuccess()) {
                                                // The call is a success but holds no result, so it
                                                // goes to the null-result branch instead of calling
                                                // onSuccess.
                                                if (parsed.result == null) {
                                                    nullResultType = NeloThrowableEnum.PAYCO_POINT_CARD;
                                                    break nullResult;
                                                }
                                                this.listener.onSuccess((PaycoPointCardUseRegistInfo) parsed.result);
                                                // An unlabeled break here exits the switch, not a
                                                // labeled block, so onSuccess is the only callback
                                                // for this path.
                                                break;
                                            }
                                            ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD,
                                                    new StringBuilder(failurePrefix).append(response.body).toString());
                                            // A failure reported by the server keeps its own code
                                            // and message; any exception thrown from
                                            // Integer.valueOf or from the listener is caught below
                                            // and sent to the exception report.
                                            this.listener.onFailure(Integer.valueOf(parsed.code), parsed.message, new Bundle());
                                            break;
                                        }
                                        ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD,
                                                new StringBuilder(errorPrefix).append(response.body).toString());
                                        protocolCallback = this.listener;
                                        protocolContext = context.context;
                                    } catch (Exception e) {
                                        failure = e;
                                        break handled;
                                    }
                                    int classOffsetSalt = ReflectSalt.value();
                                    // 0x690f is 26895, so classOffset is s ^ 26895; classShift on
                                    // the next line is s ^ 12341 in the same way, since 0x3035 is
                                    // 12341.
                                    short classOffset = (short) ((classOffsetSalt | 0x690f) & (~classOffsetSalt | ~26895));
                                    int classShiftSalt = ReflectSalt.value();
                                    short classShift = (short) (~12341 & classShiftSalt | ~classShiftSalt & 0x3035);
                                    int[] classCodes = new int["".length()];
                                    CodePointIterator classIterator = new CodePointIterator("");
                                    int classLength = 0;
                                    while (classIterator.hasNext()) {
                                        int codePoint = classIterator.next();
                                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                                        // The input code minus classOffset + index, where (a & b)
                                        // + (a | b) is a + b, and the carry loop then adds
                                        // classShift.
                                        int sum = codec.toCode(codePoint) - ((classOffset & classLength) + (classOffset | classLength));
                                        int carry = classShift;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        classCodes[classLength] = codec.fromCode(sum);
                                        classLength = (classLength & 1) + (classLength | 1);
                                    }
                                    String className = new String(classCodes, 0, classLength);
                                    Class targetClass;
                                    Class[] parameterTypes;
                                    Object[] arguments;
                                    // Once lookup failures can reach the exception report, the
                                    // protocol callback and context have already been read, so
                                    // that report does not depend on which step failed.
                                    try {
                                        targetClass = Class.forName(className);
                                        parameterTypes = new Class[0];
                                        arguments = new Object[0];
                                    } catch (Exception e) {
                                        failure = e;
                                        break handled;
                                    }
                                    int methodOffsetSalt = MessageSalt.value();
                                    // Both keys are XORs with their constants: 0x1838 is 6200 and
                                    // 0x3978 is 14712.
                                    short methodOffset = (short) ((methodOffsetSalt | 0x1838) & (~methodOffsetSalt | ~6200));
                                    int methodStepSalt = MessageSalt.value();
                                    short methodStep = (short) (~14712 & methodStepSalt | ~methodStepSalt & 0x3978);
                                    int[] methodCodes = new int["".length()];
                                    CodePointIterator methodIterator = new CodePointIterator("");
                                    int methodLength = 0;
                                    while (methodIterator.hasNext()) {
                                        int codePoint = methodIterator.next();
                                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                                        int code = codec.toCode(codePoint);
                                        int scaled = methodLength * methodStep;
                                        // mixed is (index * methodStep) XOR methodOffset, and the
                                        // next line adds it to the code, since (a & b) + (a | b)
                                        // equals a + b.
                                        int mixed = ~methodOffset & scaled | ~scaled & methodOffset;
                                        methodCodes[methodLength] = codec.fromCode((mixed & code) + (mixed | code));
                                        int increment = 1;
                                        while (increment != 0) {
                                            int partial = methodLength ^ increment;
                                            increment = (methodLength & increment) << 1;
                                            methodLength = partial;
                                        }
                                    }
                                    String methodName = new String(methodCodes, 0, methodLength);
                                    // This catch covers getMethod, invoke and the unwrapped cause
                                    // when it is an Exception; a cause that is an Error escapes to
                                    // the outer catch.
                                    try {
                                        Method method = targetClass.getMethod(methodName, parameterTypes);
                                        Object resources;
                                        try {
                                            method.setAccessible(true);
                                            resources = method.invoke(protocolContext, arguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        protocolCallback.onFailure(-1, ((Resources) resources).getString(R.string.network_protocol_error),
                                                new Bundle());
                                        // Exits the switch after the single onFailure for the
                                        // unsuccessful response.
                                        break;
                                    } catch (Exception e) {
                                        failure = e;
                                        break handled;
                                    }
                                }
                                // Entered only by break nullResult, after the parsed body reported
                                // success with a null result.
                                int resultSalt = ResultSalt.value();
                                short resultShift = (short) ((resultSalt | 0x3341) & (~resultSalt | ~13121));
                                int[] resultCodes = new int[""
                                        .length()];
                                CodePointIterator resultIterator = new CodePointIterator("");
                                int resultLength = 0;
                                while (resultIterator.hasNext()) {
                                    int codePoint = resultIterator.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    int code = codec.toCode(codePoint);
                                    int doubled = resultShift + resultShift;
                                    // Subtracts twice resultShift plus the index: with resultShift
                                    // 3 and index 2 that is 6 + 2 = 8.
                                    resultCodes[resultLength] = codec.fromCode(code - ((doubled & resultLength) + (doubled | resultLength)));
                                    resultLength = (resultLength & 1) + (resultLength | 1);
                                }
                                String nullResultMessage = new String(resultCodes, 0, resultLength);
                                ResultCallback15 resultCallback;
                                Context resultContext;
                                try {
                                    // nullResultType was set just before the jump to this branch,
                                    // so it is definitely assigned here.
                                    ErrorLogger.reportSimple(tag, nullResultType, nullResultMessage);
                                    resultCallback = this.listener;
                                    resultContext = context.context;
                                } catch (Exception e) {
                                    failure = e;
                                    break handled;
                                }
                                String resultClassName = ClassNameDecoder.decodeName("", (short) (ClassNameSalt.value() ^ 0xfffff6f8));
                                Class resultClass;
                                Class[] resultParameterTypes;
                                Object[] resultArguments;
                                try {
                                    resultClass = Class.forName(resultClassName);
                                    resultParameterTypes = new Class[0];
                                    resultArguments = new Object[0];
                                } catch (Exception e) {
                                    failure = e;
                                    break handled;
                                }
                                int resultMethodSalt = ReflectSalt.value();
                                // 0x2669 is 9833, so the shift is s ^ 9833.
                                short resultMethodShift = (short) (~9833 & resultMethodSalt | ~resultMethodSalt & 0x2669);
                                int[] resultMethodCodes = new int["".length()];
                                CodePointIterator resultMethodIterator = new CodePointIterator("");
                                int resultMethodLength = 0;
                                while (resultMethodIterator.hasNext()) {
                                    int codePoint = resultMethodIterator.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    int code = codec.toCode(codePoint);
                                    // (x & x) + (x | x) is x + x, and the next line adds x again,
                                    // so thrice is three times the shift; each code gains thrice
                                    // plus its index, for example shift 2 and index 1 add 7.
                                    int twice = (resultMethodShift & resultMethodShift) + (resultMethodShift | resultMethodShift);
                                    int thrice = (twice & resultMethodShift) + (twice | resultMethodShift);
                                    resultMethodCodes[resultMethodLength] = codec.fromCode((thrice & resultMethodLength) + (thrice | resultMethodLength) + code);
                                    resultMethodLength = (resultMethodLength & 1) + (resultMethodLength | 1);
                                }
                                String resultMethodName = new String(resultMethodCodes, 0, resultMethodLength);
                                try {
                                    Method method = resultClass.getMethod(resultMethodName, resultParameterTypes);
                                    Object resources;
                                    try {
                                        method.setAccessible(true);
                                        resources = method.invoke(resultContext, resultArguments);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    resultCallback.onFailure(-1, ((Resources) resources).getString(R.string.network_protocol_error),
                                            new Bundle());
                                    break;
                                } catch (Exception e) {
                                    failure = e;
                                    break handled;
                                }
                            }
                            // Entered only by break nullResponse, when Gson returned null; both
                            // keys are plain XORs of MethodNameSalt.value().
                            short responseOffset = (short) (MethodNameSalt.value() ^ 0x5bfb);
                            short responseShift = (short) (MethodNameSalt.value() ^ 0x6589);
                            int[] responseCodes = new int[""
                                    .length()];
                            CodePointIterator responseIterator = new CodePointIterator("");
                            int responseLength = 0;
                            while (responseIterator.hasNext()) {
                                int codePoint = responseIterator.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                // Each code is lowered by responseOffset + index and then by
                                // responseShift.
                                responseCodes[responseLength] = codec.fromCode(codec.toCode(codePoint) - (responseOffset + responseLength) - responseShift);
                                responseLength = (responseLength & 1) + (responseLength | 1);
                            }
                            String nullResponseMessage = new String(responseCodes, 0, responseLength);
                            // Breaking this block ends the enclosing blocks too, so every caught
                            // exception here goes on to the exception report just as break handled
                            // would.
                            nullResponseFailure: {
                                ResultCallback15 responseCallback;
                                Context responseContext;
                                try {
                                    ErrorLogger.reportSimple(tag, nullResponseType, nullResponseMessage);
                                    responseCallback = this.listener;
                                    responseContext = context.context;
                                } catch (Exception e) {
                                    failure = e;
                                    break nullResponseFailure;
                                }
                                String responseClassName = ClassNameDecoder.decodeSymbol("",
                                        (short) (PrefixSalt.value() ^ 0xffffffe2));
                                Class responseClass;
                                Class[] responseParameterTypes;
                                Object[] responseArguments;
                                try {
                                    responseClass = Class.forName(responseClassName);
                                    responseParameterTypes = new Class[0];
                                    responseArguments = new Object[0];
                                } catch (Exception e) {
                                    failure = e;
                                    break nullResponseFailure;
                                }
                                int responseMethodSalt = ReflectSalt.value();
                                String responseMethodName = TextDecoder.decodeName("",
                                        (short) ((responseMethodSalt | 0x5a11) & (~responseMethodSalt | ~23057)));
                                try {
                                    Method method = responseClass.getMethod(responseMethodName, responseParameterTypes);
                                    Object resources;
                                    try {
                                        method.setAccessible(true);
                                        resources = method.invoke(responseContext, responseArguments);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    responseCallback.onFailure(-1, ((Resources) resources).getString(R.string.network_protocol_error),
                                            new Bundle());
                                    break;
                                } catch (Exception e) {
                                    // failure is set and control falls out of the labeled blocks
                                    // into the exception report.
                                    failure = e;
                                }
                            }
                        }
                        // Reached only with failure assigned, by one of the breaks or catches
                        // above; the success and callback paths all leave the switch earlier.
                        NeloThrowableEnum exceptionType = NeloThrowableEnum.PAYCO_POINT_CARD;
                        int exceptionOffsetSalt = MethodNameSalt.value();
                        // Both keys are XORs: 0x3afb is 15099 and 0x4634 is 17972.
                        short exceptionOffset = (short) (~15099 & exceptionOffsetSalt | ~exceptionOffsetSalt & 0x3afb);
                        int exceptionStepSalt = MethodNameSalt.value();
                        short exceptionStep = (short) (~17972 & exceptionStepSalt | ~exceptionStepSalt & 0x4634);
                        int[] exceptionCodes = new int[""
                                .length()];
                        CodePointIterator exceptionIterator = new CodePointIterator("");
                        int exceptionLength = 0;
                        while (exceptionIterator.hasNext()) {
                            int codePoint = exceptionIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int code = codec.toCode(codePoint);
                            short key = ShiftTable.keys[exceptionLength % ShiftTable.keys.length];
                            int scaled = exceptionLength * exceptionStep;
                            // '+' binds tighter than '^', so the value subtracted is the cycled
                            // ShiftTable key XORed with (index * exceptionStep) + exceptionOffset.
                            exceptionCodes[exceptionLength] = codec.fromCode(code - (key ^ (scaled & exceptionOffset) + (scaled | exceptionOffset)));
                            exceptionLength++;
                        }
                        String exceptionPrefix = new String(exceptionCodes, 0, exceptionLength);
                        // StringBuilder.append turns a null message into the text "null"; the
                        // exception itself goes along as the cause.
                        ErrorLogger.reportWithCause(tag, exceptionType, new StringBuilder(exceptionPrefix).append(failure.getMessage()).toString(), failure);
                        ResultCallback15 exceptionCallback = this.listener;
                        Context exceptionContext = context.context;
                        int exceptionClassSalt = PrefixSalt.value();
                        Class<?> exceptionClass = Class.forName(PairDecoder.decode("",
                                (short) (~-3729 & exceptionClassSalt | ~exceptionClassSalt & ~0xe90), (short) (PrefixSalt.value() ^ 0xffffc2e0)));
                        Class[] exceptionParameterTypes = new Class[0];
                        Object[] exceptionArguments = new Object[0];
                        int exceptionMethodSalt = MethodNameSalt.value();
                        // 0x5dcf is 24015, so the shift is s ^ 24015; the next loop subtracts
                        // index XOR shift from each code.
                        short exceptionMethodShift = (short) ((exceptionMethodSalt | 0x5dcf) & (~exceptionMethodSalt | ~24015));
                        int[] exceptionMethodCodes = new int["".length()];
                        CodePointIterator exceptionMethodIterator = new CodePointIterator("");
                        int exceptionMethodLength = 0;
                        while (exceptionMethodIterator.hasNext()) {
                            int codePoint = exceptionMethodIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            exceptionMethodCodes[exceptionMethodLength] = codec.fromCode(codec.toCode(codePoint)
                                    - (~exceptionMethodLength & exceptionMethodShift | ~exceptionMethodShift & exceptionMethodLength));
                            exceptionMethodLength = (exceptionMethodLength & 1) + (exceptionMethodLength | 1);
                        }
                        // This last lookup has no catch of its own, so a failure here leaves
                        // dispatch through the outer catch and the listener is not called.
                        Method exceptionMethod = exceptionClass.getMethod(new String(exceptionMethodCodes, 0, exceptionMethodLength), exceptionParameterTypes);
                        Object exceptionResources;
                        try {
                            exceptionMethod.setAccessible(true);
                            exceptionResources = exceptionMethod.invoke(exceptionContext, exceptionArguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // Like every failure path, it sends -1, the network_protocol_error string
                        // and an empty Bundle.
                        exceptionCallback.onFailure(-1, ((Resources) exceptionResources).getString(R.string.network_protocol_error), new Bundle());
                        break;
                    }
                default:
                    // Unmatched remainders do nothing; the caller gets null with no callback.
                    return null;
            }
            return null;
        } catch (Throwable undeclared) {
            // sneakyThrow never returns, so the throw only satisfies the compiler; the original
            // Throwable reaches the caller as it is.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse27) {
        // Uses a fixed id, and dispatch reduces it by the salted modulus to pick the body.
        dispatch(169821, apiResponse27);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse27) {
        // Uses a different fixed id on the same route; which body runs depends on the modulus.
        dispatch(533722, apiResponse27);
    }

    @Override
    public Object invoke(int methodId, Object... args) {
        // Exposes dispatch to outside callers, so the same remainder rules, the null return and
        // the exception behaviour apply to any id passed in.
        return dispatch(methodId, args);
    }

    /**
     * Because of erasure the cast to T is not checked at run time, so any Throwable, checked ones
     * included, is thrown unchanged, while the RuntimeException return type lets callers write
     * throw sneakyThrow(x).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
