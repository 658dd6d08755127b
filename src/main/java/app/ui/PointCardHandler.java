/*
 * Turns point-card API responses into success or failure callbacks, and logs each failure with an
 * error description before reporting it. Both event hooks and invokeAction pass their response to
 * one private handle method, which picks a branch from an operation code and reads the response
 * from its arguments. The failure paths get a Resources object by reflectively invoking a
 * no-argument method on the session's Context, then report a localized network-protocol message
 * with code -1 and an empty Bundle. Any Throwable from handle reaches the caller without being
 * wrapped and without being declared.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PointCardHandler extends BaseEventHandler {
    /**
     * Supplies the Context that each failure path uses to look up its message text; final, so it
     * stays the same for the handler's lifetime.
     */
    public final PointCardRequester session;
    /**
     * Receives the outcome of each handled response: onSuccess with null, or onFailure with a
     * code, a message and a fresh empty Bundle.
     */
    public final ResultCallback15 callback;

    public PointCardHandler(PointCardRequester pointCardSession, ResultCallback15 pointCardCallback) {
        super();
        this.session = pointCardSession;
        this.callback = pointCardCallback;
    }

    // Dispatches by operation code; strings are decoded at runtime and resources are reached through reflection.
    private Object handle(int operationCode, Object... args) {
        try {
            // The case comes from the remainder of operationCode divided by a divisor computed at
            // runtime, so the fixed event codes reach a case only through that value. Any other
            // remainder returns null without touching the callback. A zero divisor would throw
            // ArithmeticException, which the outer catch rethrows.
            switch (operationCode % (MathUtil.randomValue() ^ 0x586c8949)) {
                case 1: {
                    // args[0] must be an ApiResponse27; if it is missing or of another type, the
                    // exception thrown here is rethrown to the caller.
                    ApiResponse27 errorResponse = (ApiResponse27) args[0];
                    NeloThrowableEnum pointCardError = NeloThrowableEnum.PAYCO_POINT_CARD;
                    short prefixKey = (short) (ByteUtil.getValue() ^ 0xfffffefc);
                    short prefixStep = (short) (ByteUtil.getValue() ^ 0xffff895a);
                    // The output buffer is sized to the input length because each input character
                    // produces exactly one output character.
                    int[] prefixChars = new int["".length()];
                    CharCursor prefixCursor = new CharCursor("");
                    int prefixLength = 0;
                    // Each character goes through the codec chosen for it: it is turned into a
                    // value, shifted by a mask that depends on its position, and turned back into
                    // a character.
                    while (prefixCursor.hasNext()) {
                        int ch = prefixCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int value = codec.toValue(ch);
                        short tableKey = XorKeys.values[prefixLength % XorKeys.values.length];
                        // The mask XORs a rotating table entry with twice the key plus position
                        // times step; for example, with a key of 5 and a step of 3, position 2
                        // gives 5+5+6=16 before the XOR.
                        int mask = tableKey ^ (prefixKey + prefixKey + prefixLength * prefixStep);
                        prefixChars[prefixLength] = codec.fromValue(mask + value);
                        prefixLength++;
                    }
                    String prefix = new String(prefixChars, 0, prefixLength);
                    // The logged text is the built prefix followed by the response's own message.
                    String failureMessage = new StringBuilder(prefix).append(errorResponse.message).toString();
                    ErrorLogger.reportSimple(StringCipher.decryptPrimary("", (short) (PcgRandom.seedInt() ^ 0x45db)), pointCardError, failureMessage);
                    ResultCallback15 failureCallback = this.callback;
                    Context context = session.context;
                    int classKeyA = KeyProvider.getInt();
                    int classKeyB = KeyProvider.getInt();
                    // The class name is built at runtime from two keys read just above;
                    // Class.forName fails with ClassNotFoundException if the result names no
                    // class.
                    Class<?> targetClass = Class.forName(DualKeyDecoder.decode("", (short) ~(classKeyA ^ 0x3115), (short) (classKeyB ^ 0xffffa9d5)));
                    int methodKey = ByteUtil.getValue();
                    Method method = targetClass.getMethod(ShortKeyDecoder.decode("", (short) ~(methodKey ^ 0x4309)), new Class[0]);
                    Object result;
                    try {
                        method.setAccessible(true);
                        // The method is invoked on the session Context. Its result is cast to
                        // Resources below, so any other return type causes a ClassCastException
                        // that is rethrown.
                        result = method.invoke(context, new Object[0]);
                    } catch (InvocationTargetException invocationError) {
                        // Unwrapping InvocationTargetException means the caller sees the invoked
                        // method's own exception instead of the reflection wrapper.
                        throw invocationError.getCause();
                    }
                    // Reports -1 with the network_protocol_error string, whatever message the
                    // response carried.
                    failureCallback.onFailure(-1, ((Resources) result).getString(ResourceIds6.string.network_protocol_error), new Bundle());
                    return null;
                }
                case 2: {
                    ApiResponse27 errorFailResponse = (ApiResponse27) args[0];
                    short tagKey = (short) (SecureSeed.randomInt() ^ 0x56e5);
                    short tagOffset = (short) (SecureSeed.randomInt() ^ 0x3fc);
                    int[] tagChars = new int["".length()];
                    CharCursor tagCursor = new CharCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int value = codec.toValue(ch);
                        tagChars[tagLength] = codec.fromValue(tagKey + tagLength + value - tagOffset);
                        tagLength++;
                    }
                    // errorDescription is built once, and every log call in this case passes it as
                    // the first argument.
                    String errorDescription = new String(tagChars, 0, tagLength);
                    int failurePrefixKey = ByteUtil.getValue();
                    // This prefix is put before the raw body when the server answers but returns a
                    // non-success code.
                    String failurePrefix = StringCipher.decryptSecondary("", (short) ~(failurePrefixKey ^ 0x3e98));
                    short unsuccessfulKey = (short) (MathUtil.randomValue() ^ 0xffff9c61);
                    int[] unsuccessfulChars = new int["".length()];
                    CharCursor unsuccessfulCursor = new CharCursor("");
                    int unsuccessfulLength = 0;
                    while (unsuccessfulCursor.hasNext()) {
                        int ch = unsuccessfulCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int value = codec.toValue(ch);
                        // Each character is shifted down by three times the key plus its position.
                        unsuccessfulChars[unsuccessfulLength] = codec.fromValue(value - (unsuccessfulKey + unsuccessfulKey + unsuccessfulKey + unsuccessfulLength));
                        unsuccessfulLength++;
                    }
                    String unsuccessfulPrefix = new String(unsuccessfulChars, 0, unsuccessfulLength);
                    try {
                        // The response's success flag decides whether the body is parsed at all;
                        // when it is false, the body is only logged.
                        if (errorFailResponse.success) {
                            // Gson parses the body into ApiResponse3 using the type from
                            // ResponseTypeToken. Malformed JSON throws and goes to the catch
                            // below, while a null result, which Gson returns for empty input, is
                            // handled next.
                            ApiResponse3 parsedResponse = (ApiResponse3) new GsonBuilder().create().fromJson(errorFailResponse.body, new ResponseTypeToken(this).getType());
                            // A parse that produces no object is treated as a protocol failure: it
                            // is logged with its own message and reported as -1.
                            if (parsedResponse == null) {
                                NeloThrowableEnum pointCardError = NeloThrowableEnum.PAYCO_POINT_CARD;
                                short emptyKey = (short) (MathUtil.randomValue() ^ 0xffffbb10);
                                int[] emptyChars = new int["".length()];
                                CharCursor emptyCursor = new CharCursor("");
                                int emptyLength = 0;
                                while (emptyCursor.hasNext()) {
                                    int ch = emptyCursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    int value = codec.toValue(ch);
                                    emptyChars[emptyLength] = codec.fromValue(emptyKey + emptyKey + emptyLength + value);
                                    emptyLength++;
                                }
                                String emptyMessage = new String(emptyChars, 0, emptyLength);
                                ErrorLogger.reportSimple(errorDescription, pointCardError, emptyMessage);
                                ResultCallback15 failureCallback = this.callback;
                                Context context = session.context;
                                Class<?> targetClass = Class.forName(DualKeyCipher.decode("", (short) (RegisterBank.computeIntHash() ^ 0x6583), (short) (RegisterBank.computeIntHash() ^ 0x54ce)));
                                short nameKey = (short) (PcgRandom.seedInt() ^ 0x2f8);
                                short nameOffset = (short) (PcgRandom.seedInt() ^ 0x589f);
                                int[] nameChars = new int["".length()];
                                CharCursor nameCursor = new CharCursor("");
                                int nameLength = 0;
                                while (nameCursor.hasNext()) {
                                    int ch = nameCursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    int value = codec.toValue(ch);
                                    nameChars[nameLength] = codec.fromValue(value - (nameKey + nameLength) - nameOffset);
                                    nameLength++;
                                }
                                String methodName = new String(nameChars, 0, nameLength);
                                // The method name is built at runtime; only a public no-argument
                                // method with that name is found.
                                Method method = targetClass.getMethod(methodName, new Class[0]);
                                Object result;
                                try {
                                    method.setAccessible(true);
                                    result = method.invoke(context, new Object[0]);
                                } catch (InvocationTargetException invocationError) {
                                    throw invocationError.getCause();
                                }
                                failureCallback.onFailure(-1, ((Resources) result).getString(ResourceIds6.string.network_protocol_error), new Bundle());
                                return null;
                            }
                            // On a server success code the callback receives null, with no
                            // payload.
                            if (parsedResponse.isSuccessCode()) {
                                callback.onSuccess(null);
                            } else {
                                ErrorLogger.reportSimple(errorDescription, NeloThrowableEnum.PAYCO_POINT_CARD, new StringBuilder(failurePrefix).append(errorFailResponse.body).toString());
                                // Unlike the other failure paths, this one forwards the server's
                                // own code and message instead of -1 and the generic resource
                                // string.
                                callback.onFailure(Integer.valueOf(parsedResponse.code), parsedResponse.message, new Bundle());
                            }
                        } else {
                            // A failed transport is logged together with the unparsed body and
                            // reported with the generic -1 message.
                            ErrorLogger.reportSimple(errorDescription, NeloThrowableEnum.PAYCO_POINT_CARD, new StringBuilder(unsuccessfulPrefix).append(errorFailResponse.body).toString());
                            ResultCallback15 failureCallback = this.callback;
                            Context context = session.context;
                            int classKeySeed = KeyProvider.getInt();
                            short classKey = (short) ~(classKeySeed ^ 0x77e5);
                            int[] classChars = new int["".length()];
                            CharCursor classCursor = new CharCursor("");
                            int classLength = 0;
                            while (classCursor.hasNext()) {
                                int ch = classCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                int value = codec.toValue(ch);
                                // Each character's shift is its position XORed with the key.
                                classChars[classLength] = codec.fromValue((classLength ^ classKey) + value);
                                classLength++;
                            }
                            String className = new String(classChars, 0, classLength);
                            Class<?> targetClass = Class.forName(className);
                            short nameKey = (short) (PcgRandom.seedInt() ^ 0x3fb7);
                            int[] nameChars = new int["".length()];
                            CharCursor nameCursor = new CharCursor("");
                            int nameLength = 0;
                            while (nameCursor.hasNext()) {
                                int ch = nameCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                int value = codec.toValue(ch);
                                short tableKey = XorKeys.values[nameLength % XorKeys.values.length];
                                // The rotating table entry is XORed with twice the key plus the
                                // position; with a key of 4, position 1 XORs the entry with 9.
                                nameChars[nameLength] = codec.fromValue((tableKey ^ (nameKey + nameKey + nameLength)) + value);
                                nameLength++;
                            }
                            String methodName = new String(nameChars, 0, nameLength);
                            Method method = targetClass.getMethod(methodName, new Class[0]);
                            Object result;
                            try {
                                method.setAccessible(true);
                                result = method.invoke(context, new Object[0]);
                            } catch (InvocationTargetException invocationError) {
                                throw invocationError.getCause();
                            }
                            failureCallback.onFailure(-1, ((Resources) result).getString(ResourceIds6.string.network_protocol_error), new Bundle());
                        }
                    } catch (Exception e) {
                        // Any exception from the try block lands here, including one from parsing,
                        // from reflection or from the callbacks. So if onSuccess throws, onFailure
                        // is called afterward as well.
                        NeloThrowableEnum pointCardError = NeloThrowableEnum.PAYCO_POINT_CARD;
                        int causeKeySeed = ByteUtil.getValue();
                        short causeKey = (short) ~(causeKeySeed ^ 0x44fb);
                        int[] causeChars = new int["".length()];
                        CharCursor causeCursor = new CharCursor("");
                        int causeLength = 0;
                        while (causeCursor.hasNext()) {
                            int ch = causeCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int value = codec.toValue(ch);
                            causeChars[causeLength] = codec.fromValue(value - (causeKey + causeKey + causeLength));
                            causeLength++;
                        }
                        String causePrefix = new String(causeChars, 0, causeLength);
                        // The exception is passed along so its cause is logged. If it has no
                        // message, StringBuilder appends the text null.
                        ErrorLogger.reportWithCause(errorDescription, pointCardError, new StringBuilder(causePrefix).append(e.getMessage()).toString(), e);
                        ResultCallback15 failureCallback = this.callback;
                        Context context = session.context;
                        // An exception thrown by this reflective lookup is not caught by the
                        // enclosing catch; it goes to the outer catch and is rethrown.
                        Class<?> targetClass = Class.forName(ShortKeyCipher.decode("", (short) (SecureSeed.randomInt() ^ 0x6620)));
                        int methodKey = SeedGenerator.getCachedInt();
                        Method method = targetClass.getMethod(KeyedStringDecoder.decode("", (short) (methodKey ^ 0x235b)), new Class[0]);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, new Object[0]);
                        } catch (InvocationTargetException invocationError) {
                            throw invocationError.getCause();
                        }
                        failureCallback.onFailure(-1, ((Resources) result).getString(ResourceIds6.string.network_protocol_error), new Bundle());
                    }
                    // This case always returns null; its result reaches callers only through the
                    // callback.
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable exception) {
            // Every Throwable, checked or not, is rethrown as it is instead of being wrapped, so
            // callers of handle see the original exception type.
            throw rethrowUnchecked(exception);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 result) {
        // Passes a fixed operation code; which case it reaches depends on the runtime divisor in
        // handle.
        handle(752061, result);
    }

    @Override
    public void onEventEnd(ApiResponse27 result) {
        // Same dispatch as onEventStart, with a different fixed code.
        handle(351772, result);
    }

    @Override
    public Object invokeAction(int key, Object... args) {
        // Gives callers direct access to handle, so their args array becomes handle's args, and
        // the case branches need args[0] to be an ApiResponse27.
        return handle(key, args);
    }

    /**
     * The cast to T is unchecked and erased at runtime, so the original Throwable is thrown
     * without wrapping. The RuntimeException return type lets callers write throw at the call
     * site.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable error) throws T {
        throw (T) error;
    }
}
