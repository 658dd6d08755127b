/*
 * Turns certification API responses into calls on a result callback, falling back to a localized
 * network protocol error when a response cannot be used. The two event hooks pass their response
 * into dispatch with fixed action codes, and dispatch picks a branch by reducing the code modulo a
 * runtime-derived value. One branch parses the body as JSON and reports success, the server's
 * messages, or the protocol error; the other logs the response message and reports the protocol
 * error directly. Message text comes from the environment's context through reflectively resolved
 * class and method names, and throwables leaving dispatch are rethrown unchecked.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ResponseHandler9 extends BaseEventHandler {
    /**
     * Supplies the Android context used to look up error message strings.
     */
    public final CertificationApi environment;
    /**
     * Receives the outcome: onSuccess with null for a successful header, otherwise onError with a
     * code, two messages and an empty Bundle.
     */
    public final ResultCallback35 callback;

    public ResponseHandler9(CertificationApi environment, ResultCallback35 callback) {
        this.environment = environment;
        this.callback = callback;
    }

    // Routes the callbacks by action code.
    public Object dispatch(int action, Object... args) {
        try {
            // The divisor is recomputed from MersenneRandom on each call, so which case an action
            // code reaches depends on that value; any other remainder returns null without
            // touching the callback.
            switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 2: {
                    // Expects args[0] to be an ApiResponse27; another type throws
                    // ClassCastException, which the outer catch rethrows.
                    ApiResponse27 response = (ApiResponse27) args[0];
                    int prefixKey = KeyTable.getIntValue();
                    String logPrefix = IntMath.decode(
                            "",
                            (short) (~12344 & prefixKey | ~prefixKey & 0x3038),
                            (short) (KeyTable.getIntValue() ^ 0x31c0)
                    );
                    Exception failure;
                    // Labeled block: each exit either delivers a callback and breaks out of the
                    // whole switch, or stores the exception in failure and leaves the block to
                    // reach the logging and fallback below.
                    parse: {
                        ResultCallback35 resultCallback;
                        Context context;
                        int messageId;
                        try {
                            // A malformed body throws here, and a null header makes the next line
                            // throw; both are captured as failure.
                            ApiResponse33 apiResponse = (ApiResponse33) new GsonBuilder().create().fromJson(response.body, new TypeToken<ApiResponse33<Object>>() {
                            }.getType());
                            // An unlabeled break leaves the switch, not just the block, so the
                            // failure logging is skipped and dispatch returns null.
                            if (apiResponse.header.getSuccessful()) {
                                this.callback.onSuccess(null);
                                break;
                            }
                            // Only unsuccessful bodies are logged, appended to the decoded
                            // logPrefix.
                            ErrorLogger.reportSimple(
                                    CertificationApi.logTag,
                                    NeloThrowableEnum.CERTIFICATION,
                                    new StringBuilder(logPrefix).append(response.body).toString()
                            );
                            // Server messages take priority: if either message is non-empty, both
                            // are passed on together with the server's resultCode.
                            if (!StringUtils2.isEmpty(apiResponse.header.resultMessage) || !StringUtils2.isEmpty(apiResponse.header.clientMessage)) {
                                this.callback.onError(
                                        apiResponse.header.resultCode,
                                        apiResponse.header.resultMessage,
                                        apiResponse.header.clientMessage,
                                        new Bundle()
                                );
                                break;
                            }
                            // These locals are read after this try block, which reaches this point
                            // only when neither message was present.
                            resultCallback = this.callback;
                            context = this.environment.context;
                            messageId = ResourceIds6.string.network_protocol_error;
                        } catch (Exception e) {
                            failure = e;
                            break parse;
                        }
                        int classKey = MersenneRandom.nextInt();
                        String className = StringDecoderM.decodeStringB(
                                "",
                                (short) ((classKey | 0xfffffd8d) & (~classKey | ~-627))
                        );
                        Class<?> contextClass;
                        Class<?>[] parameterTypes;
                        Object[] arguments;
                        try {
                            // A class that cannot be loaded lands in failure and leads to the
                            // Resources-based fallback.
                            contextClass = Class.forName(className);
                            parameterTypes = new Class<?>[]{int.class};
                            arguments = new Object[]{messageId};
                        } catch (Exception e) {
                            failure = e;
                            break parse;
                        }
                        // Decodes the name of the string lookup method.
                        int methodKey = RandomGenerator.getSeedInt();
                        // With ~-25810 equal to 0x64d1, this is ~(methodKey ^ 0x64d1) as a short.
                        short key = (short) (~-25810 & methodKey | ~methodKey & ~0x64d1);
                        int[] chars = new int["".length()];
                        CharIterator iterator = new CharIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            int sum = key + key;
                            int carry = key;
                            // The loop adds carry into sum with XOR for the bits and a shifted AND
                            // for the carries, so sum ends as three times key; for key 2 it is 6.
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // (sum & index) + (sum | index) equals sum + index, so each code point
                            // is lowered by 3 * key + index; key 2 at index 1 gives 7.
                            chars[index] = codec.fromValue(value - ((sum & index) + (sum | index)));
                            index++;
                        }
                        String methodName = new String(chars, 0, index);
                        try {
                            // getMethod finds only public methods; a missing method, or any
                            // Exception the invoked method throws, is stored in failure.
                            Method getter = contextClass.getMethod(methodName, parameterTypes);
                            Object message;
                            try {
                                getter.setAccessible(true);
                                message = getter.invoke(context, arguments);
                            } catch (InvocationTargetException e) {
                                // Unwrapping makes the underlying exception the one logged; a
                                // cause that is an Error escapes the catch below and leaves
                                // dispatch.
                                throw e.getCause();
                            }
                            // The invoked result is cast to String and sent as the client message,
                            // alongside -1 and an empty result message.
                            resultCallback.onError(-1, "", (String) message, new Bundle());
                            break;
                        } catch (Exception e) {
                            failure = e;
                        }
                    }
                    // Decodes the log message for the failure.
                    int logKey = RandomGenerator.getSeedInt();
                    // Equals ~(logKey ^ 0x1c63) as a short, since ~-7268 is 0x1c63 and 0xffffe39c
                    // is its complement.
                    short logMask = (short) ((logKey | 0xffffe39c) & (~logKey | ~-7268));
                    int[] logChars = new int["".length()];
                    CharIterator logIterator = new CharIterator("");
                    int logIndex = 0;
                    while (logIterator.hasNext()) {
                        int codePoint = logIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        // (logMask & logMask) + (logMask | logMask) is 2 * logMask, so sum starts
                        // at 2 * logMask + logIndex and the loop then adds value; logMask 1,
                        // logIndex 2 and value 5 give 9.
                        int sum = (logMask & logMask) + (logMask | logMask) + logIndex;
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        logChars[logIndex] = codec.fromValue(sum);
                        // This carry loop adds 1 to logIndex: from 3 it passes through 2 and 0
                        // with carries 2 and 4 before settling at 4.
                        int carry = 1;
                        while (carry != 0) {
                            int partial = logIndex ^ carry;
                            carry = (logIndex & carry) << 1;
                            logIndex = partial;
                        }
                    }
                    // Reached only when the parse path captured an exception; it is logged as the
                    // cause before the fallback error goes out.
                    ErrorLogger.reportWithCause(
                            CertificationApi.logTag,
                            NeloThrowableEnum.CERTIFICATION,
                            new String(logChars, 0, logIndex),
                            failure
                    );

                    // Fallback: the same protocol error is delivered, but its text comes from the
                    // context's Resources instead of the int-taking method tried above.
                    ResultCallback35 resultCallback = this.callback;
                    Context context = this.environment.context;
                    // Decodes the class name of the context.
                    short classOffset = (short) (KeyTable.getIntValue() ^ 0x359);
                    int classStepKey = KeyTable.getIntValue();
                    // Equals classStepKey ^ 0x1006 as a short, since 4102 is 0x1006.
                    short classStep = (short) ((classStepKey | 0x1006) & (~classStepKey | ~4102));
                    int[] classChars = new int["".length()];
                    CharIterator classIterator = new CharIterator("");
                    int classIndex = 0;
                    while (classIterator.hasNext()) {
                        int codePoint = classIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Multiplication binds before XOR, so the amount subtracted is (classIndex
                        // * classStep) ^ classOffset; step 3 and offset 1 at index 2 give 6 ^ 1 =
                        // 7.
                        classChars[classIndex] = codec.fromValue(codec.toValue(codePoint) - (classIndex * classStep ^ classOffset));
                        int carry = 1;
                        while (carry != 0) {
                            int partial = classIndex ^ carry;
                            carry = (classIndex & carry) << 1;
                            classIndex = partial;
                        }
                    }
                    // From here on exceptions are not captured into failure; they reach the outer
                    // catch and leave dispatch with no callback made.
                    Class<?> contextClass = Class.forName(new String(classChars, 0, classIndex));
                    // Decodes the name of the resources getter.
                    int methodKey = SeedGenerator.getCachedInt();
                    // Equals methodKey ^ 0x1b32 as a short, since 6962 is 0x1b32.
                    short methodOffset = (short) (~6962 & methodKey | ~methodKey & 0x1b32);
                    short methodStep = (short) (SeedGenerator.getCachedInt() ^ 0x73bf);
                    int[] methodChars = new int["".length()];
                    CharIterator methodIterator = new CharIterator("");
                    int methodIndex = 0;
                    while (methodIterator.hasNext()) {
                        int codePoint = methodIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        // The carry loop makes sum methodOffset + methodIndex, so each code point
                        // is lowered by methodOffset + methodIndex + methodStep.
                        int sum = methodOffset;
                        int carry = methodIndex;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        methodChars[methodIndex] = codec.fromValue(value - sum - methodStep);
                        methodIndex++;
                    }
                    // Resolves a public no-argument method whose result is cast to Resources
                    // below; another return type throws ClassCastException.
                    Method getter = contextClass.getMethod(new String(methodChars, 0, methodIndex), new Class<?>[0]);
                    Object resources;
                    try {
                        getter.setAccessible(true);
                        resources = getter.invoke(context, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    resultCallback.onError(
                            -1,
                            "",
                            ((Resources) resources).getString(ResourceIds6.string.network_protocol_error),
                            new Bundle()
                    );
                    break;
                }
                case 1: {
                    // Expects args[0] to be an ApiResponse27; its message, not its body, is
                    // appended to the logged prefix.
                    ApiResponse27 response1 = (ApiResponse27) args[0];
                    int prefixKey;
                    ErrorLogger.reportSimple(
                            CertificationApi.logTag,
                            NeloThrowableEnum.CERTIFICATION,
                            new StringBuilder(StringDecoderM.decodeStringA(
                                    "",
                                    (short) (((prefixKey = SeedProviderT.getSeed()) | 0xffffd8eb) & (~prefixKey | ~-10005))
                            )).append(response1.message).toString()
                    );

                    // No parsing happens in this branch: it ends in the protocol error unless the
                    // reflective lookup throws.
                    ResultCallback35 resultCallback = this.callback;
                    Context context = this.environment.context;
                    // Decodes the class name of the context.
                    short offset = (short) (SeedGenerator.getCachedInt() ^ 0x35b7);
                    short step = (short) (SeedGenerator.getCachedInt() ^ 0x1cef);
                    int[] chars = new int["".length()];
                    CharIterator iterator = new CharIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // (offset & index) + (offset | index) is offset + index, and the next line
                        // adds step the same way; offset 1 and step 3 at index 2 turn a value of
                        // 10 into 16.
                        int shifted = (offset & index) + (offset | index) + codec.toValue(codePoint);
                        chars[index] = codec.fromValue((shifted & step) + (shifted | step));
                        // Increments index by one, since (index & 1) + (index | 1) equals index +
                        // 1.
                        index = (index & 1) + (index | 1);
                    }
                    Class<?> contextClass = Class.forName(new String(chars, 0, index));
                    int methodKey = RandomGenerator.getSeedInt();
                    Method getter = contextClass.getMethod(
                            KeyedStringDecoder.decode("", (short) (~-2216 & methodKey | ~methodKey & ~0x8a7)),
                            new Class<?>[0]
                    );
                    Object resources;
                    try {
                        getter.setAccessible(true);
                        resources = getter.invoke(context, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    resultCallback.onError(
                            -1,
                            "",
                            ((Resources) resources).getString(ResourceIds6.string.network_protocol_error),
                            new Bundle()
                    );
                    break;
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // Rethrows the throwable unchanged instead of wrapping it, so checked exceptions that
            // dispatch cannot declare still propagate.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 err) {
        // Passes the response with a fixed code; which branch runs depends on the runtime divisor
        // in dispatch.
        dispatch(291121, err);
    }

    @Override
    public void onEventEnd(ApiResponse27 err) {
        dispatch(849102, err);
    }

    /**
     * Forwards the varargs array to dispatch as is.
     */
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    /**
     * The cast to T is erased, so any Throwable is thrown without a throws clause; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
