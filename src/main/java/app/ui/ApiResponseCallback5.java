/*
 * Handles the outcome of a payment-list request for a PaymentScreen. Both callback entry points
 * and the dispatch hook feed one selector-switched handler. The selector is reduced modulo a value
 * derived from MersenneRandom, and the remainder picks a branch. Branch 1 reports a network error
 * text to the screen's callback and logs the raw response body. Branch 2 parses the body into an
 * ApiResponse3 and forwards success, server error or exception to that same callback. Each branch
 * reads the screen's callback and context, gets Resources reflectively from that context, and logs
 * under NeloThrowableEnum.PAYMENT_ALL_LIST.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * The screen reference is never null-checked, so a null screen fails with NullPointerException on
 * first use inside a branch. That exception is rethrown by the outer catch.
 */
public class ApiResponseCallback5 extends BaseEventHandler {
    public final PaymentScreen screen;

    public ApiResponseCallback5(PaymentScreen screen) {
        this.screen = screen;
    }

    // Routes each callback by selector; checked exceptions are rethrown unchanged.
    private Object handleResponse(int selector, Object... args) {
        try {
            // The divisor is recomputed from MersenneRandom.nextInt() on every call, so the case a
            // selector reaches depends on that value. Remainders other than 1 and 2 fall to
            // default and do nothing. If the XOR yields zero, the modulo throws
            // ArithmeticException, which the outer catch rethrows.
            switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    // args[0] must be an ApiResponse27. A missing argument raises
                    // ArrayIndexOutOfBoundsException and a wrong type raises ClassCastException,
                    // and both leave through rethrow.
                    ApiResponse27 response = (ApiResponse27) args[0];
                    LoadCallback2<ItemList2> callback = this.screen.callback;
                    Context ctx = this.screen.context;
                    Class<?> contextClass = Class.forName(CertificateUtil.decodeStringA("", (short) (RandomGenerator.getSeedInt() ^ 0xffff810b)));
                    Class<?>[] paramTypes = new Class[0];
                    Object[] paramValues = new Object[0];
                    int keySeed = SeedProviderT.getValue();
                    // The expression equals the bitwise complement of keySeed XOR 0x19e9,
                    // truncated to a short. It is built from the same SeedProviderT source as
                    // offset.
                    short key = (short) (~-6634 & keySeed | ~keySeed & ~0x19e9);
                    int offsetSeed = SeedProviderT.getValue();
                    short offset = (short) (~-21035 & offsetSeed | ~offsetSeed & ~0x522a);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iter = new CodePointIterator("");

                    int n;
                    // Each code point is shifted and written at position n. When the loop ends, n
                    // is the count written, so only that filled prefix becomes the method name.
                    for (n = 0; iter.hasNext(); ++n) {
                        int code = iter.nextChar();
                        CharCodec codec = CharCodec.forCode(code);
                        int value = codec.measure(code);
                        int tmp = (key & n) + (key | n);
                        // The sum (a & b) + (a | b) always equals a + b, so encoded is value + key
                        // + n. For example, key 3 and n 2 give (3&2)+(3|2) = 2+3 = 5.
                        int encoded = (tmp & value) + (tmp | value);
                        codePoints[n] = codec.transform(encoded + offset);
                    }

                    String resourceMethodName = new String(codePoints, 0, n);
                    // With an empty paramTypes array, getMethod matches only a public method that
                    // takes no parameters. NoSuchMethodException goes to the outer catch.
                    Method getResourcesMethod = contextClass.getMethod(resourceMethodName, paramTypes);

                    Object resources;

                    try {
                        getResourcesMethod.setAccessible(true);
                        resources = getResourcesMethod.invoke(ctx, paramValues);
                    } catch (InvocationTargetException e) {
                        // The reflective wrapper is unwrapped, so callers see the exception the
                        // invoked method itself threw.
                        throw e.getCause();
                    }

                    // The invoked result is cast to Resources. The callback is told of failure
                    // before any logging, so a later logging failure cannot stop onFail from
                    // running.
                    String errorMsg = ((Resources) resources).getString(ResourceIds6.string.common_error_network);
                    callback.onFail(errorMsg);
                    NeloThrowableEnum errorType = NeloThrowableEnum.PAYMENT_ALL_LIST;
                    int prefixSeed = SecureSeed.randomInt();
                    String neloPrefix = PayloadParser.transformStringWithTable("", (short) (~6789 & prefixSeed | ~prefixSeed & 0x1a85));
                    // If response.body is null, StringBuilder appends the text "null".
                    String logMessage = (new StringBuilder(neloPrefix)).append(response.body).toString();
                    int tagKeySeed = KeyTable.getIntValue();
                    short tagKey = (short) (~18981 & tagKeySeed | ~tagKeySeed & 0x4a25);
                    int tagOffsetSeed = KeyTable.getIntValue();
                    short tagOffset = (short) ((tagOffsetSeed | 0x3b7) & (~tagOffsetSeed | ~951));
                    int[] tagCodePoints = new int["".length()];
                    CodePointIterator tagIter = new CodePointIterator("");

                    int idx;
                    for (idx = 0; tagIter.hasNext(); ++idx) {
                        int code = tagIter.nextChar();
                        CharCodec codec = CharCodec.forCode(code);
                        int value = codec.measure(code);
                        int result = tagKey + idx;
                        result += value;
                        // Each tag character is value + tagKey + idx - tagOffset, passed through
                        // the codec.
                        result -= tagOffset;
                        tagCodePoints[idx] = codec.transform(result);
                    }

                    String logTag = new String(tagCodePoints, 0, idx);
                    ErrorLogger.reportSimple(logTag, errorType, logMessage);
                    return null;
                }
                case 2: {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    short tagKey = (short) (MersenneRandom.nextInt() ^ 0xffffb634);
                    int[] tagCodePoints = new int["".length()];
                    CodePointIterator tagIter = new CodePointIterator("");

                    int w;
                    for (w = 0; tagIter.hasNext(); ++w) {
                        int code = tagIter.nextChar();
                        CharCodec codec = CharCodec.forCode(code);
                        int value = codec.measure(code);
                        // Each character is value - (tagKey + w), so the subtracted amount grows
                        // by one per position.
                        tagCodePoints[w] = codec.transform(value - (tagKey + w));
                    }

                    String logTag = new String(tagCodePoints, 0, w);
                    int prefixSeed = KeyTable.getIntValue();
                    String prefix = PayloadParser.transformString("", (short) ((prefixSeed | 0x77e1) & (~prefixSeed | ~30689)));
                    // Parsing sits outside the inner try, so a parse failure skips onException and
                    // leaves through the outer rethrow. A null apiResponse, by contrast, fails on
                    // isSuccess inside the try and is handled there.
                    ApiResponse3 apiResponse = (ApiResponse3) JsonParser2.fromJson12(response.body, (new ResponseTypeToken(this)).getType());

                    try {
                        // On success the result is cast to ItemList2. Otherwise the server code
                        // and message go to onServerError, then a warning is logged as prefix plus
                        // code.
                        if (apiResponse.isSuccess()) {
                            this.screen.callback.onSuccess((ItemList2) apiResponse.result);
                        } else {
                            this.screen.callback.onServerError(apiResponse.code, apiResponse.getMessage());
                            String msg = new StringBuilder(prefix).append(apiResponse.code).toString();
                            ErrorLogger.warnNelo(logTag, NeloThrowableEnum.PAYMENT_ALL_LIST, msg);
                        }
                    } catch (Exception e) {
                        ErrorLogger.logError(logTag, e.getMessage(), e);
                        LoadCallback2<ItemList2> callback = this.screen.callback;
                        Context ctx = this.screen.context;
                        int classSeed = MersenneRandom.nextInt();
                        Class<?> classRef = Class.forName(PayloadCodec.decodeString("", (short) ((classSeed | 0xfffff2a3) & (~classSeed | ~-3421))));

                        Class<?>[] paramTypes = new Class[0];
                        Object[] paramValues = new Object[0];
                        int nameKeySeed = KeyTable.getIntValue();
                        short nameKey = (short) (~26616 & nameKeySeed | ~nameKeySeed & 0x67f8);
                        int nameStepSeed = KeyTable.getIntValue();
                        short nameStep = (short) ((nameStepSeed | 0x4eb0) & (~nameStepSeed | ~20144));
                        int[] buffer = new int["".length()];
                        CodePointIterator iter = new CodePointIterator("");

                        int idx;
                        for (idx = 0; iter.hasNext(); ++idx) {
                            int code = iter.nextChar();
                            CharCodec codec = CharCodec.forCode(code);
                            int ch = codec.measure(code);
                            int scaled = idx * nameStep;
                            // The subtrahend (~a & b | ~b & a) is nameKey XOR (idx * nameStep).
                            buffer[idx] = codec.transform(ch - (~nameKey & scaled | ~scaled & nameKey));
                        }

                        String resourceName = new String(buffer, 0, idx);
                        Method getterMethod = classRef.getMethod(resourceName, paramTypes);

                        Object res;
                        try {
                            getterMethod.setAccessible(true);
                            res = getterMethod.invoke(ctx, paramValues);
                        } catch (InvocationTargetException ex) {
                            throw ex.getCause();
                        }

                        String errMsg = ((Resources) res).getString(ResourceIds6.string.common_error_unknown);
                        callback.onException(errMsg, e);
                        NeloThrowableEnum errorType = NeloThrowableEnum.PAYMENT_ALL_LIST;
                        short slot1 = (short) (RandomGenerator.getSeedInt() ^ 0xfffff0fd);
                        short slot2 = (short) (RandomGenerator.getSeedInt() ^ 0xfffff004);
                        int[] writeBuf = new int["".length()];
                        CodePointIterator writer = new CodePointIterator("");

                        int n;
                        for (n = 0; writer.hasNext(); ++n) {
                            int code = writer.nextChar();
                            CharCodec codec = CharCodec.forCode(code);
                            int mod = codec.measure(code);
                            int changed = slot1 + n;
                            // Each character is mod - (slot1 + n) - slot2.
                            writeBuf[n] = codec.transform(mod - changed - slot2);
                        }

                        String header = new String(writeBuf, 0, n);
                        StringBuilder builder = new StringBuilder(header);
                        builder.append(e.getMessage());

                        int suffixSeed = KeyTable.getIntValue();
                        short p = (short) ((suffixSeed | 0x7a8c) & (~suffixSeed | ~31372));
                        int[] dataArr = new int["".length()];
                        CodePointIterator dataIter = new CodePointIterator("");

                        int idxC;
                        for (idxC = 0; dataIter.hasNext(); ++idxC) {
                            int code = dataIter.nextChar();
                            CharCodec codec = CharCodec.forCode(code);
                            // (p | i) & (~p | ~i) is p XOR idxC, so each position gets a different
                            // offset.
                            int adj = (p | idxC) & (~p | ~idxC);
                            dataArr[idxC] = codec.transform(adj + codec.measure(code));
                        }

                        String suffix = new String(dataArr, 0, idxC);
                        builder.append(suffix);

                        // The log entry is header, then the exception message, then the suffix,
                        // then the full stack trace rendered by Arrays.toString.
                        StackTraceElement[] traceArr = e.getStackTrace();
                        String traceStr = Arrays.toString(traceArr);
                        builder.append(traceStr);

                        String logMsg = builder.toString();
                        ErrorLogger.reportSimple(logTag, errorType, logMsg);
                    }

                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Checked exceptions from reflection or the invoked getter pass through unchanged
            // instead of being wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        // The fixed selector is still reduced by the per-call divisor before a case is chosen.
        this.handleResponse(97041, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        this.handleResponse(339642, response);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        // External callers reach the same handler with their own selector and arguments.
        return handleResponse(selector, args);
    }

    /**
     * T is inferred as RuntimeException at the call site, so any Throwable, checked or not, is
     * thrown without being declared. The method never returns normally, and the caller's throw
     * only satisfies the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
