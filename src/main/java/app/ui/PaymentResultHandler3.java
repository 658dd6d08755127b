/*
 * Turns a network response event into a callback: onSuccess(null) when the parsed body carries a
 * success code, otherwise onError with either the server's code, message and retry counts, or -1
 * and the localized network protocol error text. onEventStart, onEventEnd and dispatch all call
 * handle, which reduces the event code modulo a divisor computed at runtime to pick one of two
 * branches; any other remainder returns null. Failure paths log through ErrorLogger first.
 * Resources come from a reflective no-argument call on the host context.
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

public class PaymentResultHandler3 extends BaseEventHandler {
    /**
     * Supplies the Context on which the reflectively found method is invoked to obtain Resources.
     */
    public final ActivityHost host;
    /**
     * Receives the outcome: onSuccess(null) for a success code, otherwise onError with a code, a
     * message and a Bundle.
     */
    public final ResponseCallback callback;

    public PaymentResultHandler3(ActivityHost host, ResponseCallback callback) {
        this.host = host;
        this.callback = callback;
    }

    // Routes a call by its code; the divisor is computed at runtime.
    private Object handle(int code, Object... args) {
        // All work sits inside one try, so any Throwable not handled locally reaches rethrow and
        // leaves handle without being wrapped or declared. This includes causes unwrapped from
        // reflective calls.
        try {
            // Because the divisor is only known at runtime, the constants alone do not show which
            // event codes land on case 1 or case 2. The remainder takes the sign of code, so a
            // negative code gives a remainder of zero or below.
            switch (code % (0x586c8949 ^ DispatchSeed.value())) {
                // Unconditional failure branch: it logs the response message, then replies with -1
                // and the protocol error text, without looking at success or body.
                case 1:
                    {
                        ApiResponse27 responseData = (ApiResponse27) args[0];
                        NeloThrowableEnum errorType = NeloThrowableEnum.PAYCO_POINT_CARD;
                        short prefixKey = (short) (MaskSeed.value() ^ 0xffffabe3);
                        int maskSeed = MaskSeed.value();
                        // (a | b) & (~a | ~b) equals a ^ b, so this second key is the seed XORed
                        // with a constant, like the first.
                        String prefix = StringDecoder.decode("",
                                prefixKey, (short) ((maskSeed | 0xffff8180) & (~maskSeed | ~-32384)));
                        String logMessage = new StringBuilder(prefix).append(responseData.message).toString();
                        // The log call runs before the reflective lookup, so the message is
                        // recorded even if resolving Resources throws later.
                        ErrorLogger.reportSimple(TextDecoder.decode("", (short) (SaltSeed.value() ^ 0xffffcf4b),
                                (short) (SaltSeed.value() ^ 0xffffd9cd)), errorType, logMessage);
                        ResponseCallback listener = callback;
                        Context context = this.host.context;
                        short classKey = (short) (OffsetSeed.value() ^ 0x248e);
                        int offsetSeed = OffsetSeed.value();
                        // The class and method are named only by strings built at runtime. If
                        // Class.forName or getMethod throws, the callback is never called and the
                        // exception leaves through rethrow.
                        Class<?> targetClass = Class.forName(StringDecoder.unmask("",
                                classKey, (short) ((offsetSeed | 0x473d) & (~offsetSeed | ~18237))));
                        // Empty parameter and argument arrays make getMethod select, and invoke
                        // call, a public no-argument method.
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        int shiftSeed = ShiftSeed.value();
                        // Both keys are cast to short, so values above 0x7fff become negative once
                        // they enter the int sums below.
                        short methodKey = (short) ((shiftSeed | 0x265b) & (~shiftSeed | ~9819));
                        short methodStep = (short) (ShiftSeed.value() ^ 0x28eb);
                        // Decodes the method name character by character
                        int[] methodChars = new int["".length()];
                        CodePointIterator methodReader = new CodePointIterator("");
                        int methodLength = 0;
                        while (methodReader.hasNext()) {
                            int codePoint = methodReader.next();
                            GlyphCodec glyph = GlyphCodec.forCodePoint(codePoint);
                            int value = glyph.toValue(codePoint);
                            // The table key cycles through KeyTable.keys by index and wraps once
                            // the index passes the table length.
                            short tableKey = KeyTable.keys[methodLength % KeyTable.keys.length];
                            // (k & k) + (k | k) equals k + k, so the sum starts from twice the
                            // key.
                            int sum = (methodKey & methodKey) + (methodKey | methodKey);
                            int carry = methodLength * methodStep;
                            // This loop adds carry to sum using only XOR and AND. For sum 5 and
                            // carry 3 it goes to sum 6 carry 2, then sum 4 carry 4, then sum 0
                            // carry 8, then sum 8 carry 0, giving 8.
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // ~a & b | ~b & a equals a ^ b, and the next loop adds the input
                            // value. Each output is therefore (table key XOR (2·key + index·step))
                            // + value.
                            int mixed = ~sum & tableKey | ~tableKey & sum;
                            while (value != 0) {
                                int partial = mixed ^ value;
                                value = (mixed & value) << 1;
                                mixed = partial;
                            }
                            methodChars[methodLength] = glyph.fromValue(mixed);
                            // (n & 1) + (n | 1) equals n + 1, so the index advances by one. For
                            // example, 2 gives 0 + 3 = 3 and 3 gives 1 + 3 = 4.
                            methodLength = (methodLength & 1) + (methodLength | 1);
                        }
                        Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                        Object result;
                        try {
                            // An InvocationTargetException is unwrapped, so the invoked method's
                            // own exception propagates instead of the reflection wrapper.
                            method.setAccessible(true);
                            result = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The invoke result is cast straight to Resources. The reply uses -1 and
                        // an empty Bundle, unlike the server code and retry counts that case 2 can
                        // send.
                        listener.onError(-1, ((Resources) result).getString(R.string.network_protocol_error), new Bundle());
                        // Leaves the switch, so handle returns null at its end.
                        break;
                    }
                // Parses and routes the response. Labeled blocks give four exits. Success breaks
                // out of the switch. A failure code falls to the retry-count code after
                // handleFailureCode. A null parse falls to the code after handleEmptyResponse. A
                // caught exception ends up after handleError, where it is logged with its cause.
                case 2:
                    {
                        ApiResponse27 responseData = (ApiResponse27) args[0];
                        // The tag and both message prefixes are built first because several exits
                        // share them.
                        short tagKey = (short) (DispatchSeed.value() ^ 0xffffc315);
                        int[] tagChars = new int["".length()];
                        CodePointIterator tagReader = new CodePointIterator("");
                        int tagLength = 0;
                        while (tagReader.hasNext()) {
                            int codePoint = tagReader.next();
                            GlyphCodec glyph = GlyphCodec.forCodePoint(codePoint);
                            // (k | i) & (~k | ~i) equals k ^ i, so each code point is shifted down
                            // by the key XORed with its own index.
                            tagChars[tagLength] = glyph.fromValue(glyph.toValue(codePoint) - ((tagKey | tagLength) & (~tagKey | ~tagLength)));
                            tagLength++;
                        }
                        String tag = new String(tagChars, 0, tagLength);
                        int saltSeed = SaltSeed.value();
                        short failureKey = (short) (~-6719 & saltSeed | ~saltSeed & ~0x1a3e);
                        short failureOffset = (short) (SaltSeed.value() ^ 0xffffbd18);
                        int[] failureChars = new int[""
                                .length()];
                        CodePointIterator failureReader = new CodePointIterator("");
                        int failureLength = 0;
                        while (failureReader.hasNext()) {
                            int codePoint = failureReader.next();
                            GlyphCodec glyph = GlyphCodec.forCodePoint(codePoint);
                            // The sum is key + index + value, and the loop below then adds
                            // failureOffset through carries.
                            int sum = failureKey + failureLength + glyph.toValue(codePoint);
                            int carry = failureOffset;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            failureChars[failureLength] = glyph.fromValue(sum);
                            int increment = 1;
                            // Adds 1 to failureLength through carries. For 3: partial 2 with carry
                            // 2, then partial 0 with carry 4, then 4.
                            while (increment != 0) {
                                int partial = failureLength ^ increment;
                                increment = (failureLength & increment) << 1;
                                failureLength = partial;
                            }
                        }
                        String failurePrefix = new String(failureChars, 0, failureLength);
                        String unsuccessfulPrefix = LabelDecoder.decode("",
                                (short) (MixSeed.value() ^ 0xffff9c69));
                        // error is assigned before every route that reaches the logging code after
                        // handleError, because each break handleError and each catch sets it
                        // first.
                        Exception error;
                        handleError: {
                            NeloThrowableEnum errorType;
                            handleEmptyResponse: {
                                ApiResponse2 apiResponse;
                                Bundle bundle;
                                handleFailureCode: {
                                    ResponseCallback listener;
                                    Context context;
                                    // Only code inside these try blocks is diverted to the error
                                    // path. The string-building loops between them have no local
                                    // catch, so their failures go straight to rethrow.
                                    try {
                                        // A response without success skips parsing, logs its body
                                        // with the unsuccessful prefix and replies with -1 and the
                                        // protocol error.
                                        if (responseData.success) {
                                            // The Type from TypeTokenHolder(this) tells Gson what
                                            // to build. Gson yields null for a null or empty body,
                                            // and the next check sends that case to the
                                            // empty-response exit.
                                            apiResponse = (ApiResponse2) new GsonBuilder().create()
                                                    .fromJson(responseData.body, new TypeTokenHolder(this).getType());
                                            if (apiResponse == null) {
                                                errorType = NeloThrowableEnum.PAYCO_POINT_CARD;
                                                break handleEmptyResponse;
                                            }
                                            // A success code is the only route to onSuccess. The
                                            // unlabeled break targets the switch, so it skips
                                            // every labeled block below.
                                            if (apiResponse.isSuccessCode()) {
                                                // If onSuccess throws an Exception, the catch below
                                                // routes it to the error path, so onError can follow
                                                // a started success.
                                                callback.onSuccess(null);
                                                break;
                                            }
                                            // Any other code logs the body with the failure prefix
                                            // and carries a fresh Bundle to the retry-count code.
                                            ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD,
                                                    new StringBuilder(failurePrefix).append(responseData.body).toString());
                                            bundle = new Bundle();
                                            break handleFailureCode;
                                        }
                                        ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD,
                                                new StringBuilder(unsuccessfulPrefix).append(responseData.body).toString());
                                        listener = callback;
                                        context = this.host.context;
                                    } catch (Exception e) {
                                        error = e;
                                        break handleError;
                                    }
                                    // Reached only when success was false. Each code point of the
                                    // class name becomes value - (classKey + index) - classOffset.
                                    int mixSeed = MixSeed.value();
                                    short classKey = (short) (~-27049 & mixSeed | ~mixSeed & ~0x69a8);
                                    int mixSeedOffset = MixSeed.value();
                                    short classOffset = (short) ((mixSeedOffset | 0xfffff77f) & (~mixSeedOffset | ~-2177));
                                    int[] classChars = new int[""
                                            .length()];
                                    CodePointIterator classReader = new CodePointIterator("");
                                    int classLength = 0;
                                    while (classReader.hasNext()) {
                                        int codePoint = classReader.next();
                                        GlyphCodec glyph = GlyphCodec.forCodePoint(codePoint);
                                        int value = glyph.toValue(codePoint);
                                        int sum = classKey;
                                        // Adding the index through the carry loop shifts each
                                        // position by its own amount.
                                        int carry = classLength;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        classChars[classLength] = glyph.fromValue(value - sum - classOffset);
                                        classLength++;
                                    }
                                    String className = new String(classChars, 0, classLength);
                                    Class targetClass;
                                    Class[] parameterTypes;
                                    Object[] arguments;
                                    try {
                                        // Empty arrays again select a public no-argument method,
                                        // which is then called on the host context.
                                        targetClass = Class.forName(className);
                                        parameterTypes = new Class[0];
                                        arguments = new Object[0];
                                    } catch (Exception e) {
                                        error = e;
                                        break handleError;
                                    }
                                    int offsetSeed = OffsetSeed.value();
                                    String methodName = NameDecoder.decode("", (short) ((offsetSeed | 0x56c2) & (~offsetSeed | ~22210)));
                                    try {
                                        Method method = targetClass.getMethod(methodName, parameterTypes);
                                        Object result;
                                        try {
                                            method.setAccessible(true);
                                            result = method.invoke(context, arguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        // Replies with -1 and the protocol error text, as case 1
                                        // does.
                                        listener.onError(-1, ((Resources) result).getString(R.string.network_protocol_error),
                                                new Bundle());
                                        break;
                                    } catch (Exception e) {
                                        error = e;
                                        break handleError;
                                    }
                                }
                                // Reached from a non-success code. The retry counts from the
                                // parsed body go into the Bundle under keys built here.
                                int dispatchSeed = DispatchSeed.value();
                                short tryCountKey = (short) ((dispatchSeed | 0xffff887d) & (~dispatchSeed | ~-30595));
                                int[] tryCountChars = new int["".length()];
                                CodePointIterator tryCountReader = new CodePointIterator("");
                                int tryCountLength = 0;
                                while (tryCountReader.hasNext()) {
                                    int codePoint = tryCountReader.next();
                                    GlyphCodec glyph = GlyphCodec.forCodePoint(codePoint);
                                    int value = glyph.toValue(codePoint);
                                    // Starts at twice the key. The two carry loops then add the
                                    // index and the value, so each output is 2·key + index +
                                    // value.
                                    int sum = (tryCountKey & tryCountKey) + (tryCountKey | tryCountKey);
                                    int carry = tryCountLength;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    while (value != 0) {
                                        int partial = sum ^ value;
                                        value = (sum & value) << 1;
                                        sum = partial;
                                    }
                                    tryCountChars[tryCountLength] = glyph.fromValue(sum);
                                    tryCountLength = (tryCountLength & 1) + (tryCountLength | 1);
                                }
                                String tryCountExtra = new String(tryCountChars, 0, tryCountLength);
                                // If storing a count or the onError call throws, the exception is
                                // routed to the logging after handleError.
                                try {
                                    bundle.putInt(tryCountExtra, apiResponse.tryCnt);
                                } catch (Exception e) {
                                    error = e;
                                    break handleError;
                                }
                                short maxTryKey = (short) (MaskSeed.value() ^ 0xffffa07a);
                                int maskSeed = MaskSeed.value();
                                String maxTryCountExtra = KeyDecoder.decode("", maxTryKey, (short) (~-8415 & maskSeed | ~maskSeed & ~0x20de));
                                try {
                                    bundle.putInt(maxTryCountExtra, apiResponse.maxTryCnt);
                                    // The server's code and message are passed on with the filled
                                    // Bundle. A failure in Integer.valueOf or in onError is caught
                                    // below.
                                    callback.onError(Integer.valueOf(apiResponse.code), apiResponse.message, bundle);
                                    break;
                                } catch (Exception e) {
                                    error = e;
                                    break handleError;
                                }
                            }
                            // Reached when Gson returned null. The empty-response message is built
                            // and logged with errorType before the -1 reply.
                            int padSeed = PadSeed.value();
                            short emptyKey = (short) ((padSeed | 0x5184) & (~padSeed | ~20868));
                            int padSeedOffset = PadSeed.value();
                            short emptyOffset = (short) (~32405 & padSeedOffset | ~padSeedOffset & 0x7e95);
                            int[] emptyChars = new int[""
                                    .length()];
                            CodePointIterator emptyReader = new CodePointIterator("");
                            int emptyLength = 0;
                            while (emptyReader.hasNext()) {
                                int codePoint = emptyReader.next();
                                GlyphCodec glyph = GlyphCodec.forCodePoint(codePoint);
                                int value = glyph.toValue(codePoint);
                                int sum = emptyKey;
                                int carry = emptyLength;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                // (s & v) + (s | v) equals s + v, so each output is value + key +
                                // index - emptyOffset.
                                emptyChars[emptyLength] = glyph.fromValue((sum & value) + (sum | value) - emptyOffset);
                                int increment = 1;
                                while (increment != 0) {
                                    int partial = emptyLength ^ increment;
                                    increment = (emptyLength & increment) << 1;
                                    emptyLength = partial;
                                }
                            }
                            String emptyMessage = new String(emptyChars, 0, emptyLength);
                            // An exception here breaks only reportEmptyResponse. That block is the
                            // last in handleError, so control still reaches the error logging with
                            // error set.
                            reportEmptyResponse: {
                                ResponseCallback listener;
                                Context context;
                                try {
                                    ErrorLogger.reportSimple(tag, errorType, emptyMessage);
                                    listener = callback;
                                    context = this.host.context;
                                } catch (Exception e) {
                                    error = e;
                                    break reportEmptyResponse;
                                }
                                int twistSeed = TwistSeed.value();
                                String className = TokenDecoder.decode("",
                                        (short) ((twistSeed | 0x6c4c) & (~twistSeed | ~27724)));
                                Class targetClass;
                                Class[] parameterTypes;
                                Object[] arguments;
                                try {
                                    targetClass = Class.forName(className);
                                    parameterTypes = new Class[0];
                                    arguments = new Object[0];
                                } catch (Exception e) {
                                    error = e;
                                    break reportEmptyResponse;
                                }
                                int padSeedMethod = PadSeed.value();
                                short methodKey = (short) ((padSeedMethod | 0x3772) & (~padSeedMethod | ~14194));
                                int[] methodChars = new int["".length()];
                                CodePointIterator methodReader = new CodePointIterator("");
                                int methodLength = 0;
                                while (methodReader.hasNext()) {
                                    int codePoint = methodReader.next();
                                    GlyphCodec glyph = GlyphCodec.forCodePoint(codePoint);
                                    int value = glyph.toValue(codePoint);
                                    // The base is three times the key plus the index, and it is
                                    // subtracted from each value.
                                    int sum = methodKey + methodKey + methodKey;
                                    int carry = methodLength;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    methodChars[methodLength] = glyph.fromValue(value - sum);
                                    int increment = 1;
                                    while (increment != 0) {
                                        int partial = methodLength ^ increment;
                                        increment = (methodLength & increment) << 1;
                                        methodLength = partial;
                                    }
                                }
                                String methodName = new String(methodChars, 0, methodLength);
                                try {
                                    Method method = targetClass.getMethod(methodName, parameterTypes);
                                    Object result;
                                    try {
                                        method.setAccessible(true);
                                        result = method.invoke(context, arguments);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    listener.onError(-1, ((Resources) result).getString(R.string.network_protocol_error), new Bundle());
                                    break;
                                } catch (Exception e) {
                                    // No break follows, so control falls out of both blocks into
                                    // the error logging with this exception.
                                    error = e;
                                }
                            }
                        }
                        // Error path: logs the exception's message with a built prefix, plus the
                        // exception itself, then replies with -1 and the protocol error text.
                        NeloThrowableEnum errorType = NeloThrowableEnum.PAYCO_POINT_CARD;
                        int shiftSeed = ShiftSeed.value();
                        short errorKey = (short) (~14628 & shiftSeed | ~shiftSeed & 0x3924);
                        int[] errorChars = new int[""
                                .length()];
                        CodePointIterator errorReader = new CodePointIterator("");
                        int errorLength = 0;
                        while (errorReader.hasNext()) {
                            int codePoint = errorReader.next();
                            GlyphCodec glyph = GlyphCodec.forCodePoint(codePoint);
                            int value = glyph.toValue(codePoint);
                            short tableKey = KeyTable.keys[errorLength % KeyTable.keys.length];
                            int doubled = (errorKey & errorKey) + (errorKey | errorKey);
                            // + binds tighter than ^, so this is tableKey ^ (2·key + index), with
                            // the value then added.
                            errorChars[errorLength] = glyph.fromValue((tableKey ^ (doubled & errorLength) + (doubled | errorLength)) + value);
                            errorLength = (errorLength & 1) + (errorLength | 1);
                        }
                        String errorPrefix = new String(errorChars, 0, errorLength);
                        // error.getMessage() can be null, and StringBuilder appends that as the
                        // text null.
                        ErrorLogger.reportWithCause(tag, errorType, new StringBuilder(errorPrefix).append(error.getMessage()).toString(), error);
                        ResponseCallback listener = callback;
                        Context context = this.host.context;
                        int offsetSeed = OffsetSeed.value();
                        // From here on, failures are not caught locally. They reach rethrow, and
                        // the callback is not called.
                        Class<?> targetClass = Class.forName(KeyDecoder.unmask("",
                                (short) (~20912 & offsetSeed | ~offsetSeed & 0x51b0)));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        int dispatchSeed = DispatchSeed.value();
                        short methodKey = (short) ((dispatchSeed | 0xfffff9b3) & (~dispatchSeed | ~-1613));
                        int[] methodChars = new int["".length()];
                        CodePointIterator methodReader = new CodePointIterator("");
                        int methodLength = 0;
                        while (methodReader.hasNext()) {
                            int codePoint = methodReader.next();
                            GlyphCodec glyph = GlyphCodec.forCodePoint(codePoint);
                            // Each output is key + index + value.
                            methodChars[methodLength] = glyph.fromValue(methodKey + methodLength + glyph.toValue(codePoint));
                            methodLength = (methodLength & 1) + (methodLength | 1);
                        }
                        Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        listener.onError(-1, ((Resources) result).getString(R.string.network_protocol_error), new Bundle());
                        break;
                    }
                // A code whose remainder matches neither branch does nothing.
                default:
                    return null;
            }
            return null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Passes its own code to handle; which branch it reaches depends on the runtime divisor.
     */
    @Override
    public void onEventStart(ApiResponse27 responseData) {
        handle(1176611, responseData);
    }

    /**
     * Uses a different code from onEventStart, so the two events can reach different branches.
     */
    @Override
    public void onEventEnd(ApiResponse27 responseData) {
        handle(897622, responseData);
    }

    /**
     * args is handed on as the same array, not wrapped, so args[0] in a branch is the caller's
     * first argument.
     */
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown as
        // is. The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
