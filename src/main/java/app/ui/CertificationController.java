/*
 * Turns certification API responses into calls on a ResultCallback35 listener. onEventStart,
 * onEventEnd and dispatch all go through one switch, keyed by a method id reduced modulo a mixed
 * value. One branch logs the response message and reports a generic certification error. The other
 * parses the body as JSON into ApiResponse33 wrapping BaseAuthentication, then reports success,
 * the server's own messages or a fallback error. Android resources and strings are reached through
 * class and method names built at run time and invoked by reflection on module.context, and any
 * throwable escapes through sneakyThrow without being wrapped.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CertificationController extends BaseEventHandler {

    /**
     * Supplies the Context on which the reflective resource lookups are invoked.
     */
    public final CertificationApi module;
    /**
     * Receives every outcome of handleCertification, either onSuccess or onError.
     */
    public final ResultCallback35 listener;

    public CertificationController(CertificationApi module, ResultCallback35 listener) {
        this.module = module;
        this.listener = listener;
    }

    // Dispatches to the handler selected by the method id
    private Object handleCertification(int methodId, Object... args) {
        try {
            // The case is methodId modulo a constant XORed with MersenneRandom.nextInt(), so which
            // branch an id reaches depends on that call's result; an id matching no case returns
            // null with no side effect.
            switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1:
                    {
                        // args[0] must be an ApiResponse27; a missing or different argument
                        // throws, and the outer catch rethrows it unchanged.
                        ApiResponse27 ar = (ApiResponse27) args[0];
                        // Logs the response message behind a prefix that StringDecoder builds from
                        // two CipherSeed-derived keys.
                        ErrorLogger.reportSimple(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION,
                                new StringBuilder(StringDecoder.decode("",
                                (short) (CipherSeed.value() ^ 0x312), (short) (CipherSeed.value() ^ 0x140b))).append(ar.message).toString());
                        ResultCallback35 listener = this.listener;
                        Context context = module.context;
                        int classSeed = MaskSeed.value();
                        // Mixes the MaskSeed value with a constant bit by bit, so the key changes
                        // with whatever MaskSeed returns.
                        short classKey = (short) (~-17867 & classSeed | ~classSeed & ~0x45ca);
                        // Sized by the literal's char count; an iterator over code points yields
                        // at most that many values, so the writes cannot overrun, and only
                        // classIndex entries are used later.
                        int[] classCodePoints = new int["".length()];
                        CodePointIterator classIterator = new CodePointIterator("");
                        int classIndex = 0;
                        // Decode the obfuscated class name
                        while (classIterator.hasNext()) {
                            int codePoint = classIterator.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            // Operator precedence makes this KeyTable entry (cycled by index) XOR
                            // (classKey + classIndex); that offset is subtracted from the ordinal
                            // inside the CharMapper chosen for this code point.
                            classCodePoints[classIndex] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (KeyTable.keys[classIndex % KeyTable.keys.length] ^ classKey + classIndex));
                            classIndex++;
                        }
                        Class<?> ownerClass = Class.forName(new String(classCodePoints, 0, classIndex));
                        // An empty parameter list and an empty argument array mean the looked-up
                        // method takes no arguments.
                        Class[] parameterTypes = new Class[0];
                        Object[] invokeArgs = new Object[0];
                        int methodSeed = ShiftSeed.value();
                        short methodKey = (short) (~8656 & methodSeed | ~methodSeed & 0x21d0);
                        int methodStepSeed = ShiftSeed.value();
                        short methodStep = (short) (~10705 & methodStepSeed | ~methodStepSeed & 0x29d1);
                        int[] methodCodePoints = new int["".length()];
                        CodePointIterator methodIterator = new CodePointIterator("");
                        int methodIndex = 0;
                        // Decode the obfuscated method name
                        while (methodIterator.hasNext()) {
                            int codePoint = methodIterator.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            int ordinal = mapper.toOrdinal(codePoint);
                            int sum = methodKey;
                            int carry = methodIndex;
                            // Adds methodIndex to methodKey with XOR and shifted carries; for key
                            // 5 and index 3 the sum passes through 6, 4 and 0 before ending at 8.
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // (sum & ordinal) + (sum | ordinal) equals sum + ordinal, so with sum
                            // 8 and ordinal 3 the value is 11 before methodStep is subtracted.
                            methodCodePoints[methodIndex] = mapper.fromOrdinal((sum & ordinal) + (sum | ordinal) - methodStep);
                            methodIndex++;
                        }
                        // getMethod sees only public methods, inherited ones included; a
                        // NoSuchMethodException leaves through the outer catch.
                        Method method = ownerClass.getMethod(new String(methodCodePoints, 0, methodIndex), parameterTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(context, invokeArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The result is cast to Resources; the error carries code -1, an empty
                        // first message and the localized issue-error text.
                        listener.onError(-1, "", ((Resources) resources).getString(R.string.payco_certification_issue_error),
                                new Bundle());
                        break;
                    }
                case 2:
                    {
                        // Same argument rule as the first case: args[0] must be an ApiResponse27.
                        ApiResponse27 ar2 = (ApiResponse27) args[0];
                        int prefixSeed = OffsetSeed.value();
                        short prefixKey = (short) (~-15898 & prefixSeed | ~prefixSeed & ~0x3e19);
                        int[] prefixCodePoints = new int["".length()];
                        CodePointIterator prefixIterator = new CodePointIterator("");
                        int prefixIndex = 0;
                        while (prefixIterator.hasNext()) {
                            int codePoint = prefixIterator.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            // Each ordinal is shifted back by prefixKey + prefixIndex, so the
                            // offset grows by one per code point.
                            prefixCodePoints[prefixIndex] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (prefixKey + prefixIndex));
                            prefixIndex++;
                        }
                        String failurePrefix = new String(prefixCodePoints, 0, prefixIndex);
                        Exception failure;
                        // An unlabeled break inside this block leaves the whole switch; breaking
                        // out of parse or lookup with failure set instead falls through to the
                        // logging fallback.
                        parse: {
                            ResultCallback35 callback;
                            Context context;
                            int messageRes;
                            try {
                                // The TypeToken keeps the BaseAuthentication type argument so Gson
                                // can build the body; any exception, including a null result
                                // dereferenced on the next line, lands in failure.
                                ApiResponse33 parsed = (ApiResponse33) new GsonBuilder().create().fromJson(ar2.body, new TypeToken<ApiResponse33<BaseAuthentication>>() {
                            }.getType());
                                // On success the parsed body goes to onSuccess, and nothing is
                                // logged.
                                if (parsed.header.getSuccessful()) {
                                    this.listener.onSuccess((BaseAuthentication) parsed.body);
                                    break;
                                }
                                // Unsuccessful headers are always logged with the raw body before
                                // the error is chosen.
                                ErrorLogger.reportSimple(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION,
                                        new StringBuilder(failurePrefix).append(ar2.body).toString());
                                // A non-empty resultMessage or clientMessage means the server's
                                // code and texts are forwarded as they are.
                                if (!StringUtils2.isEmpty(parsed.header.resultMessage) || !StringUtils2.isEmpty(parsed.header.clientMessage)) {
                                    this.listener.onError(parsed.header.resultCode, parsed.header.resultMessage, parsed.header.clientMessage, new Bundle());
                                    break;
                                }
                                // With neither message present, these values are kept for the
                                // network-protocol-error lookup below.
                                callback = this.listener;
                                context = module.context;
                                messageRes = R.string.network_protocol_error;
                            } catch (Exception e) {
                                failure = e;
                                break parse;
                            }
                            int classSeed = CipherSeed.value();
                            short classKey = (short) (~2783 & classSeed | ~classSeed & 0xadf);
                            int[] classCodePoints = new int["".length()];
                            CodePointIterator classIterator = new CodePointIterator("");
                            int classIndex = 0;
                            while (classIterator.hasNext()) {
                                int codePoint = classIterator.next();
                                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                // The offset is three times classKey plus the index.
                                classCodePoints[classIndex] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (classKey + classKey + classKey + classIndex));
                                // (i & 1) + (i | 1) equals i + 1; for i = 2 that is 0 + 3 = 3, and
                                // for i = 3 it is 1 + 3 = 4.
                                classIndex = (classIndex & 1) + (classIndex | 1);
                            }
                            String className = new String(classCodePoints, 0, classIndex);
                            // Any failure to resolve the class or to invoke the method sets
                            // failure and exits to the logging fallback.
                            lookup: {
                                Class ownerClass;
                                Class[] lookupTypes;
                                Object[] lookupArgs;
                                try {
                                    ownerClass = Class.forName(className);
                                    // The looked-up method takes one int, and messageRes is boxed
                                    // to Integer for invoke.
                                    lookupTypes = new Class[]{int.class};
                                    lookupArgs = new Object[]{messageRes};
                                } catch (Exception e) {
                                    failure = e;
                                    break lookup;
                                }
                                int methodSeed = SaltSeed.value();
                                // (s | c) & (~s | ~c) is s XOR c, so the key is the SaltSeed value
                                // XOR a constant.
                                short methodKey = (short) ((methodSeed | 0x4476) & (~methodSeed | ~17526));
                                int[] methodCodePoints = new int["".length()];
                                CodePointIterator methodIterator = new CodePointIterator("");
                                int methodIndex = 0;
                                while (methodIterator.hasNext()) {
                                    int codePoint = methodIterator.next();
                                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                    int ordinal = mapper.toOrdinal(codePoint);
                                    int sum = methodKey;
                                    // Starting carry at methodKey doubles the key: for 5 the loop
                                    // yields 10.
                                    int carry = methodKey;
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    int shift = sum + methodIndex;
                                    // Adds shift, which is the doubled key plus the index, to the
                                    // ordinal.
                                    methodCodePoints[methodIndex] = mapper.fromOrdinal((shift & ordinal) + (shift | ordinal));
                                    int increment = 1;
                                    // Increments methodIndex by one with the same carry loop.
                                    while (increment != 0) {
                                        int partial = methodIndex ^ increment;
                                        increment = (methodIndex & increment) << 1;
                                        methodIndex = partial;
                                    }
                                }
                                String methodName = new String(methodCodePoints, 0, methodIndex);
                                try {
                                    Method lookupMethod = ownerClass.getMethod(methodName, lookupTypes);
                                    Object message;
                                    try {
                                        lookupMethod.setAccessible(true);
                                        // Invoked on module.context with the protocol-error
                                        // resource id, and the result is cast to String.
                                        message = lookupMethod.invoke(context, lookupArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    callback.onError(-1, "", (String) message, new Bundle());
                                    break;
                                } catch (Exception e) {
                                    // Falls out of both labeled blocks, so execution continues at
                                    // the logging fallback.
                                    failure = e;
                                }
                            }
                        }
                        // Reached only after parse or lookup failed, so failure is always set
                        // here.
                        String logTag = CertificationApi.logTag;
                        NeloThrowableEnum throwableType = NeloThrowableEnum.CERTIFICATION;
                        int logSeed = MixSeed.value();
                        short logKey = (short) (~-3056 & logSeed | ~logSeed & ~0xbef);
                        int logStepSeed = MixSeed.value();
                        short logStep = (short) (~-16339 & logStepSeed | ~logStepSeed & ~0x3fd2);
                        int[] logCodePoints = new int["".length()];
                        CodePointIterator logIterator = new CodePointIterator("");
                        int logIndex = 0;
                        while (logIterator.hasNext()) {
                            int codePoint = logIterator.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            int ordinal = mapper.toOrdinal(codePoint);
                            // The index-scaled step is XORed with logKey (the (a | b) & (~a | ~b)
                            // form), and the result is subtracted from the ordinal.
                            int offset = logIndex * logStep;
                            logCodePoints[logIndex] = mapper.fromOrdinal(ordinal - ((offset | logKey) & (~offset | ~logKey)));
                            logIndex = (logIndex & 1) + (logIndex | 1);
                        }
                        // Logs the built message with failure attached as the cause.
                        ErrorLogger.reportWithCause(logTag, throwableType, new String(logCodePoints, 0, logIndex), failure);
                        ResultCallback35 errorCallback = this.listener;
                        Context errorContext = module.context;
                        int firstSeed = CipherSeed.value();
                        int secondSeed = CipherSeed.value();
                        // The class name comes from TextDecoder with two CipherSeed-derived keys.
                        Class<?> ownerClass = Class.forName(TextDecoder.decode("",
                                (short) (~9736 & firstSeed | ~firstSeed & 0x2608), (short) (~32434 & secondSeed | ~secondSeed & 0x7eb2)));
                        Class[] parameterTypes = new Class[0];
                        Object[] invokeArgs = new Object[0];
                        int methodNameSeed = MersenneRandom.nextInt();
                        // SymbolDecoder builds the no-argument method name from a single
                        // MersenneRandom-derived key.
                        Method method = ownerClass.getMethod(SymbolDecoder.decode("",
                                (short) (~-25099 & methodNameSeed | ~methodNameSeed & ~0x620a)), parameterTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(errorContext, invokeArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // Same generic certification error as the first case, sent after the
                        // fallback has been logged.
                        errorCallback.onError(-1, "", ((Resources) resources).getString(R.string.payco_certification_issue_error),
                                new Bundle());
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

    /**
     * Forwards to handleCertification with a fixed id; the modulo there decides which case, if
     * any, runs.
     */
    @Override
    public void onEventStart(ApiResponse27 ar) {
        handleCertification(460941, ar);
    }

    /**
     * Forwards with a different fixed id, under the same modulo rule.
     */
    @Override
    public void onEventEnd(ApiResponse27 ar) {
        handleCertification(1128092, ar);
    }

    /**
     * Lets outside code choose the id and arguments directly.
     */
    @Override
    public Object dispatch(int methodId, Object... args) {
        return handleCertification(methodId, args);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // treats the path as ending.
        throw (T) thrown;
    }
}
