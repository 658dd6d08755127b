/*
 * Handles the start and end notifications of a point-card issuance request and turns each
 * ApiResponse27 into an outcome on ResultCallback33. Both notifications pass the message to
 * handleCommand, which picks a branch from the remainder of a fixed selector against a divisor
 * mixed with MersenneRandom. One branch logs the request's error text. The other parses the
 * response body with Gson and calls onSuccess with the issued card, or onError with the server's
 * code and message. The remaining failure paths log through ErrorLogger under PAYCO_POINT_CARD,
 * then get Resources reflectively from the wrapper's context to report network_protocol_error with
 * code -1 and an empty Bundle.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardIssueCardResult;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PointCardIssueResponder extends BaseEventHandler {
    /**
     * Only its context is read here. That context is the receiver of the zero-argument accessor
     * invoked reflectively to get the Resources used for the fallback error text.
     */
    public final PointCardRequests wrapper;
    /**
     * Gets onSuccess with the issued card, or onError with either the server's code and message or
     * -1 and the network protocol error string.
     */
    public final ResultCallback33 callback;

    public PointCardIssueResponder(PointCardRequests wrapper, ResultCallback33 callback) {
        this.wrapper = wrapper;
        this.callback = callback;
    }

    @Override
    public void onEventStart(ApiResponse27 apiMessage) {
        handleCommand(157691, apiMessage);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiMessage) {
        handleCommand(327512, apiMessage);
    }

    // Case 1 reports a failed request, case 2 parses the card issuance response.
    private Object handleCommand(int method, Object... args) {
        // Wraps the whole body so that checked exceptions from reflection and from unwrapped
        // invocation causes can leave this method, which declares none, through rethrow.
        try {
            // The divisor XORs a constant with MersenneRandom.nextInt(), so the case reached
            // depends on that value as well as on the selector.
            switch (method % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1:
                    {
                        ApiResponse27 response = (ApiResponse27) args[0];
                        NeloThrowableEnum errorType = NeloThrowableEnum.PAYCO_POINT_CARD;
                        int saltKey = SaltSource.value();
                        String prefix = TextCipher.decode("",
                                (short) ((saltKey | 0xffffbdaf) & (~saltKey | ~-16977)));
                        // The server's error text follows the prefix. StringBuilder appends a null
                        // error as the text null.
                        String message = new StringBuilder(prefix).append(response.error).toString();
                        ErrorLogger.reportSimple(MessageCipher.decodeTwoKeys("",
                                (short) (MaskSource.value() ^ 0x5a74), (short) (MaskSource.value() ^ 0x5177)), errorType, message);
                        // The callback is captured before the reflective lookup. If that lookup
                        // throws, onError is not reached and the throwable leaves through the
                        // outer catch.
                        ResultCallback33 resultCallback = callback;
                        Context context = this.wrapper.context;
                        int seed = SeedSource.getSeedInt();
                        // Equals the complement of seed ^ 0x57ae. ~-22447 is 0x57ae, and the
                        // expression keeps exactly the bits where seed and that constant agree.
                        short classShift = (short) (~-22447 & seed | ~seed & ~0x57ae);
                        short classOffset = (short) (SeedSource.getSeedInt() ^ 0xffff98d4);
                        // Decode the owner class of the resource accessor
                        int[] classChars = new int[""
                                .length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classLength = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            // Each output code point is the input value minus (classShift + index)
                            // minus classOffset, mapped back through the same CharMapper. For
                            // example, value 120 with shift 10, index 2 and offset 5 gives 103.
                            classChars[classLength] = mapper.fromValue(mapper.toValue(codePoint) - (classShift + classLength) - classOffset);
                            classLength++;
                        }
                        // Throws ClassNotFoundException if the rebuilt name matches no class. The
                        // outer catch rethrows it unchanged.
                        Class<?> ownerClass = Class.forName(new String(classChars, 0, classLength));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        short methodKey = (short) (OffsetSource.value() ^ 0x68a6);
                        // Decode the accessor method name
                        int[] methodChars = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodLength = 0;
                        while (methodReader.hasNext()) {
                            int codePoint = methodReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int value = mapper.toValue(codePoint);
                            // This is methodKey XOR the index. For example, key 10 and index 3
                            // give (10 | 3) & ~(10 & 3) = 11 & ~2 = 9.
                            int key = (methodKey | methodLength) & (~methodKey | ~methodLength);
                            // (key & value) + (key | value) equals key + value. With 3 and 5 it is
                            // 1 + 7 = 8.
                            methodChars[methodLength] = mapper.fromValue((key & value) + (key | value));
                            methodLength++;
                        }
                        // getMethod finds only public methods, here one with no parameters,
                        // matching the empty parameterTypes and arguments arrays.
                        Method accessor = ownerClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                        Object resources;
                        try {
                            accessor.setAccessible(true);
                            // Invoked on the wrapper's context. The result must be a Resources
                            // instance, or the cast below throws ClassCastException.
                            resources = accessor.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            // Unwrapping lets the accessor's own exception propagate instead of
                            // the reflection wrapper.
                            throw e.getCause();
                        }
                        // Code -1 is used for every locally produced failure in this class.
                        resultCallback.onError(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
                        break;
                    }
                case 2:
                    {
                        ApiResponse27 response = (ApiResponse27) args[0];
                        int tagKey = SaltSource.value();
                        // The complement of tagKey ^ 0x72ed, since ~-29422 is 0x72ed.
                        short tagShift = (short) (~-29422 & tagKey | ~tagKey & ~0x72ed);
                        // Decode the log tag
                        int[] tagChars = new int["".length()];
                        CodePointReader tagReader = new CodePointReader("");
                        int tagLength = 0;
                        while (tagReader.hasNext()) {
                            int codePoint = tagReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int value = mapper.toValue(codePoint);
                            // Masks cycle through MaskTable.masks by index modulo its length, so
                            // tags longer than the table reuse masks from the start.
                            short mask = MaskTable.masks[tagLength % MaskTable.masks.length];
                            int sum = tagShift;
                            int carry = tagShift;
                            // Ripple-carry addition: XOR adds the bits and the shifted AND carries
                            // them until no carry remains. Starting both at tagShift yields 2 *
                            // tagShift; for example, 6 and 6 give 0 with carry 12, then 12.
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // offset is 2 * tagShift + index, and key is mask XOR offset. The code
                            // point then becomes value + key.
                            int offset = (sum & tagLength) + (sum | tagLength);
                            int key = (mask | offset) & (~mask | ~offset);
                            tagChars[tagLength] = mapper.fromValue((key & value) + (key | value));
                            int step = 1;
                            // The same carry loop with step 1 adds one to tagLength. For example,
                            // 3 becomes 2 with step 2, then 0 with step 4, then 4.
                            while (step != 0) {
                                int next = tagLength ^ step;
                                step = (tagLength & step) << 1;
                                tagLength = next;
                            }
                        }
                        String tag = new String(tagChars, 0, tagLength);
                        int padKey = PadSource.value();
                        // Prefix used only when the parsed result reports failure. It is built
                        // before the try so that every path shares it.
                        String failurePrefix = MessageCipher.decode("",
                                (short) (~-7075 & padKey | ~padKey & ~0x1ba2));
                        int labelKey = PadSource.value();
                        // Prefix used only when response.success is false.
                        String unsuccessfulPrefix = LabelCipher.decode("",
                                (short) (~-1954 & labelKey | ~labelKey & ~0x7a1));
                        try {
                            // The body is parsed only when the message reports success. Otherwise
                            // control drops to the unsuccessful path below.
                            if (response.success) {
                                // A new Gson with default settings reads the body as ApiResponse3
                                // using the generic type from ResponseTypeToken. Malformed JSON
                                // throws a runtime exception, which is handled by the catch at the
                                // end of this case.
                                ApiResponse3 apiResult = (ApiResponse3) new GsonBuilder().create()
                                        .fromJson(response.body, new ResponseTypeToken(this).getType());
                                // Gson returns null for an empty body, so this check must come
                                // before isSuccess is called.
                                if (apiResult == null) {
                                    int maskKey = MaskSource.value();
                                    // messageShift is maskKey XOR 0x262f.
                                    short messageShift = (short) (~9775 & maskKey | ~maskKey & 0x262f);
                                    int[] messageChars = new int[""
                                            .length()];
                                    CodePointReader messageReader = new CodePointReader("");
                                    int messageLength = 0;
                                    while (messageReader.hasNext()) {
                                        int codePoint = messageReader.next();
                                        CharMapper mapper = CharMapper.of(codePoint);
                                        int value = mapper.toValue(codePoint);
                                        // sum starts at 3 * messageShift and the loop adds the
                                        // index. Each code point becomes value + sum.
                                        int sum = messageShift + messageShift + messageShift;
                                        int carry = messageLength;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        messageChars[messageLength] = mapper.fromValue(sum + value);
                                        int step = 1;
                                        while (step != 0) {
                                            int next = messageLength ^ step;
                                            step = (messageLength & step) << 1;
                                            messageLength = next;
                                        }
                                    }
                                    String message = new String(messageChars, 0, messageLength);
                                    ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD, message);
                                    ResultCallback33 resultCallback = callback;
                                    Context context = this.wrapper.context;
                                    int offsetKey = OffsetSource.value();
                                    // classShift is offsetKey XOR 0x3615, and classBias below is
                                    // biasKey XOR 0x1900.
                                    short classShift = (short) ((offsetKey | 0x3615) & (~offsetKey | ~13845));
                                    int biasKey = OffsetSource.value();
                                    short classBias = (short) (~6400 & biasKey | ~biasKey & 0x1900);
                                    int[] classChars = new int["".length()];
                                    CodePointReader classReader = new CodePointReader("");
                                    int classLength = 0;
                                    while (classReader.hasNext()) {
                                        int codePoint = classReader.next();
                                        CharMapper mapper = CharMapper.of(codePoint);
                                        // Each code point becomes value - (classShift + index) +
                                        // classBias.
                                        int shifted = mapper.toValue(codePoint) - ((classShift & classLength) + (classShift | classLength));
                                        classChars[classLength] = mapper.fromValue((shifted & classBias) + (shifted | classBias));
                                        // (i & 1) + (i | 1) equals i + 1. For example, 4 gives 0 +
                                        // 5 = 5.
                                        classLength = (classLength & 1) + (classLength | 1);
                                    }
                                    Class<?> ownerClass = Class.forName(new String(classChars, 0, classLength));
                                    Class[] parameterTypes = new Class[0];
                                    Object[] arguments = new Object[0];
                                    int tweakKey = TweakSource.value();
                                    short methodMask = (short) ((tweakKey | 0x74c6) & (~tweakKey | ~29894));
                                    int factorKey = TweakSource.value();
                                    short methodFactor = (short) (~22723 & factorKey | ~factorKey & 0x58c3);
                                    int[] methodChars = new int["".length()];
                                    CodePointReader methodReader = new CodePointReader("");
                                    int methodLength = 0;
                                    while (methodReader.hasNext()) {
                                        int codePoint = methodReader.next();
                                        CharMapper mapper = CharMapper.of(codePoint);
                                        int value = mapper.toValue(codePoint);
                                        int product = methodLength * methodFactor;
                                        // key is methodMask XOR (index * methodFactor), so the
                                        // first character is shifted by methodMask alone. Each
                                        // code point becomes value + key.
                                        int key = ~methodMask & product | ~product & methodMask;
                                        methodChars[methodLength] = mapper.fromValue((key & value) + (key | value));
                                        int step = 1;
                                        while (step != 0) {
                                            int next = methodLength ^ step;
                                            step = (methodLength & step) << 1;
                                            methodLength = next;
                                        }
                                    }
                                    Method accessor = ownerClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                                    Object resources;
                                    try {
                                        accessor.setAccessible(true);
                                        resources = accessor.invoke(context, arguments);
                                    } catch (InvocationTargetException invocationError) {
                                        throw invocationError.getCause();
                                    }
                                    resultCallback.onError(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
                                    // Leaving the switch here skips the isSuccess checks, which
                                    // would otherwise dereference the null result.
                                    break;
                                }
                                if (apiResult.isSuccess()) {
                                    // A successful reply without a result is treated as a protocol
                                    // failure, not as a success with no card.
                                    if (apiResult.result == null) {
                                        int seed = SeedSource.getSeedInt();
                                        short messageOffset = (short) ((seed | 0xffff8539) & (~seed | ~-31431));
                                        int factorSeed = SeedSource.getSeedInt();
                                        short messageFactor = (short) ((factorSeed | 0xffffe875) & (~factorSeed | ~-6027));
                                        int[] messageChars = new int[""
                                                .length()];
                                        CodePointReader messageReader = new CodePointReader("");
                                        int messageLength = 0;
                                        while (messageReader.hasNext()) {
                                            int codePoint = messageReader.next();
                                            CharMapper mapper = CharMapper.of(codePoint);
                                            int value = mapper.toValue(codePoint);
                                            short mask = MaskTable.masks[messageLength % MaskTable.masks.length];
                                            // key is index * messageFactor + messageOffset. The
                                            // code point becomes value - (key XOR the cycled
                                            // mask).
                                            int key = messageLength * messageFactor + messageOffset;
                                            messageChars[messageLength] = mapper.fromValue(value - (~key & mask | ~mask & key));
                                            messageLength++;
                                        }
                                        String message = new String(messageChars, 0, messageLength);
                                        ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD, message);
                                        ResultCallback33 resultCallback = callback;
                                        Context context = this.wrapper.context;
                                        int biasKey = BiasSource.value();
                                        String className = NameCipher.decodeTwoKeys("",
                                                (short) ((biasKey | 0x7767) & (~biasKey | ~30567)), (short) (BiasSource.value() ^ 0x2eed));
                                        Class<?> ownerClass = Class.forName(className);
                                        Class[] parameterTypes = new Class[0];
                                        Object[] arguments = new Object[0];
                                        int offsetKey = OffsetSource.value();
                                        String methodName = SymbolCipher.decode("",
                                                (short) ((offsetKey | 0x3be0) & (~offsetKey | ~15328)));
                                        Method accessor = ownerClass.getMethod(methodName, parameterTypes);
                                        Object resources;
                                        try {
                                            accessor.setAccessible(true);
                                            resources = accessor.invoke(context, arguments);
                                        } catch (InvocationTargetException invocationError) {
                                            throw invocationError.getCause();
                                        }
                                        resultCallback.onError(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
                                        break;
                                    }
                                    // The cast assumes the parsed result is a
                                    // PaycoPointCardIssueCardResult. A ClassCastException, or any
                                    // exception thrown by onSuccess itself, is caught below and
                                    // also ends in onError.
                                    callback.onSuccess((PaycoPointCardIssueCardResult) apiResult.result);
                                    break;
                                }
                                // A server-reported failure logs the whole raw body after
                                // failurePrefix.
                                ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD,
                                        new StringBuilder(failurePrefix).append(response.body).toString());
                                // Passes the server's own error code and message through instead
                                // of the generic -1 error.
                                callback.onError(Integer.valueOf(apiResult.errorCode), apiResult.errorMessage, new Bundle());
                                break;
                            }
                            // Reached only when response.success is false. The raw body is logged
                            // even though it was never parsed.
                            ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD,
                                    new StringBuilder(unsuccessfulPrefix).append(response.body).toString());
                            ResultCallback33 resultCallback = callback;
                            Context context = this.wrapper.context;
                            short classShift = (short) (MaskSource.value() ^ 0x465a);
                            int maskKey = MaskSource.value();
                            short classBias = (short) (~5046 & maskKey | ~maskKey & 0x13b6);
                            int[] classChars = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classLength = 0;
                            while (classReader.hasNext()) {
                                int codePoint = classReader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                int value = mapper.toValue(codePoint);
                                // sum is classShift + index. With the bias added, each code point
                                // becomes value + classShift + index + classBias.
                                int sum = classShift;
                                int carry = classLength;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                int shifted = (sum & value) + (sum | value);
                                classChars[classLength] = mapper.fromValue((shifted & classBias) + (shifted | classBias));
                                int step = 1;
                                while (step != 0) {
                                    int next = classLength ^ step;
                                    step = (classLength & step) << 1;
                                    classLength = next;
                                }
                            }
                            String className = new String(classChars, 0, classLength);
                            Class<?> ownerClass = Class.forName(className);
                            Class[] parameterTypes = new Class[0];
                            Object[] arguments = new Object[0];
                            int methodSeed = MaskSource.value();
                            short methodShift = (short) ((methodSeed | 0x6ab7) & (~methodSeed | ~27319));
                            int[] methodChars = new int["".length()];
                            CodePointReader methodReader = new CodePointReader("");
                            int methodLength = 0;
                            while (methodReader.hasNext()) {
                                int codePoint = methodReader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                int value = mapper.toValue(codePoint);
                                short mask = MaskTable.masks[methodLength % MaskTable.masks.length];
                                int sum = methodShift;
                                int carry = methodLength;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                // The subtracted key is the cycled mask XOR (methodShift + index).
                                methodChars[methodLength] = mapper.fromValue(value - ((mask | sum) & (~mask | ~sum)));
                                int step = 1;
                                while (step != 0) {
                                    int next = methodLength ^ step;
                                    step = (methodLength & step) << 1;
                                    methodLength = next;
                                }
                            }
                            String methodName = new String(methodChars, 0, methodLength);
                            Method accessor = ownerClass.getMethod(methodName, parameterTypes);
                            Object resources;
                            try {
                                accessor.setAccessible(true);
                                resources = accessor.invoke(context, arguments);
                            } catch (InvocationTargetException invocationError) {
                                throw invocationError.getCause();
                            }
                            resultCallback.onError(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
                            break;
                        } catch (Exception e) {
                            NeloThrowableEnum errorType = NeloThrowableEnum.PAYCO_POINT_CARD;
                            short messageOffset = (short) (TweakSource.value() ^ 0x22f6);
                            short messageBias = (short) (TweakSource.value() ^ 0x4582);
                            int[] messageChars = new int[""
                                    .length()];
                            CodePointReader messageReader = new CodePointReader("");
                            int messageLength = 0;
                            while (messageReader.hasNext()) {
                                int codePoint = messageReader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                // Each code point becomes messageOffset + index + value -
                                // messageBias.
                                messageChars[messageLength] = mapper.fromValue((messageOffset & messageLength) + (messageOffset | messageLength) + mapper.toValue(codePoint) - messageBias);
                                int step = 1;
                                while (step != 0) {
                                    int next = messageLength ^ step;
                                    step = (messageLength & step) << 1;
                                    messageLength = next;
                                }
                            }
                            String prefix = new String(messageChars, 0, messageLength);
                            // Logs with the exception attached. A null getMessage() is appended as
                            // the text null.
                            ErrorLogger.reportWithCause(tag, errorType, new StringBuilder(prefix).append(e.getMessage()).toString(), e);
                            ResultCallback33 resultCallback = callback;
                            Context context = this.wrapper.context;
                            int typeKey = MersenneRandom.nextInt();
                            Class<?> ownerClass = Class.forName(SymbolCipher.decodeType("",
                                    (short) (~-17208 & typeKey | ~typeKey & ~0x4337)));
                            Class[] parameterTypes = new Class[0];
                            Object[] arguments = new Object[0];
                            Method accessor = ownerClass.getMethod(StringDecoder2.decode("", (short) (OffsetSource.value() ^ 0xe3e)), parameterTypes);
                            Object resources;
                            try {
                                accessor.setAccessible(true);
                                resources = accessor.invoke(context, arguments);
                            } catch (InvocationTargetException invocationError) {
                                throw invocationError.getCause();
                            }
                            // The same fallback as the other paths. If it fails here, this catch
                            // does not apply and the outer catch rethrows.
                            resultCallback.onError(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
                            break;
                        }
                    }
                // Any other remainder does nothing and returns null.
                default:
                    return null;
            }
            // Each case ends with a break that lands here, so every normal completion returns
            // null.
            return null;
        } catch (Throwable thrown) {
            // rethrow never returns. The throw keyword only tells the compiler that this path
            // ends, and the original throwable escapes unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public Object dispatchCall(int method, Object... args) {
        return handleCommand(method, args);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked at runtime. The caller's inferred T, a
        // RuntimeException, frees it from declaring checked exceptions.
        throw (T) thrown;
    }
}
