/*
 * Turns a point card lettering API response into listener callbacks. A coded dispatcher picks one
 * of two branches. The first logs the response message and reports a generic network protocol
 * error. The second parses the body with Gson into an ApiResponse3. It then sends the filter
 * result to onSuccess, forwards the server's own code and message to onError, or logs the cause
 * and reports the generic error. Every generic error message is read from Resources obtained
 * reflectively from host.context, and any leftover throwable is rethrown unchecked.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardLetteringFilterResult;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PaycoPointCardLetteringCall extends BaseEventHandler {
    /**
     * Supplies the Context whose Resources give the localized error text in every error route.
     */
    public final PointCardRequests host;
    /**
     * Receives each outcome, either onSuccess with the filter result or onError with a code, a
     * message and an empty Bundle.
     */
    public final ResultCallback33 listener;

    public PaycoPointCardLetteringCall(PointCardRequests host, ResultCallback33 listener) {
        this.host = host;
        this.listener = listener;
    }

    // Routes a call code to the matching response branch.
    private Object handleResponse(int type, Object... args) {
        try {
            // The code modulo a value mixed with MersenneRandom.nextInt() picks the branch; a
            // remainder matching neither case returns null with no callback.
            switch (type % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1:
                    {
                        // Branch 1 treats the response as a failure outright and reads only
                        // response.message, not the body or the success flag.
                        ApiResponse27 response = (ApiResponse27) args[0];
                        NeloThrowableEnum throwableEnum = NeloThrowableEnum.PAYCO_POINT_CARD;
                        // The log text is a decoded prefix followed by the message; StringBuilder
                        // appends a null message as the text null.
                        String message = new StringBuilder(PayloadCodec.decodeString("",
                                (short) (SecureSeed.randomInt() ^ 0x5593))).append(response.message).toString();
                        int tagSeed = KeyTable.getIntValue();
                        // (s | c) & (~s | ~c) equals s ^ c, and here c is 0x3529 in both places,
                        // since 13609 is the same number.
                        ErrorLogger.report(ApkCertLoader.decodeStringWithKey("",
                                (short) ((tagSeed | 0x3529) & (~tagSeed | ~13609)), (short) (KeyTable.getIntValue() ^ 0x50c7)), throwableEnum, message);
                        ResultCallback33 callback = listener;
                        Context context = this.host.context;
                        int seed = RandomGenerator.getSeedInt();
                        short key = (short) (~-15335 & seed | ~seed & ~0x3be6);
                        short offset = (short) (RandomGenerator.getSeedInt() ^ 0xffffb12a);
                        // The array has one slot per source char, and classIndex counts the slots
                        // filled, so only those form the class name.
                        int[] classCodes = new int["".length()];
                        StringCursor classCursor = new StringCursor("");
                        int classIndex = 0;
                        while (classCursor.hasNext()) {
                            int ch = classCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            // (key & i) + (key | i) equals key + i, so each char is lowered by key
                            // + index + offset; for key 6 and index 3 that is 2 + 7 = 9.
                            classCodes[classIndex] = strategy.transform(strategy.measure(ch) - ((key & classIndex) + (key | classIndex)) - offset);
                            // This adds one without +: XOR gives the bits and AND shifted left
                            // gives the carry. From 5, one pass gives 4 with carry 2, and the next
                            // gives 6 with no carry.
                            int carry = 1;
                            while (carry != 0) {
                                int next = classIndex ^ carry;
                                carry = (classIndex & carry) << 1;
                                classIndex = next;
                            }
                        }
                        // Resolves the context's resources reflectively.
                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classIndex));
                        // Empty parameter types and arguments target a no-argument method, which
                        // is invoked on host.context.
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        short methodKey = (short) (RandomGenerator.getSeedInt() ^ 0xffffd0e9);
                        int[] methodCodes = new int["".length()];
                        StringCursor methodCursor = new StringCursor("");
                        int methodIndex = 0;
                        while (methodCursor.hasNext()) {
                            int ch = methodCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int value = strategy.measure(ch);
                            // The loop adds the char value to methodKey ^ methodIndex by repeated
                            // XOR and carry until no carry remains, which yields their plain sum.
                            int sum = methodKey ^ methodIndex;
                            while (value != 0) {
                                int next = sum ^ value;
                                value = (sum & value) << 1;
                                sum = next;
                            }
                            methodCodes[methodIndex] = strategy.transform(sum);
                            methodIndex++;
                        }
                        Method method = contextClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
                        Object resources;
                        try {
                            // setAccessible runs before invoke. An InvocationTargetException is
                            // unwrapped, so the invoked method's own exception propagates instead
                            // of the wrapper.
                            method.setAccessible(true);
                            resources = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The invoked method's result is cast to Resources before
                        // network_protocol_error is read; the error code passed is -1.
                        callback.onError(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
                        break;
                    }
                case 2:
                    {
                        ApiResponse27 response = (ApiResponse27) args[0];
                        // This decoded tag is reused as the log tag for every report in branch 2.
                        String tag = PayloadCodec.decodeStringWithKey("",
                                (short) (KeyTable.getIntValue() ^ 0x3d38));
                        short failKey = (short) (PcgRandom.seedInt() ^ 0xffff9043);
                        int[] failCodes = new int[""
                                .length()];
                        StringCursor failCursor = new StringCursor("");
                        int failIndex = 0;
                        while (failCursor.hasNext()) {
                            int ch = failCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int value = strategy.measure(ch);
                            // (k & k) + (k | k) is k + k, so each char is lowered by twice failKey
                            // plus its index.
                            int doubled = (failKey & failKey) + (failKey | failKey);
                            failCodes[failIndex] = strategy.transform(value - ((doubled & failIndex) + (doubled | failIndex)));
                            // (i & 1) + (i | 1) is i + 1: for 4 it gives 0 + 5, and for 5 it gives
                            // 1 + 5.
                            failIndex = (failIndex & 1) + (failIndex | 1);
                        }
                        String failPrefix = new String(failCodes, 0, failIndex);
                        int seed = PcgRandom.seedInt();
                        // Since ~-15335 is 0x3be6, this keeps the seed's bits where 0x3be6 has
                        // ones and flips them where it has zeros.
                        short errorKey = (short) (~-16357 & seed | ~seed & ~0x3fe4);
                        int[] errorCodes = new int[""
                                .length()];
                        StringCursor errorCursor = new StringCursor("");
                        int errorIndex = 0;
                        while (errorCursor.hasNext()) {
                            int ch = errorCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int value = strategy.measure(ch);
                            // Two carry loops add errorIndex and then the char value to errorKey,
                            // so each code comes from errorKey + index + value.
                            int sum = errorKey;
                            int addend = errorIndex;
                            while (addend != 0) {
                                int next = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = next;
                            }
                            while (value != 0) {
                                int next = sum ^ value;
                                value = (sum & value) << 1;
                                sum = next;
                            }
                            errorCodes[errorIndex] = strategy.transform(sum);
                            int carry = 1;
                            while (carry != 0) {
                                int next = errorIndex ^ carry;
                                carry = (errorIndex & carry) << 1;
                                errorIndex = next;
                            }
                        }
                        String errorPrefix = new String(errorCodes, 0, errorIndex);
                        Exception error;
                        // Three nested labeled blocks route the outcomes. break noResult resumes
                        // at the null-result report, break emptyResponse at the null-parse report,
                        // and break failed at the exception report. An unlabeled break leaves the
                        // whole switch.
                        failed: {
                            NeloThrowableEnum emptyEnum;
                            emptyResponse: {
                                NeloThrowableEnum noResultEnum;
                                noResult: {
                                    ResultCallback33 callback;
                                    Context context;
                                    try {
                                        // Only a response flagged as successful is parsed.
                                        // Otherwise the body is logged under errorPrefix and the
                                        // generic error follows.
                                        if (response.success) {
                                            // A new Gson is built on each call. The type token
                                            // supplies ApiResponse3's generic type so the result
                                            // can be typed, and a null body parses to null.
                                            ApiResponse3 parsed = (ApiResponse3) new GsonBuilder().create()
                                                    .fromJson(response.body, new PointCardLetteringTypeToken(this).getType());
                                            if (parsed == null) {
                                                emptyEnum = NeloThrowableEnum.PAYCO_POINT_CARD;
                                                break emptyResponse;
                                            }
                                            // isSuccessCode separates server-side success from a
                                            // server-reported error, independently of
                                            // response.success.
                                            if (parsed.isSuccessCode()) {
                                                // A success code without a result does not count as
                                                // success; it takes the null-result route instead of
                                                // onSuccess.
                                                if (parsed.result == null) {
                                                    noResultEnum = NeloThrowableEnum.PAYCO_POINT_CARD;
                                                    break noResult;
                                                }
                                                // A failed cast to
                                                // PaycoPointCardLetteringFilterResult, or anything
                                                // onSuccess throws, lands in the failed path, which
                                                // then calls onError as well.
                                                listener.onSuccess((PaycoPointCardLetteringFilterResult) parsed.result);
                                                break;
                                            }
                                            // A server-reported error logs the raw body under
                                            // failPrefix and forwards the server's own code and
                                            // message rather than the generic text.
                                            ErrorLogger.report(tag, NeloThrowableEnum.PAYCO_POINT_CARD,
                                                    new StringBuilder(failPrefix).append(response.body).toString());
                                            // Integer.valueOf runs inside the try, so a code it
                                            // cannot convert sends control to the failed path.
                                            listener.onError(Integer.valueOf(parsed.code), parsed.message, new Bundle());
                                            break;
                                        }
                                        ErrorLogger.report(tag, NeloThrowableEnum.PAYCO_POINT_CARD,
                                                new StringBuilder(errorPrefix).append(response.body).toString());
                                        callback = listener;
                                        context = this.host.context;
                                    } catch (Exception e) {
                                        error = e;
                                        break failed;
                                    }
                                    short classKey = (short) (SeedGenerator.getCachedInt() ^ 0x438d);
                                    int classSeed = SeedGenerator.getCachedInt();
                                    // (~c & s | ~s & c) is s ^ c; a class that cannot be found is
                                    // stored as error and routed to the failed path.
                                    String className = StringDecoder2.decode("", classKey,
                                            (short) (~31761 & classSeed | ~classSeed & 0x7c11));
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
                                    int methodSeed = PcgRandom.seedInt();
                                    String methodName = StringDecoder2.decode("",
                                            (short) ((methodSeed | 0xffffdf44) & (~methodSeed | ~-8380)));
                                    // A missing method, an exception unwrapped from the invoked
                                    // method, or a failed Resources cast all go to the failed
                                    // path, where the generic error is tried once more.
                                    try {
                                        Method method = contextClass.getMethod(methodName, parameterTypes);
                                        Object resources;
                                        try {
                                            method.setAccessible(true);
                                            resources = method.invoke(context, arguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        callback.onError(-1, ((Resources) resources).getString(R.string.network_protocol_error),
                                                new Bundle());
                                        break;
                                    } catch (Exception e) {
                                        error = e;
                                        break failed;
                                    }
                                }
                                // Null-result route, reached only by break noResult with
                                // noResultEnum set.
                                int keySeed = MersenneRandom.nextInt();
                                // (s | c) & (~s | ~c) equals s ^ c, so baseKey and stepKey are
                                // each seed XORed with its constant and cut to short.
                                short baseKey = (short) ((keySeed | 0xffffbf59) & (~keySeed | ~-16551));
                                int stepSeed = MersenneRandom.nextInt();
                                short stepKey = (short) ((stepSeed | 0xffff9166) & (~stepSeed | ~-28314));
                                int[] noResultCodes = new int[""
                                        .length()];
                                StringCursor noResultCursor = new StringCursor("");
                                int noResultIndex = 0;
                                while (noResultCursor.hasNext()) {
                                    int ch = noResultCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                    int value = strategy.measure(ch);
                                    // KEYS is cycled by the index modulo its length, so each key
                                    // repeats every KEYS.length chars.
                                    short tableKey = ShiftTable.KEYS[noResultIndex % ShiftTable.KEYS.length];
                                    int step = noResultIndex * stepKey;
                                    // mixed is step + baseKey by the same (a & b) + (a | b)
                                    // identity, and the char is then lowered by tableKey ^ mixed.
                                    int mixed = (step & baseKey) + (step | baseKey);
                                    noResultCodes[noResultIndex] = strategy.transform(value - ((tableKey | mixed) & (~tableKey | ~mixed)));
                                    int carry = 1;
                                    while (carry != 0) {
                                        int next = noResultIndex ^ carry;
                                        carry = (noResultIndex & carry) << 1;
                                        noResultIndex = next;
                                    }
                                }
                                String noResultMessage = new String(noResultCodes, 0, noResultIndex);
                                ResultCallback33 callback;
                                Context context;
                                try {
                                    ErrorLogger.report(tag, noResultEnum, noResultMessage);
                                    callback = listener;
                                    context = this.host.context;
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                                short classKey = (short) (SeedGenerator.getCachedInt() ^ 0xc75);
                                int classSeed = SeedGenerator.getCachedInt();
                                String className = LabelCodec.decodeWithKeys("", classKey,
                                        (short) ((classSeed | 0x358) & (~classSeed | ~856)));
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
                                String methodName = NameCodec.decode("", (short) (MersenneRandom.nextInt() ^ 0xffffd271));
                                try {
                                    Method method = contextClass.getMethod(methodName, parameterTypes);
                                    Object resources;
                                    try {
                                        method.setAccessible(true);
                                        resources = method.invoke(context, arguments);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    callback.onError(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
                                    break;
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                            }
                            // Null-parse route, reached only by break emptyResponse with emptyEnum
                            // set.
                            String emptyMessage = LabelCodec.decode("",
                                    (short) (MersenneRandom.nextInt() ^ 0xfffff0db));
                            ResultCallback33 callback;
                            Context context;
                            try {
                                ErrorLogger.report(tag, emptyEnum, emptyMessage);
                                callback = listener;
                                context = this.host.context;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                            short classKey = (short) (KeyProvider.getValue() ^ 0x74);
                            int classSeed = KeyProvider.getValue();
                            String className = StringDecoder2.decode("", classKey,
                                    (short) ((classSeed | 0x14ef) & (~classSeed | ~5359)));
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
                            int firstSeed = MersenneRandom.nextInt();
                            int secondSeed = MersenneRandom.nextInt();
                            // Both keys reduce to seed ^ constant by the same (s | c) & (~s | ~c)
                            // identity before decodeName uses them.
                            String methodName = MessageCodec.decodeName("", (short) ((firstSeed | 0xffffe204) & (~firstSeed | ~-7676)),
                                    (short) ((secondSeed | 0xffffec06) & (~secondSeed | ~-5114)));
                            try {
                                Method method = contextClass.getMethod(methodName, parameterTypes);
                                Object resources;
                                try {
                                    method.setAccessible(true);
                                    resources = method.invoke(context, arguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                callback.onError(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
                                break;
                            } catch (Exception e) {
                                // This catch falls out of the block instead of breaking to failed,
                                // which gives the same result because the failed path comes next.
                                error = e;
                            }
                        }
                        // Failed path: the report carries the exception itself plus a decoded
                        // prefix and error.getMessage(), which appears as null when the exception
                        // has no message.
                        int messageSeed;
                        ErrorLogger.reportWithCause(tag, NeloThrowableEnum.PAYCO_POINT_CARD,
                                new StringBuilder(MessageCodec.decodeMessage("",
                                (short) (SeedGenerator.getCachedInt() ^ 0x2eab), (short) (~24562 & (messageSeed = SeedGenerator.getCachedInt()) | ~messageSeed & 0x5ff2)))
                                .append(error.getMessage()).toString(), error);
                        // This lookup has no local catch, so a second failure while reporting
                        // escapes through the outer catch.
                        ResultCallback33 callback = listener;
                        Context context = this.host.context;
                        short classKey = (short) (KeyTable.getIntValue() ^ 0x941);
                        int[] classCodes = new int["".length()];
                        StringCursor classCursor = new StringCursor("");
                        int classIndex = 0;
                        while (classCursor.hasNext()) {
                            int ch = classCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int value = strategy.measure(ch);
                            int sum = classKey;
                            int addend = classIndex;
                            while (addend != 0) {
                                int next = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = next;
                            }
                            classCodes[classIndex] = strategy.transform(value - sum);
                            int carry = 1;
                            while (carry != 0) {
                                int next = classIndex ^ carry;
                                carry = (classIndex & carry) << 1;
                                classIndex = next;
                            }
                        }
                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classIndex));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        int methodSeed = CipherSeed.getValue();
                        short methodKey = (short) ((methodSeed | 0xffffd286) & (~methodSeed | ~-11642));
                        int[] methodCodes = new int["".length()];
                        StringCursor methodCursor = new StringCursor("");
                        int methodIndex = 0;
                        while (methodCursor.hasNext()) {
                            int ch = methodCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int value = strategy.measure(ch);
                            // sum starts at methodKey and has methodKey added twice more, making 3
                            // * methodKey; with key 2 and index 1 the char drops by 6 + 1 = 7.
                            int sum = methodKey;
                            int firstAddend = methodKey;
                            while (firstAddend != 0) {
                                int next = sum ^ firstAddend;
                                firstAddend = (sum & firstAddend) << 1;
                                sum = next;
                            }
                            int secondAddend = methodKey;
                            while (secondAddend != 0) {
                                int next = sum ^ secondAddend;
                                secondAddend = (sum & secondAddend) << 1;
                                sum = next;
                            }
                            methodCodes[methodIndex] = strategy.transform(value - ((sum & methodIndex) + (sum | methodIndex)));
                            int carry = 1;
                            while (carry != 0) {
                                int next = methodIndex ^ carry;
                                carry = (methodIndex & carry) << 1;
                                methodIndex = next;
                            }
                        }
                        Method method = contextClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // Like every other error route, this gives the listener -1 and the
                        // localized network_protocol_error text with an empty Bundle.
                        callback.onError(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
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
    public void onEventStart(ApiResponse27 response) {
        // Which branch this code reaches depends on the modulo in handleResponse, not on the
        // method name.
        handleResponse(1018921, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        // Passes its own code through the same routing, with the response as the only argument.
        handleResponse(788452, response);
    }

    @Override
    public Object dispatch(int type, Object... args) {
        // Forwards any code and argument array unchanged, and the chosen branch casts args[0] to
        // ApiResponse27.
        return handleResponse(type, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable escapes as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...), and the call
        // never returns normally.
        throw (T) thrown;
    }
}
