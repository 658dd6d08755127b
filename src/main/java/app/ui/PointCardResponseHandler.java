/*
 * Turns an API response for point card notices into a call on the listener: success with the
 * parsed notice, or failure with a code and message, with each failure logged through ErrorLogger.
 * The event callbacks and dispatchCall all feed the private handleCall, which reduces the op by a
 * modulus derived from DispatchSeed and picks a case. One case reports a failed response without
 * reading its body. The other parses the JSON body with Gson and branches on the transport flag,
 * the parse result and the result's own success flag, sending any exception to a shared error
 * path. Most failure paths reach the context's Resources through reflection to get the
 * network_protocol_error text.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.point.card.PaycoPointCardNoticeMessage;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PointCardResponseHandler extends BaseEventHandler {

    /**
     * holder supplies the Context used to reach Resources for failure text; listener receives
     * every success or failure this handler produces.
     */
    public final ActivityHolder holder;
    public final ResultCallback listener;

    public PointCardResponseHandler(final ActivityHolder holder,
                                    final ResultCallback listener) {
        this.holder = holder;
        this.listener = listener;
    }

    /**
     * All work sits inside one try so that checked reflection exceptions and unwrapped invocation
     * causes leave through sneakyThrow unchanged.
     */
    private Object handleCall(int op, Object... args) {
        try {
            switch (op % (0x586c8949 ^ DispatchSeed.value())) {
                case 1:
                    {
                        // Reports a failed response without parsing its body: it logs a prefix
                        // plus response.message under PAYCO_POINT_CARD, then fails the listener
                        // with code -1.
                        ApiResponse27 response = (ApiResponse27) args[0];
                        NeloThrowableEnum error = NeloThrowableEnum.PAYCO_POINT_CARD;
                        // Obfuscated string decoding
                        short key = (short) (TextSeed.value() ^ 0x1550);
                        int[] decoded = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            int value = mapper.toValue(codePoint);
                            short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
                            // (key & key) + (key | key) is key + key, so mixed is 2 * key + index;
                            // the next line XORs it with the KEYS entry for this index, cycling
                            // through the table.
                            int mixed = (key & key) + (key | key) + index;
                            int sum = ~mixed & tableKey | ~tableKey & mixed;
                            // Adds value to sum with XOR and shifted carry, the same as sum +
                            // value.
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            decoded[index] = mapper.fromValue(sum);
                            index++;
                        }
                        String prefix = new String(decoded, 0, index);
                        String logMessage = new StringBuilder(prefix).append(response.message).toString();
                        ErrorLogger.reportSimple(XorDecoder.decode("", (short) (DispatchSeed.value() ^ 0xffffa5fc)),
                                error, logMessage);
                        ResultCallback callback = this.listener;
                        Context context = holder.context;
                        // Resources are looked up reflectively from the context
                        short classKey = (short) (ResourceSeed.value() ^ 0x5bec);
                        int[] classDecoded = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classIndex = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            int value = mapper.toValue(codePoint);
                            // (a & b) + (a | b) equals a + b, so sum starts as classKey +
                            // classIndex.
                            int sum = (classKey & classIndex) + (classKey | classIndex);
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            classDecoded[classIndex] = mapper.fromValue(sum);
                            classIndex++;
                        }
                        // Loads a class by name, takes a public no-argument method, invokes it on
                        // the context and casts the result to Resources; a wrong name makes
                        // forName or getMethod throw, and the outer catch rethrows that.
                        Class<?> resourcesClass = Class.forName(new String(classDecoded, 0, classIndex));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        short methodKey = (short) (TextSeed.value() ^ 0x3011);
                        int[] methodDecoded = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodIndex = 0;
                        while (methodReader.hasNext()) {
                            int codePoint = methodReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            int value = mapper.toValue(codePoint);
                            int sum = (methodKey & methodKey) + (methodKey | methodKey) + methodKey + methodIndex;
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            methodDecoded[methodIndex] = mapper.fromValue(sum);
                            methodIndex++;
                        }
                        Method method = resourcesClass.getMethod(new String(methodDecoded, 0, methodIndex), parameterTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            // A reflective call wraps whatever the method throws in
                            // InvocationTargetException; rethrowing the cause hands on the
                            // method's own exception.
                            resources = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // Code -1 with an empty Bundle marks a failure that has no server code;
                        // the text is the network_protocol_error string resource.
                        callback.onFailure(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
                        break;
                    }
                case 2:
                    {
                        // tag, failurePrefix and invalidPrefix are built before the try so that
                        // the branches below can log with them.
                        ApiResponse27 response = (ApiResponse27) args[0];
                        short tagKey = (short) (DispatchSeed.value() ^ 0xffffe4ed);
                        int tagSeed = DispatchSeed.value();
                        String tag = ShiftDecoder.decode("", tagKey,
                                (short) (~-1115 & tagSeed | ~tagSeed & ~0x45a));
                        short failureKey = (short) (ResourceSeed.value() ^ 0x7052);
                        int failureSeed = ResourceSeed.value();
                        String failurePrefix = PairDecoder.decode("",
                                failureKey, (short) (~9332 & failureSeed | ~failureSeed & 0x2474));
                        // Obfuscated string decoding
                        short prefixKey = (short) (MessageSeed.value() ^ 0xffffff69);
                        int prefixSeed = MessageSeed.value();
                        short prefixStep = (short) (~-18512 & prefixSeed | ~prefixSeed & ~0x484f);
                        int[] prefixDecoded = new int["".length()];
                        CodePointReader prefixReader = new CodePointReader("");
                        int prefixIndex = 0;
                        while (prefixReader.hasNext()) {
                            int codePoint = prefixReader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            int value = mapper.toValue(codePoint);
                            short tableKey = KeyTable.KEYS[prefixIndex % KeyTable.KEYS.length];
                            // sum becomes prefixIndex * prefixStep + prefixKey, and the code point
                            // is lowered by sum XOR the KEYS entry.
                            int sum = prefixIndex * prefixStep;
                            int carry = prefixKey;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            prefixDecoded[prefixIndex] = mapper.fromValue(value - (~sum & tableKey | ~tableKey & sum));
                            prefixIndex++;
                        }
                        String invalidPrefix = new String(prefixDecoded, 0, prefixIndex);
                        Exception exception;
                        // Labeled blocks route control: break emptyResult goes to the null-result
                        // logging, break failed goes to the exception path, and an unlabeled break
                        // leaves the switch so the case returns null.
                        failed: {
                            NeloThrowableEnum error;
                            emptyResult: {
                                ResultCallback callback;
                                Context context;
                                try {
                                    // When response.success is false, parsing is skipped and
                                    // control goes to the invalid-response log and failure below.
                                    if (response.success) {
                                        // Gson parses the body into an ApiResult using the generic
                                        // type from PointCardResultTypeToken; a null result sets
                                        // error and takes the emptyResult path.
                                        ApiResult result = (ApiResult) new GsonBuilder().create()
                                                .fromJson(response.body, new PointCardResultTypeToken(this).getType());
                                        if (result == null) {
                                            error = NeloThrowableEnum.PAYCO_POINT_CARD;
                                            break emptyResult;
                                        }
                                        if (result.isSuccess()) {
                                            // result.result is cast to
                                            // PaycoPointCardNoticeMessage, so a payload of another
                                            // type throws ClassCastException, which the catch
                                            // below sends to the exception path.
                                            this.listener.onSuccess((PaycoPointCardNoticeMessage) result.result);
                                            break;
                                        }
                                        // A result that is not a success logs the raw body after
                                        // failurePrefix, then passes the server's own code and
                                        // message to the listener.
                                        ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD,
                                                new StringBuilder(failurePrefix).append(response.body).toString());
                                        this.listener.onFailure(Integer.valueOf(result.code), result.message, new Bundle());
                                        break;
                                    }
                                    ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD,
                                            new StringBuilder(invalidPrefix).append(response.body).toString());
                                    // callback and context are read inside the try, so a failure
                                    // while reading them also goes to the exception path.
                                    callback = this.listener;
                                    context = holder.context;
                                } catch (Exception e) {
                                    exception = e;
                                    break failed;
                                }
                                int seed = TextSeed.value();
                                // (seed | 0x1050) & (~seed | ~4176) is seed XOR 4176, because
                                // 0x1050 is 4176.
                                short classKey = (short) ((seed | 0x1050) & (~seed | ~4176));
                                int[] classDecoded = new int["".length()];
                                CodePointReader classReader = new CodePointReader("");
                                int classIndex = 0;
                                while (classReader.hasNext()) {
                                    int codePoint = classReader.next();
                                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                    int value = mapper.toValue(codePoint);
                                    short tableKey = KeyTable.KEYS[classIndex % KeyTable.KEYS.length];
                                    int sum = classKey;
                                    int carry = classIndex;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    classDecoded[classIndex] = mapper.fromValue(value - (~sum & tableKey | ~tableKey & sum));
                                    classIndex++;
                                }
                                String className = new String(classDecoded, 0, classIndex);
                                Class resourcesClass;
                                Class[] parameterTypes;
                                Object[] arguments;
                                // Each reflective step has its own try, so a failure breaks to the
                                // exception path instead of leaving handleCall.
                                try {
                                    resourcesClass = Class.forName(className);
                                    parameterTypes = new Class[0];
                                    arguments = new Object[0];
                                } catch (Exception e) {
                                    exception = e;
                                    break failed;
                                }
                                String methodName = PairDecoder.decodeShifted("", (short) (MethodSeed.value() ^ 0xffffe219),
                                        (short) (MethodSeed.value() ^ 0xffffa3d6));
                                try {
                                    Method method = resourcesClass.getMethod(methodName, parameterTypes);
                                    Object resources;
                                    try {
                                        method.setAccessible(true);
                                        resources = method.invoke(context, arguments);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    callback.onFailure(-1, ((Resources) resources).getString(R.string.network_protocol_error),
                                            new Bundle());
                                    // Without this break, control would reach the end of the
                                    // emptyResult block and run the empty-result logging and
                                    // failure as well.
                                    break;
                                } catch (Exception e) {
                                    exception = e;
                                    break failed;
                                }
                            }
                            // The parsed result was empty
                            int baseSeed = MessageSeed.value();
                            // Reached only through break emptyResult. (x | c) & (~x | ~c) is x XOR
                            // c, so baseKey is baseSeed XOR -12709, because 0xffffce5b is -12709;
                            // stepKey works the same way with -18439.
                            short baseKey = (short) ((baseSeed | 0xffffce5b) & (~baseSeed | ~-12709));
                            int stepSeed = MessageSeed.value();
                            short stepKey = (short) ((stepSeed | 0xffffb7f9) & (~stepSeed | ~-18439));
                            int[] emptyDecoded = new int["".length()];
                            CodePointReader emptyReader = new CodePointReader("");
                            int emptyIndex = 0;
                            while (emptyReader.hasNext()) {
                                int codePoint = emptyReader.next();
                                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                int value = mapper.toValue(codePoint);
                                // Java's + binds tighter than ^, so each code point is raised by
                                // the KEYS entry XOR (2 * baseKey + index * stepKey).
                                emptyDecoded[emptyIndex] = mapper.fromValue((KeyTable.KEYS[emptyIndex % KeyTable.KEYS.length] ^ (baseKey & baseKey) + (baseKey | baseKey) + emptyIndex * stepKey) + value);
                                emptyIndex = (emptyIndex & 1) + (emptyIndex | 1);
                            }
                            String emptyMessage = new String(emptyDecoded, 0, emptyIndex);
                            // A failure in this block breaks emptyFailed, which ends the failed
                            // block and carries on into the exception path below.
                            emptyFailed: {
                                ResultCallback callback;
                                Context context;
                                try {
                                    // error was assigned before break emptyResult, which is what
                                    // lets the compiler accept its use here.
                                    ErrorLogger.reportSimple(tag, error, emptyMessage);
                                    callback = this.listener;
                                    context = holder.context;
                                } catch (Exception e) {
                                    exception = e;
                                    break emptyFailed;
                                }
                                int classSeed = ClassSeed.value();
                                String className = KeyedDecoder.decode("",
                                        (short) ((classSeed | 0x1def) & (~classSeed | ~7663)));
                                Class resourcesClass;
                                Class[] parameterTypes;
                                Object[] arguments;
                                try {
                                    resourcesClass = Class.forName(className);
                                    parameterTypes = new Class[0];
                                    arguments = new Object[0];
                                } catch (Exception e) {
                                    exception = e;
                                    break emptyFailed;
                                }
                                String methodName = MaskDecoder.decode("", (short) (TextSeed.value() ^ 0x5418),
                                        (short) (TextSeed.value() ^ 0x7061));
                                try {
                                    Method method = resourcesClass.getMethod(methodName, parameterTypes);
                                    Object resources;
                                    try {
                                        method.setAccessible(true);
                                        resources = method.invoke(context, arguments);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    callback.onFailure(-1, ((Resources) resources).getString(R.string.network_protocol_error),
                                            new Bundle());
                                    break;
                                } catch (Exception e) {
                                    // There is no break here: control falls out of both blocks
                                    // into the exception path with this exception.
                                    exception = e;
                                }
                            }
                        }
                        // Shared exception path. exception is assigned on every route that reaches
                        // it. It logs a prefix with the exception message plus the exception
                        // itself, then fails the listener with -1 like the other paths. Anything
                        // thrown from here on leaves through the outer catch.
                        NeloThrowableEnum error = NeloThrowableEnum.PAYCO_POINT_CARD;
                        String causePrefix = KeyedDecoder.decodeMasked("",
                                (short) (MessageSeed.value() ^ 0xffffa06b));
                        ErrorLogger.reportWithCause(tag, error, new StringBuilder(causePrefix).append(exception.getMessage()).toString(), exception);
                        ResultCallback callback = this.listener;
                        Context context = holder.context;
                        int classSeed = ClassSeed.value();
                        Class<?> resourcesClass = Class.forName(OffsetDecoder.decode("",
                                (short) (~9892 & classSeed | ~classSeed & 0x26a4)));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        int methodSeed = DispatchSeed.value();
                        Method method = resourcesClass.getMethod(TableDecoder.decode("",
                                (short) ((methodSeed | 0xffffcfd9) & (~methodSeed | ~-12327))), parameterTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        callback.onFailure(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
                        break;
                    }
                default:
                    // Any other remainder leaves the listener untouched and returns null.
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw in front tells the compiler that this
            // branch ends here.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        // Which case this op code reaches depends on the DispatchSeed-derived modulus in
        // handleCall, as it does for onEventEnd and dispatchCall.
        handleCall(885491, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        handleCall(836972, response);
    }

    @Override
    public Object dispatchCall(int op, Object... args) {
        return handleCall(op, args);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so nothing is wrapped or converted; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
