/*
 * Turns the start and end events of a web request into a point card upgrade result for a
 * MileageCallback. Both event methods go through handleEvent, which picks a branch from the id's
 * remainder against a divisor computed at run time. One branch logs the message and reports a
 * protocol error. The other parses the response body with Gson, then calls onSuccess for a success
 * code and onFailure otherwise, logging each failure first. Error text comes from the host
 * context's Resources, fetched through a reflective no-argument call, and any throwable is
 * rethrown unchecked.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PaymentWebBridge extends BaseEventHandler {

    /**
     * Supplies the context whose Resources provide the error message text.
     */
    public final ActivityHolder host;
    /**
     * Receives the outcome of each handled event through onSuccess or onFailure.
     */
    public final MileageCallback callback;

    public PaymentWebBridge(ActivityHolder host, MileageCallback callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public void onEventStart(ApiResponse27 data) {
        // Start and end events pass different ids, and the branch each one reaches depends on the
        // divisor in handleEvent.
        handleEvent(424551, data);
    }

    @Override
    public void onEventEnd(ApiResponse27 data) {
        handleEvent(473072, data);
    }

    /**
     * Both branches read dataList[0] as an ApiResponse27. A value of another type fails the cast,
     * and the outer catch rethrows it.
     */
    private Object handleEvent(int id, Object... dataList) {
        try {
            // The remainder against a constant XOR RandomMethod.next() picks the case. Remainders
            // other than 1 and 2 return null without touching the callback.
            switch (id % (0x586c8949 ^ RandomMethod.next())) {
                case 1: {
                    ApiResponse27 data1 = (ApiResponse27) dataList[0];
                    // The server message is only logged, with a decoded prefix; the callback gets
                    // the generic protocol error instead.
                    NeloThrowableEnum errorType = NeloThrowableEnum.PAYCO_POINT_CARD;
                    int prefixSeed = Mandalay.getIntValue();
                    int prefixSeed2 = Mandalay.getIntValue();
                    // (s | c) & (~s | ~c) and ~c & s | ~s & c are both s ^ c. Here 0xd6 equals 214
                    // and 0x4f0f equals 20239, so each key is a seed XOR one constant.
                    String prefix = OffsetStringDecoder.decodeWithOffset("",
                            (short) ((prefixSeed | 0xd6) & (~prefixSeed | ~214)),
                            (short) (~20239 & prefixSeed2 | ~prefixSeed2 & 0x4f0f));
                    String errorMessage = prefix + data1.message;
                    ErrorLogger.reportSimple(
                            StringDecoder2.decodeWithKeyA("", (short) (RandomMethod.next() ^ 0xffff935a),
                                    (short) (RandomMethod.next() ^ 0xffff8d71)),
                            errorType,
                            errorMessage);
                    MileageCallback target = this.callback;
                    Context context = host.context;
                    // Resolves the context's Resources reflectively
                    int classSeed = RandomMethod.next();
                    int classSeed2 = RandomMethod.next();
                    // If the decoded name is not a class, ClassNotFoundException reaches the outer
                    // catch and is rethrown unchecked.
                    Class<?> contextClass = Class.forName(OffsetStringDecoder.decodeWithShift("",
                            (short) (~-32675 & classSeed | ~classSeed & ~0x7fa2),
                            (short) (~-26749 & classSeed2 | ~classSeed2 & ~0x687c)));
                    Class<?>[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    int methodSeed = SeedProviderT.nextSeedInt();
                    int methodSeed2 = SeedProviderT.nextSeedInt();
                    // getMethod finds only public methods, inherited ones included, that match the
                    // decoded name and take no parameters.
                    Method method = contextClass.getMethod(PayloadCodec.decodeIndexString("",
                            (short) ((methodSeed | 0xffffa74a) & (~methodSeed | ~-22710)),
                            (short) (~-593 & methodSeed2 | ~methodSeed2 & ~0x250)),
                            parameterTypes);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        // Unwraps the invoked method's own exception, so the outer catch rethrows
                        // that cause and not the reflection wrapper.
                        throw e.getCause();
                    }
                    // The code -1 and an empty Bundle go with the network_protocol_error string;
                    // nothing from data1 reaches the callback.
                    target.onFailure(-1,
                            ((Resources) resources).getString(ResourceIds.string.network_protocol_error),
                            new Bundle());
                    break;
                }
                // Handles a finished response. It builds the log prefixes, then branches on the
                // success flag, on whether a body was parsed, and on the result code.
                case 2: {
                    ApiResponse27 data2 = (ApiResponse27) dataList[0];

                    int tagSeed = PcgRandom.seedInt();
                    // 0x2821 equals 10273, so this key is tagSeed ^ 0x2821.
                    short tagKey = (short) (~10273 & tagSeed | ~tagSeed & 0x2821);
                    int[] tagCodes = new int["".length()];
                    CodePointIterator tagIterator = new CodePointIterator("");
                    int tagIndex = 0;
                    while (tagIterator.hasNext()) {
                        int codePoint = tagIterator.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        // Each code point moves down, within its CharMapper range, by the key XOR
                        // its index. With key 5 at index 3 the shift is 6.
                        tagCodes[tagIndex] = mapper.fromOffset(
                                mapper.toOffset(codePoint) - ((tagKey | tagIndex) & (~tagKey | ~tagIndex)));
                        // (i & 1) + (i | 1) equals i + 1: for 4 it is 0 + 5, for 5 it is 1 + 5.
                        // The array is sized by the literal's char count, which is never below its
                        // code point count, so writes stay in bounds.
                        tagIndex = (tagIndex & 1) + (tagIndex | 1);
                    }
                    // The final index equals the number of code points written, so the String
                    // takes only the filled part of the array.
                    String TAG = new String(tagCodes, 0, tagIndex);

                    int failureSeed = MersenneRandom.nextInt();
                    // Prefix logged before the raw body when the parsed result code is not a
                    // success.
                    String TAG_RESULT_FAILURE = ReflectionHelper.decodeString("",
                            (short) (~-31908 & failureSeed | ~failureSeed & ~0x7ca3),
                            (short) (MersenneRandom.nextInt() ^ 0xffffa356));

                    int errorSeed = RegisterBank.computeIntHash();
                    // 0x2769 equals 10089, so this key is errorSeed ^ 0x2769.
                    short errorKey = (short) (~10089 & errorSeed | ~errorSeed & 0x2769);
                    int[] errorCodes = new int["".length()];
                    CodePointIterator errorIterator = new CodePointIterator("");
                    int errorIndex = 0;
                    while (errorIterator.hasNext()) {
                        int codePoint = errorIterator.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int offset = mapper.toOffset(codePoint);
                        // The table key cycles by index modulo the table length. It is XORed with
                        // key plus index, and the result is subtracted from the code point.
                        short tableKey = KeyTable.values[errorIndex % KeyTable.values.length];
                        int shift = errorKey + errorIndex;
                        errorCodes[errorIndex] = mapper.fromOffset(offset - ((tableKey | shift) & (~tableKey | ~shift)));
                        errorIndex = (errorIndex & 1) + (errorIndex | 1);
                    }
                    // Prefix logged before the raw body when the request itself did not succeed.
                    String TAG_RESPONSE_ERROR = new String(errorCodes, 0, errorIndex);

                    try {
                        if (data2.success) {
                            // Gson parses the body into the type from PointCardUpgradeTypeToken. A
                            // malformed body throws, and the catch below logs it and reports a
                            // protocol error.
                            ApiResponse response = new GsonBuilder()
                                    .create()
                                    .fromJson(data2.body, new PointCardUpgradeTypeToken(this).getType());

                            // A null parse result gets its own log message and a protocol error,
                            // then the method returns at once.
                            if (response == null) {
                                short emptyKey = (short) (SecureSeed.randomInt() ^ 0x997);
                                int emptySeed = SecureSeed.randomInt();
                                // 0x3863 equals 14435, so this base is emptySeed ^ 0x3863.
                                short emptyBase = (short) ((emptySeed | 0x3863) & (~emptySeed | ~14435));
                                int[] emptyCodes = new int["".length()];
                                CodePointIterator emptyIterator = new CodePointIterator("");
                                int emptyIndex = 0;
                                while (emptyIterator.hasNext()) {
                                    int codePoint = emptyIterator.next();
                                    CharMapper mapper = CharMapper.of(codePoint);
                                    int offset = mapper.toOffset(codePoint);
                                    // (a & b) + (a | b) equals a + b, so each code point moves by
                                    // key plus index minus the base. Key 2, index 3 and base 4
                                    // give a net shift of +1.
                                    int shifted = (emptyKey & emptyIndex) + (emptyKey | emptyIndex);
                                    emptyCodes[emptyIndex] = mapper.fromOffset((shifted & offset) + (shifted | offset) - emptyBase);
                                    emptyIndex = (emptyIndex & 1) + (emptyIndex | 1);
                                }
                                String TAG_RESPONSE_EMPTY_ERROR = new String(emptyCodes, 0, emptyIndex);

                                ErrorLogger.reportSimple(TAG, NeloThrowableEnum.PAYCO_POINT_CARD, TAG_RESPONSE_EMPTY_ERROR);
                                MileageCallback target = this.callback;
                                Context context = host.context;

                                int classSeed = RegisterBank.computeIntHash();
                                // 0x2b2b equals 11051, so this key is classSeed ^ 0x2b2b.
                                short classKey = (short) (~11051 & classSeed | ~classSeed & 0x2b2b);
                                int[] classCodes = new int["".length()];
                                CodePointIterator classIterator = new CodePointIterator("");
                                int classIndex = 0;
                                while (classIterator.hasNext()) {
                                    int codePoint = classIterator.next();
                                    CharMapper mapper = CharMapper.of(codePoint);
                                    classCodes[classIndex] = mapper.fromOffset(mapper.toOffset(codePoint) - (classKey + classIndex));
                                    // The carry loop adds 1 to the index without using +. For 3 it
                                    // gives sum 2 carry 2, then sum 0 carry 4, then sum 4 carry 0,
                                    // ending at 4.
                                    int carry = 1;
                                    while (carry != 0) {
                                        int sum = classIndex ^ carry;
                                        carry = (classIndex & carry) << 1;
                                        classIndex = sum;
                                    }
                                }
                                Class<?> contextClass = Class.forName(new String(classCodes, 0, classIndex));
                                Class<?>[] parameterTypes = new Class[0];
                                Object[] arguments = new Object[0];

                                int methodSeed = SecureSeed.randomInt();
                                // 0x5de8 equals 24040, so this key is methodSeed ^ 0x5de8.
                                short methodKey = (short) (~24040 & methodSeed | ~methodSeed & 0x5de8);
                                int[] methodCodes = new int["".length()];
                                CodePointIterator methodIterator = new CodePointIterator("");
                                int methodIndex = 0;
                                while (methodIterator.hasNext()) {
                                    int codePoint = methodIterator.next();
                                    CharMapper mapper = CharMapper.of(codePoint);
                                    int offset = mapper.toOffset(codePoint);
                                    // The two carry loops add methodKey to itself twice, so shift
                                    // ends as three times the key. The code point then drops by
                                    // that plus the index: key 2 at index 1 drops by 7.
                                    int shift = methodKey;
                                    int addend = methodKey;
                                    while (addend != 0) {
                                        int sum = shift ^ addend;
                                        addend = (shift & addend) << 1;
                                        shift = sum;
                                    }
                                    int addend2 = methodKey;
                                    while (addend2 != 0) {
                                        int sum = shift ^ addend2;
                                        addend2 = (shift & addend2) << 1;
                                        shift = sum;
                                    }
                                    methodCodes[methodIndex] = mapper.fromOffset(offset - (shift + methodIndex));
                                    methodIndex = (methodIndex & 1) + (methodIndex | 1);
                                }
                                Method method = contextClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
                                Object resources;
                                try {
                                    method.setAccessible(true);
                                    resources = method.invoke(context, arguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                target.onFailure(-1,
                                        ((Resources) resources).getString(ResourceIds.string.network_protocol_error),
                                        new Bundle());
                                // Returning here keeps the success-code check below from ever
                                // seeing a null response.
                                return null;
                            }

                            // isSuccessCode chooses between onSuccess with no payload and
                            // onFailure.
                            if (response.isSuccessCode()) {
                                this.callback.onSuccess(null);
                            } else {
                                ErrorLogger.reportSimple(TAG,
                                        NeloThrowableEnum.PAYCO_POINT_CARD,
                                        TAG_RESULT_FAILURE + data2.body);

                                // Unlike the other failure paths, the callback gets the server's
                                // own code and message, not -1 and the resource string.
                                this.callback.onFailure(Integer.valueOf(response.code), response.message, new Bundle());
                            }
                        } else {
                            // A failed request logs its raw body and reports the generic protocol
                            // error.
                            ErrorLogger.reportSimple(TAG,
                                    NeloThrowableEnum.PAYCO_POINT_CARD,
                                    TAG_RESPONSE_ERROR + data2.body);
                            MileageCallback target = this.callback;
                            Context context = host.context;

                            // Only the class name here comes from a single-key decoder; the method
                            // lookup and invoke match the other branches.
                            Class<?> contextClass = Class.forName(
                                    SingleKeyDecoder.decode("", (short) (RegisterBank.computeIntHash() ^ 0x605b)));
                            Class<?>[] parameterTypes = new Class[0];
                            Object[] arguments = new Object[0];
                            int methodSeed = RandomMethod.next();
                            int methodSeed2 = RandomMethod.next();
                            // -30478 equals ~0x770d, so the first key is methodSeed ^ -30478. In
                            // the same way -1159 equals ~0x486, so the second key is methodSeed2 ^
                            // -1159.
                            String methodName = ApkCertLoader.decodeStringWithKey("",
                                    (short) (~-30478 & methodSeed | ~methodSeed & ~0x770d),
                                    (short) (~-1159 & methodSeed2 | ~methodSeed2 & ~0x486));
                            Method method = contextClass.getMethod(methodName, parameterTypes);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(context, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            target.onFailure(-1,
                                    ((Resources) resources).getString(ResourceIds.string.network_protocol_error),
                                    new Bundle());
                        }
                    } catch (Exception e) {
                        // Any exception from parsing, from the callbacks or from the reflective
                        // steps in the try lands here. It is logged with its message and cause,
                        // then reported as a protocol error.
                        NeloThrowableEnum errorType = NeloThrowableEnum.PAYCO_POINT_CARD;
                        short exceptionKey = (short) (SeedProviderT.nextSeedInt() ^ 0xffffa94c);
                        int exceptionSeed = SeedProviderT.nextSeedInt();
                        // 0xffffe479 is -7047 as an int, so this base is exceptionSeed ^ -7047.
                        short exceptionBase = (short) ((exceptionSeed | 0xffffe479) & (~exceptionSeed | ~-7047));
                        int[] exceptionCodes = new int["".length()];
                        CodePointIterator exceptionIterator = new CodePointIterator("");
                        int exceptionIndex = 0;
                        while (exceptionIterator.hasNext()) {
                            int codePoint = exceptionIterator.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            exceptionCodes[exceptionIndex] = mapper.fromOffset(
                                    mapper.toOffset(codePoint) - (exceptionKey + exceptionIndex) - exceptionBase);
                            int carry = 1;
                            while (carry != 0) {
                                int sum = exceptionIndex ^ carry;
                                carry = (exceptionIndex & carry) << 1;
                                exceptionIndex = sum;
                            }
                        }
                        String TAG_EXCEPTION = new String(exceptionCodes, 0, exceptionIndex);

                        // The caught exception itself goes to the logger as the cause, next to the
                        // tag and message.
                        ErrorLogger.reportWithCause(TAG, errorType, TAG_EXCEPTION + e.getMessage(), e);
                        MileageCallback target = this.callback;
                        Context context = host.context;

                        int classSeed = RandomMethod.next();
                        short classKey = (short) (~-20843 & classSeed | ~classSeed & ~0x516a);
                        int[] classCodes = new int["".length()];
                        CodePointIterator classIterator = new CodePointIterator("");
                        int classIndex = 0;
                        while (classIterator.hasNext()) {
                            int codePoint = classIterator.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int offset = mapper.toOffset(codePoint);
                            // ~i & k | ~k & i is i ^ k, and (m & o) + (m | o) is m + o, so each
                            // code point moves up by key XOR index. Key 6 at index 3 moves it up
                            // by 5.
                            int mixed = ~classIndex & classKey | ~classKey & classIndex;
                            classCodes[classIndex] = mapper.fromOffset((mixed & offset) + (mixed | offset));
                            classIndex++;
                        }
                        // An exception thrown from this lookup, or from getString, leaves the
                        // catch block and is rethrown unchecked by the outer handler.
                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classIndex));
                        Class<?>[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];

                        int methodSeed = RegisterBank.computeIntHash();
                        // 0x56e2 equals 22242, so this key is methodSeed ^ 0x56e2.
                        short methodKey = (short) (~22242 & methodSeed | ~methodSeed & 0x56e2);
                        int[] methodCodes = new int["".length()];
                        CodePointIterator methodIterator = new CodePointIterator("");
                        int methodIndex = 0;
                        while (methodIterator.hasNext()) {
                            int codePoint = methodIterator.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int offset = mapper.toOffset(codePoint);
                            short tableKey = KeyTable.values[methodIndex % KeyTable.values.length];
                            // shift becomes twice the key plus the index through the carry loop.
                            // It is XORed with the cycling table key and added to the code point:
                            // key 3, index 1 and table key 4 give 7 ^ 4 = 3.
                            int shift = methodKey + methodKey;
                            int addend = methodIndex;
                            while (addend != 0) {
                                int sum = shift ^ addend;
                                addend = (shift & addend) << 1;
                                shift = sum;
                            }
                            int mixed = (tableKey | shift) & (~tableKey | ~shift);
                            methodCodes[methodIndex] = mapper.fromOffset((mixed & offset) + (mixed | offset));
                            methodIndex++;
                        }
                        Method method = contextClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(context, arguments);
                        } catch (InvocationTargetException e1) {
                            throw e1.getCause();
                        }
                        target.onFailure(-1,
                                ((Resources) resources).getString(ResourceIds.string.network_protocol_error),
                                new Bundle());
                    }
                    // Both handled branches return null; results reach the caller only through the
                    // callback.
                    break;
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // Rethrows the original throwable, checked or not, without wrapping it. The throw
            // statement compiles because the helper never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleEvent(i, objArr);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
