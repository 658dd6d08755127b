/*
 * Handles the outcome of a point-card notice request by logging it through ErrorLogger and
 * reporting it to the held ResultCallback33. Each event method passes a fixed code and the
 * response into a selector switch with two acting branches. One branch parses a successful
 * response body with Gson and passes the notice message to onSuccess; otherwise it passes the
 * server's code and message, or a generic protocol error, to onError. The other branch logs the
 * response message and reports only the generic error. Every generic error fetches Resources by
 * reflection from the requests object's context to look up network_protocol_error.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.point.card.PaycoPointCardNoticeMessage;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PointCardHandler3 extends BaseEventHandler {

    /**
     * Supplies the Context whose Resources give the error text on the generic error paths.
     */
    public final PointCardRequests requests;
    /**
     * Receives the outcome: onSuccess with the parsed notice, or onError with a code, a message
     * and an empty Bundle.
     */
    public final ResultCallback33 callback;

    public PointCardHandler3(PointCardRequests pointCardActivity, ResultCallback33 pointCardNoticeRunnable) {
        this.requests = pointCardActivity;
        this.callback = pointCardNoticeRunnable;
    }

    @Override
    public void onEventStart(ApiResponse27 apiResult) {
        // Forwards the response under this event's code; the selector decides which branch, if
        // any, runs.
        dispatch(824841, apiResult);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResult) {
        dispatch(1115962, apiResult);
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        // Lets callers holding a raw code reach the same branches as the event methods.
        return dispatch(i, objArr);
    }

    // Calls are routed by a selector; texts and reflective lookups are decoded at run time.
    private Object dispatch(int i, Object... objArr) {
        try {
            // The code is reduced modulo a value mixed from MersenneRandom.nextInt(). Only
            // remainders 1 and 2 act; any other remainder returns null without touching the
            // callback.
            switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 2: {
                    ApiResponse27 apiResponse = (ApiResponse27) objArr[0];
                    NeloThrowableEnum type;
                    Exception e;

                    int tagSeed = XorShiftRandom.nextSeed();
                    // The tag is built before the try, so the null-result, server-failure,
                    // transport-failure and exception paths all log under the same tag.
                    String logTag = StringDecoder.decode("", (short) (~-9413 & tagSeed | ~tagSeed & ~0x24c4));
                    int failSeed1 = LcgRandom.nextSeed();
                    short failKey = (short) ((failSeed1 | 0x72ec) & (~failSeed1 | ~29420));
                    int failSeed2 = LcgRandom.nextSeed();
                    short failShift = (short) (~28002 & failSeed2 | ~failSeed2 & 0x6d62);
                    // The array is sized by char count, which is never below the code point count,
                    // so new String copies only the first failCount entries.
                    int[] failChars = new int["".length()];
                    CodePointIterator failIt = new CodePointIterator("");
                    int failCount = 0;
                    while (failIt.hasNext()) {
                        int cp = failIt.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        int offset = mapper.toOffset(cp);
                        int shifted = failKey + failCount;
                        // (a & b) + (a | b) equals a + b, so each offset moves by failKey plus the
                        // index minus failShift. For example, offset 10 with key 3 at index 2 and
                        // shift 4 gives 10 + 5 - 4 = 11.
                        failChars[failCount] = mapper.fromOffset((shifted & offset) + (shifted | offset) - failShift);
                        failCount++;
                    }
                    String failurePrefix = new String(failChars, 0, failCount);
                    int bodySeed = RandomGenerator.getSeedInt();
                    // Labels the logged body only when the request itself did not succeed.
                    String bodyPrefix = CodeTransformer.transform("", (short) ((bodySeed | 0xde8) & (~bodySeed | ~3560)));

                    try {
                        if (apiResponse.success) {
                            // The body is parsed through a type token bound to this handler. A
                            // malformed body makes Gson throw, which lands in the catch below; a
                            // null or empty body yields null.
                            ApiResult responseApiResult = (ApiResult) new GsonBuilder().create().fromJson(apiResponse.body, new PointCardNoticeTypeToken(this).getType());
                            // A null parse result is logged and reported as the generic protocol
                            // error with code -1.
                            if (responseApiResult == null) {
                                type = NeloThrowableEnum.PAYCO_POINT_CARD;
                                String errorMsg = StringDecoder.unscramble("", (short) (RandomGenerator.getSeedInt() ^ 0x3d06));
                                ErrorLogger.reportSimple(logTag, type, errorMsg);
                                Context context = this.requests.context;
                                int classSeed = MersenneRandom.nextInt();
                                String className = MaskDecoder.decode("", (short) ((classSeed | 0xffffbb22) & (~classSeed | ~-17630)));
                                // The class is named at run time and its no-argument method is
                                // found by name and invoked on the context to obtain Resources.
                                Class<?> resourcesOwner = Class.forName(className);
                                Class[] parameterTypes = new Class[0];
                                Object[] arguments = new Object[0];
                                int methodSeed1 = MersenneRandom.nextInt();
                                int methodSeed2 = MersenneRandom.nextInt();
                                String methodName = PairDecoder.decode("", (short) (~-22938 & methodSeed1 | ~methodSeed1 & ~0x5999),
                                        (short) ((methodSeed2 | 0xffffe0a0) & (~methodSeed2 | ~-8032)));
                                Method method = resourcesOwner.getMethod(methodName, parameterTypes);
                                Object resources;
                                try {
                                    method.setAccessible(true);
                                    resources = method.invoke(context, arguments);
                                } catch (InvocationTargetException ite) {
                                    // The invoked method's own exception is unwrapped. If it is an
                                    // Exception, the catch below reports it as a further generic
                                    // error.
                                    throw ite.getCause();
                                }
                                // Code -1 and the network_protocol_error text are the same on
                                // every generic error path, and the Bundle is always new and
                                // empty.
                                this.callback.onError(-1, ((Resources) resources).getString(ResourceIds6.string.network_protocol_error), new Bundle());
                                break;
                            }
                            // Only a result reporting success reaches onSuccess, with its result
                            // field cast to the notice message type.
                            if (responseApiResult.isSuccess()) {
                                this.callback.onSuccess((PaycoPointCardNoticeMessage) responseApiResult.result);
                                break;
                            }
                            // On a server-side failure the whole body is logged after
                            // failurePrefix, and then the server's code and message go to the
                            // callback.
                            ErrorLogger.reportSimple(logTag, NeloThrowableEnum.PAYCO_POINT_CARD, new StringBuilder(failurePrefix).append(apiResponse.body).toString());
                            // If code is a String, a non-numeric value makes Integer.valueOf
                            // throw, and the catch below turns that into a generic error.
                            this.callback.onError(Integer.valueOf(responseApiResult.code), responseApiResult.message, new Bundle());
                            break;
                        }
                        // This line is reached only when success is false: the raw body is logged
                        // after bodyPrefix and nothing is parsed.
                        ErrorLogger.reportSimple(logTag, NeloThrowableEnum.PAYCO_POINT_CARD, new StringBuilder(bodyPrefix).append(apiResponse.body).toString());
                        Context context = this.requests.context;
                        int classSeed1 = MersenneRandom.nextInt();
                        int classSeed2 = MersenneRandom.nextInt();
                        // The same reflective Resources lookup as above runs, with class and
                        // method names built from different seeds.
                        String className = KeyedDecoder.decode("",
                                (short) (~-31098 & classSeed1 | ~classSeed1 & ~0x7979), (short) (~-397 & classSeed2 | ~classSeed2 & ~0x18c));
                        Class<?> resourcesOwner = Class.forName(className);
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        int methodSeed = MersenneRandom.nextInt();
                        String methodName = ShiftDecoder.decode("", (short) ((methodSeed | 0xffff81ac) & (~methodSeed | ~-32340)));
                        Method method = resourcesOwner.getMethod(methodName, parameterTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(context, arguments);
                        } catch (InvocationTargetException ite) {
                            throw ite.getCause();
                        }
                        this.callback.onError(-1, ((Resources) resources).getString(ResourceIds6.string.network_protocol_error), new Bundle());
                        break;
                    } catch (Exception e2) {
                        // This catch takes any Exception from the try, including one thrown by
                        // onSuccess or onError. In that case the callback may then get a further
                        // onError. Errors are not caught here and go to the outer handler.
                        e = e2;
                        type = NeloThrowableEnum.PAYCO_POINT_CARD;
                    }

                    int causeSeed = SeedGenerator.getCachedInt();
                    short causeKey = (short) ((causeSeed | 0x5b8b) & (~causeSeed | ~23435));
                    int[] causeChars = new int["".length()];
                    CodePointIterator causeIt = new CodePointIterator("");
                    int causeCount = 0;
                    while (causeIt.hasNext()) {
                        int cp = causeIt.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        int offset = mapper.toOffset(cp);
                        // The key table is cycled by index modulo its length, so strings longer
                        // than the table reuse its keys.
                        short tableKey = KeyTable.keys[causeCount % KeyTable.keys.length];
                        int shifted = (causeKey & causeKey) + (causeKey | causeKey) + causeCount;
                        // (causeKey & causeKey) + (causeKey | causeKey) is 2 × causeKey, and the
                        // masked pair is an XOR. For example, key 5 at index 1 with table key 6
                        // gives (10 + 1) ^ 6 = 13, which is added to the offset.
                        causeChars[causeCount] = mapper.fromOffset((~shifted & tableKey | ~tableKey & shifted) + offset);
                        causeCount++;
                    }
                    String exceptionPrefix = new String(causeChars, 0, causeCount);
                    // The exception is passed as the cause, and its message follows the prefix; a
                    // null message appends the text null.
                    ErrorLogger.reportWithCause(logTag, type, new StringBuilder(exceptionPrefix).append(e.getMessage()).toString(), e);
                    Context context = this.requests.context;
                    short classKey = (short) (LcgRandom.nextSeed() ^ 0x1f81);
                    int[] classChars = new int["".length()];
                    CodePointIterator classIt = new CodePointIterator("");
                    int classCount = 0;
                    while (classIt.hasNext()) {
                        int cp = classIt.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        // Each character drops by 2 × classKey plus its index. For example, key 3
                        // at index 4 subtracts 10.
                        classChars[classCount] = mapper.fromOffset(mapper.toOffset(cp) - ((classKey & classKey) + (classKey | classKey) + classCount));
                        classCount++;
                    }
                    // This lookup is outside the inner try, so a ClassNotFoundException here goes
                    // straight to the outer handler.
                    Class<?> resourcesOwner = Class.forName(new String(classChars, 0, classCount));
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    int methodSeed = PcgRandom.seedInt();
                    short methodKey = (short) ((methodSeed | 0xffffa0b5) & (~methodSeed | ~-24395));
                    int[] methodChars = new int["".length()];
                    CodePointIterator methodIt = new CodePointIterator("");
                    int methodCount = 0;
                    while (methodIt.hasNext()) {
                        int cp = methodIt.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        int offset = mapper.toOffset(cp);
                        int shifted = methodKey + methodCount;
                        // (shifted & offset) + (shifted | offset) is shifted + offset, so each
                        // code point rises by methodKey plus its index.
                        methodChars[methodCount] = mapper.fromOffset((shifted & offset) + (shifted | offset));
                        methodCount++;
                    }
                    // getMethod finds only public methods; a missing name throws
                    // NoSuchMethodException to the outer handler.
                    Method method = resourcesOwner.getMethod(new String(methodChars, 0, methodCount), parameterTypes);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(context, arguments);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                    // Whatever caused the exception, the callback gets the same generic error.
                    this.callback.onError(-1, ((Resources) resources).getString(ResourceIds6.string.network_protocol_error), new Bundle());
                    break;
                }
                // This branch handles a failed event. The response message is logged after a built
                // prefix, no body is parsed, and the generic protocol error goes to the callback.
                case 1: {
                    ApiResponse27 apiResponse2 = (ApiResponse27) objArr[0];
                    NeloThrowableEnum type = NeloThrowableEnum.PAYCO_POINT_CARD;
                    int prefixSeed1 = MersenneRandom.nextInt();
                    short prefixKey = (short) ((prefixSeed1 | 0xffffae82) & (~prefixSeed1 | ~-20862));
                    int prefixSeed2 = MersenneRandom.nextInt();
                    short prefixStep = (short) (~-30666 & prefixSeed2 | ~prefixSeed2 & ~0x77c9);
                    int[] prefixChars = new int["".length()];
                    CodePointIterator prefixIt = new CodePointIterator("");
                    int prefixCount = 0;
                    while (prefixIt.hasNext()) {
                        int cp = prefixIt.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        int offset = mapper.toOffset(cp);
                        short tableKey = KeyTable.keys[prefixCount % KeyTable.keys.length];
                        int mask = prefixCount * prefixStep + prefixKey;
                        // (a | b) & (~a | ~b) is a ^ b, so each offset drops by the table key XOR
                        // (index × prefixStep + prefixKey). For example, table key 4 with step 2
                        // and key 1 at index 3 gives 4 ^ 7 = 3.
                        prefixChars[prefixCount] = mapper.fromOffset(offset - ((tableKey | mask) & (~tableKey | ~mask)));
                        prefixCount++;
                    }
                    String prefix = new String(prefixChars, 0, prefixCount);
                    // A null message appends the text null after the prefix.
                    String detail = new StringBuilder(prefix).append(apiResponse2.message).toString();
                    int tagSeed1 = PcgRandom.seedInt();
                    short tagKey = (short) (~-4463 & tagSeed1 | ~tagSeed1 & ~0x116e);
                    int tagSeed2 = PcgRandom.seedInt();
                    short tagStep = (short) (~-7101 & tagSeed2 | ~tagSeed2 & ~0x1bbc);
                    int[] tagChars = new int["".length()];
                    CodePointIterator tagIt = new CodePointIterator("");
                    int tagCount = 0;
                    while (tagIt.hasNext()) {
                        int cp = tagIt.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        int offset = mapper.toOffset(cp);
                        short tableKey = KeyTable.keys[tagCount % KeyTable.keys.length];
                        // The mask is 2 × tagKey plus index × tagStep; it is XOR-ed with the
                        // cycling table key and added to the offset.
                        int mask = tagKey + tagKey + tagCount * tagStep;
                        tagChars[tagCount] = mapper.fromOffset(((tableKey | mask) & (~tableKey | ~mask)) + offset);
                        tagCount++;
                    }
                    ErrorLogger.reportSimple(new String(tagChars, 0, tagCount), type, detail);
                    Context context = this.requests.context;
                    int classSeed = RandomGenerator.getSeedInt();
                    short classKey = (short) (~13940 & classSeed | ~classSeed & 0x3674);
                    int[] classChars = new int["".length()];
                    CodePointIterator classIt = new CodePointIterator("");
                    int classCount = 0;
                    while (classIt.hasNext()) {
                        int cp = classIt.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        // (~n & k | ~k & n) is n ^ k, so each character drops by its index XOR
                        // classKey. For example, key 6 at index 3 subtracts 5.
                        classChars[classCount] = mapper.fromOffset(mapper.toOffset(cp) - (~classCount & classKey | ~classKey & classCount));
                        classCount++;
                    }
                    Class<?> resourcesOwner = Class.forName(new String(classChars, 0, classCount));
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    short methodKey = (short) (SeedGenerator.getCachedInt() ^ 0x2356);
                    int methodSeed = SeedGenerator.getCachedInt();
                    short methodStep = (short) ((methodSeed | 0x7970) & (~methodSeed | ~31088));
                    int[] methodChars = new int["".length()];
                    CodePointIterator methodIt = new CodePointIterator("");
                    int methodCount = 0;
                    while (methodIt.hasNext()) {
                        int cp = methodIt.next();
                        CharMapper mapper = CharMapper.forCodePoint(cp);
                        int offset = mapper.toOffset(cp);
                        // (methodKey & n) + (methodKey | n) is methodKey + n, so each code point
                        // rises by methodKey, its index and methodStep.
                        int shifted = (methodKey & methodCount) + (methodKey | methodCount);
                        methodChars[methodCount] = mapper.fromOffset(shifted + offset + methodStep);
                        methodCount++;
                    }
                    Method method = resourcesOwner.getMethod(new String(methodChars, 0, methodCount), parameterTypes);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(context, arguments);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                    // The same generic error and empty Bundle are used as in the other branch.
                    this.callback.onError(-1, ((Resources) resources).getString(ResourceIds6.string.network_protocol_error), new Bundle());
                    break;
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // Checked reflection exceptions and rethrown causes leave unchanged through
            // sneakyThrow, so dispatch needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
