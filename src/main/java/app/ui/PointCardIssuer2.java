/*
 * Handles the outcome of a point card issuance request and turns it into a single success or error
 * callback. onEventError and onEventEnd pass a fixed operation code and the response to route,
 * which picks handleError or handleResponse from the remainder of that code against a runtime key.
 * handleResponse parses the response body with Gson and calls onSuccess with the result, or calls
 * onError with the server's code and message. The other failure outcomes report -1 and a localized
 * string. Every failure path logs through ErrorLogger first. Each -1 string comes from a Resources
 * object obtained by reflectively invoking a no-argument method on the owner's context.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardMasterNumber;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PointCardIssuer2 extends BaseEventHandler {
    /**
     * Supplies the context on which each error path invokes the Resources lookup.
     */
    public final PointCardRequests owner;
    public final ResultCallback33 callback;

    public PointCardIssuer2(PointCardRequests owner, ResultCallback33 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    // Maps an operation code to its handler; checked exceptions are rethrown unchanged.
    private Object route(int code, Object... args) {
        try {
            // The divisor is XORed with RouteKey at run time, so which case a code reaches depends
            // on that value. Java's % keeps the sign of the dividend, so a negative code gives a
            // non-positive remainder. Remainders other than 1 and 2 fall to the default branch,
            // which does nothing and returns null.
            switch (code % (0x586c8949 ^ RouteKey.get())) {
                case 1:
                    handleError((ApiResponse27) args[0]);
                    break;
                case 2:
                    handleResponse((ApiResponse27) args[0]);
                    break;
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // Callers of onEventError and onEventEnd can therefore receive checked throwables that
            // neither method declares. Examples are ClassNotFoundException, NoSuchMethodException,
            // and causes unwrapped from reflective calls.
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Logs the transport error detail, then reports onError with -1 and the network_protocol_error
     * string. No body is parsed on this path.
     */
    private void handleError(ApiResponse27 response) throws Throwable {
        NeloThrowableEnum errorType = NeloThrowableEnum.PAYCO_POINT_CARD;
        int baseMask = MaskSource.get();
        // The pattern (~c & m | ~m & c) equals m XOR c. The base key is therefore the runtime mask
        // XORed with the constant, truncated to 16 bits.
        short base = (short) (~6456 & baseMask | ~baseMask & 0x1938);
        int stepMask = MaskSource.get();
        short step = (short) (~22885 & stepMask | ~stepMask & 0x5965);
        // The buffer is sized by the source's char count. A string has no more code points than
        // chars, so each decoded code point gets a slot.
        int[] prefixChars = new int[""
                .length()];
        CodePointReader prefixReader = new CodePointReader("");
        int prefixLength = 0;
        while (prefixReader.hasNext()) {
            int codePoint = prefixReader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int index = mapper.toIndex(codePoint);
            int offset = prefixLength * step;
            // Each code point is shifted down by base XOR (position * step), so the key changes
            // with every position.
            prefixChars[prefixLength] = mapper.fromIndex(index - (~base & offset | ~offset & base));
            // (n & 1) + (n | 1) equals n + 1, because a + b == (a & b) + (a | b). For example, n =
            // 2 gives 0 + 3 = 3.
            prefixLength = (prefixLength & 1) + (prefixLength | 1);
        }
        String prefix = new String(prefixChars, 0, prefixLength);
        // A null errorDetail is appended as the text "null" rather than failing.
        String message = new StringBuilder(prefix).append(response.errorDetail).toString();
        short tagKey = (short) (SaltSource.get() ^ 0xffffe6a5);
        int tagMask = SaltSource.get();
        ErrorLogger.reportSimple(TagDecoder.decode("", tagKey,
                (short) (~-9381 & tagMask | ~tagMask & ~0x24a4)), errorType, message);
        ResultCallback33 resultCallback = callback;
        Context context = owner.context;
        int classMask = ShiftSource.get();
        short classKey = (short) (~-15251 & classMask | ~classMask & ~0x3b92);
        int[] classChars = new int["".length()];
        CodePointReader classReader = new CodePointReader("");
        int classLength = 0;
        while (classReader.hasNext()) {
            int codePoint = classReader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int index = mapper.toIndex(codePoint);
            int key = (classKey | classLength) & (~classKey | ~classLength);
            classChars[classLength] = mapper.fromIndex((key & index) + (key | index));
            classLength = (classLength & 1) + (classLength | 1);
        }
        // If the decoded name does not resolve, ClassNotFoundException escapes through route's
        // rethrow, and no callback fires.
        Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
        Class[] parameterTypes = new Class[0];
        Object[] arguments = new Object[0];
        short methodKey = (short) (ShiftSource.get() ^ 0xfffff24e);
        int[] methodChars = new int["".length()];
        CodePointReader methodReader = new CodePointReader("");
        int methodLength = 0;
        while (methodReader.hasNext()) {
            int codePoint = methodReader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int index = mapper.toIndex(codePoint);
            // The table key cycles with the position through the modulo, so names longer than the
            // table reuse its entries.
            short tableKey = XorTable.values[methodLength % XorTable.values.length];
            // The loop below adds the position to 2 * methodKey using XOR for the sum and shifted
            // AND for the carry. For example, 6 + 3: sum 5 and carry 4, then sum 1 and carry 8,
            // then sum 9 and carry 0.
            int sum = methodKey + methodKey;
            int carry = methodLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int key = tableKey ^ sum;
            // (key & index) + (key | index) is simply key + index.
            methodChars[methodLength] = mapper.fromIndex((key & index) + (key | index));
            methodLength = (methodLength & 1) + (methodLength | 1);
        }
        // getMethod with an empty type array finds only a public no-argument method, including one
        // inherited by the class.
        Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
        Object resources;
        try {
            method.setAccessible(true);
            // The method runs on the owner's context with no arguments. Its result is cast to
            // Resources below, so a different return type raises ClassCastException.
            resources = method.invoke(context, arguments);
        } catch (InvocationTargetException invocationError) {
            // The cause is unwrapped so the caller sees the invoked method's own throwable instead
            // of the reflection wrapper.
            throw invocationError.getCause();
        }
        resultCallback.onError(-1, ((Resources) resources).getString(ResourceIds6.string.network_protocol_error), new Bundle());
    }

    /**
     * Has five outcomes. A response not flagged as successful, a body that parses to null, and a
     * success with no result each log and report -1. A server-side failure logs and reports the
     * server's code and message. Only a successful parse with a non-null result reaches onSuccess.
     * Exceptions thrown inside the try also report -1 after logging with the cause.
     */
    private void handleResponse(ApiResponse27 response) throws Throwable {
        // This tag is shared by every log call in the method, including the catch block.
        String tag = StringCipher.unmask("",
                (short) (KeyTable.getIntValue() ^ 0x67a1));
        // This prefix is used only when the body parses but the server reports failure.
        String failurePrefix = TextUnmasker.decode("",
                (short) (KeyTable.getIntValue() ^ 0xbbf));
        int prefixMask = MaskSource.get();
        short prefixKey = (short) (~30246 & prefixMask | ~prefixMask & 0x7626);
        int[] prefixChars = new int[""
                .length()];
        CodePointReader prefixReader = new CodePointReader("");
        int prefixLength = 0;
        while (prefixReader.hasNext()) {
            int codePoint = prefixReader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int index = mapper.toIndex(codePoint);
            // The loop below computes doubled = 2 * prefixKey by carry addition. For a key of 3,
            // the state goes (0, carry 6), then (6, carry 0).
            int doubled = prefixKey;
            int carry = prefixKey;
            while (carry != 0) {
                int partial = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = partial;
            }
            // The key is 3 * prefixKey plus the position. The loop below then adds the code point
            // index to it.
            int sum = doubled + prefixKey + prefixLength;
            while (index != 0) {
                int partial = sum ^ index;
                index = (sum & index) << 1;
                sum = partial;
            }
            prefixChars[prefixLength] = mapper.fromIndex(sum);
            prefixLength++;
        }
        // This prefix is used only when response.success is false.
        String unsuccessfulPrefix = new String(prefixChars, 0, prefixLength);
        // Any Exception raised below, such as a Gson parse error, a ClassCastException or a
        // reflective lookup failure, is handled by the catch block. That block still reports -1.
        try {
            if (response.success) {
                // The anonymous TypeToken subclass captures the full generic response type for
                // Gson. fromJson returns null for a null body, and the next branch handles that
                // case.
                ApiResponse3 parsed = (ApiResponse3) new GsonBuilder().create()
                        .fromJson(response.body, new PaycoPointCardMasterTypeToken(this).getType());
                // A parsed body of null is treated as a protocol error, not as an empty success.
                if (parsed == null) {
                    int baseMask = KeyTable.getIntValue();
                    short base = (short) ((baseMask | 0x4115) & (~baseMask | ~16661));
                    short step = (short) (KeyTable.getIntValue() ^ 0x10b5);
                    int[] messageChars = new int[""
                            .length()];
                    CodePointReader messageReader = new CodePointReader("");
                    int messageLength = 0;
                    while (messageReader.hasNext()) {
                        int codePoint = messageReader.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        // The index is shifted down by base + position, then the step is added
                        // back.
                        int shifted = mapper.toIndex(codePoint) - ((base & messageLength) + (base | messageLength));
                        messageChars[messageLength] = mapper.fromIndex((shifted & step) + (shifted | step));
                        messageLength = (messageLength & 1) + (messageLength | 1);
                    }
                    String nullResponseMessage = new String(messageChars, 0, messageLength);
                    ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD, nullResponseMessage);
                    ResultCallback33 resultCallback = callback;
                    Context context = owner.context;
                    short classKey = (short) (PadSource.get() ^ 0x72ba);
                    int classMask = PadSource.get();
                    String className = CharShifter.shiftBack("", classKey,
                            (short) (~28462 & classMask | ~classMask & 0x6f2e));
                    Class<?> targetClass = Class.forName(className);
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    short methodBase = (short) (PadSource.get() ^ 0x227c);
                    int methodMask = PadSource.get();
                    short methodStep = (short) (~7019 & methodMask | ~methodMask & 0x1b6b);
                    int[] methodChars = new int["".length()];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodLength = 0;
                    while (methodReader.hasNext()) {
                        int codePoint = methodReader.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int index = mapper.toIndex(codePoint);
                        short tableKey = XorTable.values[methodLength % XorTable.values.length];
                        int offset = methodLength * methodStep;
                        // + binds tighter than ^, so this subtracts tableKey XOR (offset +
                        // methodBase).
                        methodChars[methodLength] = mapper.fromIndex(index - (tableKey ^ (offset & methodBase) + (offset | methodBase)));
                        methodLength = (methodLength & 1) + (methodLength | 1);
                    }
                    String methodName = new String(methodChars, 0, methodLength);
                    Method method = targetClass.getMethod(methodName, parameterTypes);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(context, arguments);
                    } catch (InvocationTargetException invocationError) {
                        throw invocationError.getCause();
                    }
                    resultCallback.onError(-1, ((Resources) resources).getString(ResourceIds6.string.network_protocol_error), new Bundle());
                    // The return keeps a null parse from reaching the isSuccessful call below.
                    return;
                }
                if (parsed.isSuccessful()) {
                    // A successful response with no result payload still counts as a protocol
                    // error.
                    if (parsed.result == null) {
                        int baseMask = KeyTable.getIntValue();
                        short base = (short) ((baseMask | 0x41ad) & (~baseMask | ~16813));
                        short step = (short) (KeyTable.getIntValue() ^ 0xb5b);
                        int[] messageChars = new int[""
                                .length()];
                        CodePointReader messageReader = new CodePointReader("");
                        int messageLength = 0;
                        while (messageReader.hasNext()) {
                            int codePoint = messageReader.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            int index = mapper.toIndex(codePoint);
                            short tableKey = XorTable.values[messageLength % XorTable.values.length];
                            // (base & base) + (base | base) equals 2 * base. The carry loop then
                            // adds position * step to it.
                            int sum = (base & base) + (base | base);
                            int carry = messageLength * step;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int key = tableKey ^ sum;
                            // Adds the code point index to the XORed key by carry propagation.
                            while (index != 0) {
                                int partial = key ^ index;
                                index = (key & index) << 1;
                                key = partial;
                            }
                            messageChars[messageLength] = mapper.fromIndex(key);
                            // This loop is another carry-based form of messageLength + 1.
                            int increment = 1;
                            while (increment != 0) {
                                int partial = messageLength ^ increment;
                                increment = (messageLength & increment) << 1;
                                messageLength = partial;
                            }
                        }
                        String missingResultMessage = new String(messageChars, 0, messageLength);
                        ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD, missingResultMessage);
                        ResultCallback33 resultCallback = callback;
                        Context context = owner.context;
                        short classKey = (short) (OffsetSource.get() ^ 0x43b7);
                        int[] classChars = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classLength = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            // Each code point is shifted down by classKey XOR position. (a | b) &
                            // (~a | ~b) is a ^ b.
                            classChars[classLength] = mapper.fromIndex(mapper.toIndex(codePoint) - ((classKey | classLength) & (~classKey | ~classLength)));
                            classLength = (classLength & 1) + (classLength | 1);
                        }
                        String className = new String(classChars, 0, classLength);
                        Class<?> targetClass = Class.forName(className);
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        short methodKey = (short) (SaltSource.get() ^ 0xfffff4b8);
                        int methodMask = SaltSource.get();
                        // (m | c) & (~m | ~c) is m XOR c, so the second key is the mask XORed with
                        // the constant.
                        String methodName = WordDecoder.decode("", methodKey, (short) ((methodMask | 0xffffa1a9) & (~methodMask | ~-24151)));
                        Method method = targetClass.getMethod(methodName, parameterTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(context, arguments);
                        } catch (InvocationTargetException invocationError) {
                            throw invocationError.getCause();
                        }
                        resultCallback.onError(-1, ((Resources) resources).getString(ResourceIds6.string.network_protocol_error), new Bundle());
                        return;
                    }
                    // 정상 response
                    callback.onSuccess((PaycoPointCardMasterNumber) parsed.result);
                    return;
                }
                // Logs the raw body behind the failure prefix so the server's full reply is kept.
                ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD,
                        new StringBuilder(failurePrefix).append(response.body).toString());
                // If parsed.code is a non-numeric or null string, Integer.valueOf throws
                // NumberFormatException. The catch block then reports -1 instead of the server
                // code.
                callback.onError(Integer.valueOf(parsed.code), parsed.message, new Bundle());
                return;
            }
            // Reached only when the transport flag is false. The raw body is logged behind its own
            // prefix before -1 is reported.
            ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD,
                    new StringBuilder(unsuccessfulPrefix).append(response.body).toString());
            ResultCallback33 resultCallback = callback;
            Context context = owner.context;
            int classMask = SaltSource.get();
            short classKey = (short) (~-10435 & classMask | ~classMask & ~0x28c2);
            int[] classChars = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int index = mapper.toIndex(codePoint);
                short tableKey = XorTable.values[classLength % XorTable.values.length];
                // (a & b) + (a | b) equals a + b, so the key is classKey + position. The next line
                // subtracts tableKey XOR that key.
                int key = (classKey & classLength) + (classKey | classLength);
                classChars[classLength] = mapper.fromIndex(index - ((tableKey | key) & (~tableKey | ~key)));
                int increment = 1;
                while (increment != 0) {
                    int partial = classLength ^ increment;
                    increment = (classLength & increment) << 1;
                    classLength = partial;
                }
            }
            String className = new String(classChars, 0, classLength);
            Class<?> targetClass = Class.forName(className);
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int firstMask = OffsetSource.get();
            int secondMask = OffsetSource.get();
            // The method name is decoded with two keys, each the XOR of a runtime mask and a
            // constant.
            String methodName = CharShifter.shiftForward("",
                    (short) (~5832 & firstMask | ~firstMask & 0x16c8),
                    (short) ((secondMask | 0x1051) & (~secondMask | ~4177)));
            Method method = targetClass.getMethod(methodName, parameterTypes);
            Object resources;
            try {
                method.setAccessible(true);
                resources = method.invoke(context, arguments);
            } catch (InvocationTargetException invocationError) {
                throw invocationError.getCause();
            }
            resultCallback.onError(-1, ((Resources) resources).getString(ResourceIds6.string.network_protocol_error),
                    new Bundle());
        } catch (Exception e) {
            NeloThrowableEnum errorType = NeloThrowableEnum.PAYCO_POINT_CARD;
            int messageMask = RouteKey.get();
            String messagePrefix = MessageDecoder.decode("",
                    (short) (~-28844 & messageMask | ~messageMask & ~0x70ab));
            // e.getMessage() may be null and then appears as "null". The exception itself is
            // passed along as the cause.
            ErrorLogger.reportWithCause(tag, errorType, new StringBuilder(messagePrefix).append(e.getMessage()).toString(), e);
            ResultCallback33 resultCallback = callback;
            Context context = owner.context;
            int classMask = PadSource.get();
            Class<?> targetClass = Class.forName(NameDecoder.decode("",
                    (short) ((classMask | 0x3964) & (~classMask | ~14692))));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int methodMask = MaskSource.get();
            short methodKey = (short) (~14881 & methodMask | ~methodMask & 0x3a21);
            int[] methodChars = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                int index = mapper.toIndex(codePoint);
                // doubled becomes 2 * methodKey. The next line adds the position and the code
                // point index to it.
                int doubled = methodKey;
                int carry = methodKey;
                while (carry != 0) {
                    int partial = doubled ^ carry;
                    carry = (doubled & carry) << 1;
                    doubled = partial;
                }
                methodChars[methodLength] = mapper.fromIndex((doubled & methodLength) + (doubled | methodLength) + index);
                methodLength++;
            }
            Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
            Object resources;
            try {
                method.setAccessible(true);
                resources = method.invoke(context, arguments);
            } catch (InvocationTargetException invocationError) {
                throw invocationError.getCause();
            }
            // This repeats the -1 outcome of the other error paths with the same string resource.
            resultCallback.onError(-1, ((Resources) resources).getString(ResourceIds6.string.network_protocol_error), new Bundle());
        }
    }

    @Override
    public void onEventError(ApiResponse27 response) {
        // The fixed code and the response go through route, which picks the handler from the
        // code's remainder.
        route(388161, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        // Uses a different fixed code from onEventError, so it can select the other handler
        // through the same routing.
        route(315382, response);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Handled codes require an ApiResponse27 as args[0]. Any other type raises
        // ClassCastException, which route rethrows.
        return route(code, args);
    }

    /**
     * T is inferred as an unchecked type at the call site, and the cast is erased at run time. The
     * original throwable is therefore thrown unchanged. The return type lets callers write throw
     * sneakyRethrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
