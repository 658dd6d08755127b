/*
 * Handles the result of a certification request and reports it to a ResultCallback35, either as a
 * parsed CertificationResult or as an error code with messages. onEventStart, onEventEnd and
 * dispatch all pass a selector to handleEvent, and its remainder picks case 1, case 2 or a null
 * return. Case 1 logs the response message and reports the generic certification-issue error. Case
 * 2 parses the JSON body and falls back to that same generic error when parsing or message lookup
 * throws. Error text is read from the activity's context through methods found by reflection, with
 * class and method names built at run time.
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

public class CertificationResultHandler extends BaseEventHandler {
    /**
     * Supplies the context used for every reflective resource lookup.
     */
    public final CertificationApi activity;
    public final ResultCallback35 listener;

    public CertificationResultHandler(CertificationApi activity, ResultCallback35 listener) {
        super();
        this.activity = activity;
        this.listener = listener;
    }

    // Routes calls to the event handlers by the selector value
    private Object handleEvent(int what, Object... args) {
        try {
            // The divisor mixes a constant with MersenneRandom.nextInt(), so which case is reached
            // depends on that value as well as on the selector.
            switch (what % (0x586C8949 ^ MersenneRandom.nextInt())) {
                case 1:
                    {
                        // args[0] must be an ApiResponse27; a missing or different argument
                        // throws, and the outer catch rethrows it.
                        ApiResponse27 response = (ApiResponse27) args[0];
                        // Logs a decoded prefix followed by the response message, under the
                        // certification error type.
                        ErrorLogger.reportSimple(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION,
                                new StringBuilder(ByteUtils2.decodeWithShift("",
                                (short) (RandomGenerator.getSeedInt() ^ 0xffffe68f))).append(response.message).toString());
                        ResultCallback35 callback = this.listener;
                        Context context = activity.context;
                        // The class name is decoded with a key taken from
                        // SeedGenerator.getCachedInt() and then loaded by name.
                        Class<?> contextClass = Class.forName(ApkCertLoader.decodeString("",
                                (short) (SeedGenerator.getCachedInt() ^ 0x7c4d)));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        int seed = SeedGenerator.getCachedInt();
                        // (seed | c) & (~seed | ~c) is seed ^ c, and 31334 is 0x7a66, so the key
                        // is the low 16 bits of seed ^ 0x7a66.
                        short key = (short) ((seed | 0x7a66) & (~seed | ~31334));
                        int[] codes = new int["".length()];
                        CharIterator iterator = new CharIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int ch = iterator.next();
                            GlyphMapper mapper = GlyphMapper.forChar(ch);
                            int code = mapper.toCode(ch);
                            int shift = key + length;
                            // Each character code is raised by key + length, using (a & b) + (a |
                            // b) = a + b.
                            codes[length] = mapper.fromCode((shift & code) + (shift | code));
                            // The same sum identity adds one: length 2 gives 0 + 3 = 3.
                            length = (length & 1) + (length | 1);
                        }
                        // The method is looked up with no parameters, to match the empty
                        // parameterTypes and arguments arrays.
                        Method method = contextClass.getMethod(new String(codes, 0, length), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflection wrapper so that the callee's own exception
                            // reaches the outer catch.
                            throw e.getCause();
                        }
                        // The invoked method's result must be a Resources; the callback gets code
                        // -1, an empty first message and the certification-issue string.
                        callback.onError(-1, "", ((Resources) result).getString(R.string.payco_certification_issue_error),
                                new Bundle());
                        break;
                    }
                case 2:
                    {
                        ApiResponse27 response = (ApiResponse27) args[0];
                        // Decoded before parsing, but used only when the header reports failure.
                        String logPrefix = IntMath.decode("",
                                (short) (KeyTable.getIntValue() ^ 0x1929));
                        Exception error;
                        // Leaving this block by break parse, or by reaching its end, goes to the
                        // fallback below; a plain break leaves the whole switch instead.
                        parse: {
                            ResultCallback35 callback;
                            Context context;
                            int messageId;
                            try {
                                // The TypeToken keeps the generic CertificationResult argument, so
                                // Gson builds the body as that type.
                                ApiResponse33 apiResponse = (ApiResponse33) new GsonBuilder().create().fromJson(response.body, new TypeToken<ApiResponse33<CertificationResult>>() {
                            }.getType());
                                if (apiResponse.header.getSuccessful()) {
                                    // This call sits inside the try, so an Exception thrown by
                                    // onSuccess is caught and also leads to the fallback onError.
                                    this.listener.onSuccess((CertificationResult) apiResponse.body);
                                    break;
                                }
                                ErrorLogger.reportSimple(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION,
                                        new StringBuilder(logPrefix).append(response.body).toString());
                                // A server message in either field is passed on with the header's
                                // own result code.
                                if (!StringUtils2.isEmpty(apiResponse.header.resultMessage) || !StringUtils2.isEmpty(apiResponse.header.clientMessage)) {
                                    this.listener.onError(apiResponse.header.resultCode, apiResponse.header.resultMessage, apiResponse.header.clientMessage, new Bundle());
                                    break;
                                }
                                callback = this.listener;
                                context = activity.context;
                                // Neither message is set, so the protocol-error string is looked
                                // up after leaving the try.
                                messageId = R.string.network_protocol_error;
                            } catch (Exception e) {
                                error = e;
                                break parse;
                            }
                            int seed = SeedProviderT.nextSeed();
                            // With c = ~-22717 = 0x58bc, the expression is (c & seed) | (~c &
                            // ~seed), the complement of seed ^ c.
                            short key = (short) (~-22717 & seed | ~seed & ~0x58bc);
                            int seed2 = SeedProviderT.nextSeed();
                            short step = (short) (~-23543 & seed2 | ~seed2 & ~0x5bf6);
                            int[] codes = new int["".length()];
                            CharIterator iterator = new CharIterator("");
                            int length = 0;
                            while (iterator.hasNext()) {
                                int ch = iterator.next();
                                GlyphMapper mapper = GlyphMapper.forChar(ch);
                                // Each code is lowered by key + length, and then step is added
                                // through the sum identity.
                                int shifted = mapper.toCode(ch) - (key + length);
                                codes[length] = mapper.fromCode((shifted & step) + (shifted | step));
                                length = (length & 1) + (length | 1);
                            }
                            String className = new String(codes, 0, length);
                            lookup: {
                                Class contextClass;
                                Class[] parameterTypes;
                                Object[] arguments;
                                try {
                                    // If the class fails to load, the method lookup is skipped and
                                    // control goes straight to the fallback.
                                    contextClass = Class.forName(className);
                                    // The method looked up takes one int, which is the resource id
                                    // chosen above.
                                    parameterTypes = new Class[]{int.class};
                                    arguments = new Object[]{messageId};
                                } catch (Exception e) {
                                    error = e;
                                    break lookup;
                                }
                                int seed3 = SeedProviderT.nextSeed();
                                int seed4 = SeedProviderT.nextSeed();
                                // Two keys from two fresh seeds decode the method name.
                                String methodName = DualKeyDecoder.decode("",
                                        (short) ((seed3 | 0xffffc9a5) & (~seed3 | ~-13915)),
                                        (short) (~-2665 & seed4 | ~seed4 & ~0xa68));
                                try {
                                    Method method = contextClass.getMethod(methodName, parameterTypes);
                                    Object result;
                                    try {
                                        method.setAccessible(true);
                                        result = method.invoke(context, arguments);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    // The invoked method must return a String, and that String
                                    // becomes the client message with code -1.
                                    callback.onError(-1, "", (String) result, new Bundle());
                                    break;
                                } catch (Exception e) {
                                    error = e;
                                }
                            }
                        }
                        // Parsing or message lookup failed: report it and fall back to the generic error
                        String logTag = CertificationApi.logTag;
                        NeloThrowableEnum throwableType = NeloThrowableEnum.CERTIFICATION;
                        int seed = SeedSource.next();
                        int seed2 = SeedSource.next();
                        // Logs with the caught exception as the cause, so its stack trace is kept.
                        ErrorLogger.reportWithCause(logTag, throwableType,
                                MaskedStringDecoder.decode("",
                                (short) (~17329 & seed | ~seed & 0x43b1), (short) ((seed2 | 0x2f31) & (~seed2 | ~12081))), error);
                        ResultCallback35 callback = this.listener;
                        Context context = activity.context;
                        int seed3 = SecureSeed.randomInt();
                        short key = (short) ((seed3 | 0x43f2) & (~seed3 | ~17394));
                        int seed4 = SecureSeed.randomInt();
                        short step = (short) (~10980 & seed4 | ~seed4 & 0x2ae4);
                        int[] codes = new int["".length()];
                        CharIterator iterator = new CharIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int ch = iterator.next();
                            GlyphMapper mapper = GlyphMapper.forChar(ch);
                            int code = mapper.toCode(ch);
                            short mask = ShortKeys.values[length % ShortKeys.values.length];
                            // (key & key) + (key | key) is key + key, so offset starts at 2 * key.
                            int offset = (key & key) + (key | key);
                            int product = length * step;
                            // Adds length * step to offset through carries: offset 10 and product
                            // 6 give sum 12 and carry 4, then sum 8 and carry 8, then sum 0 and
                            // carry 16, then sum 16 and carry 0, which is 16.
                            while (product != 0) {
                                int sum = offset ^ product;
                                product = (offset & product) << 1;
                                offset = sum;
                            }
                            // The code is raised by mask XOR offset, with the mask cycling through
                            // ShortKeys.values by index.
                            codes[length] = mapper.fromCode(((mask | offset) & (~mask | ~offset)) + code);
                            length++;
                        }
                        Class<?> contextClass = Class.forName(new String(codes, 0, length));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        // As in case 1, this is a no-argument method on the context whose result
                        // is cast to Resources.
                        Method method = contextClass.getMethod(ShiftedStringDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0xffffd6aa)), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The fallback ends with the same certification-issue error that case 1
                        // reports.
                        callback.onError(-1, "", ((Resources) result).getString(R.string.payco_certification_issue_error),
                                new Bundle());
                        break;
                    }
                default:
                    // Unmatched remainders do nothing and return null.
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // Anything thrown, checked or not, leaves unchanged through rethrow; the throw keyword
            // only satisfies the compiler, because rethrow never returns.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        // The response becomes args[0], and the selector reaches a case only through the remainder
        // in handleEvent.
        handleEvent(994661, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        // Passes the response on the same way as onEventStart, with a different selector.
        handleEvent(412422, response);
    }

    @Override
    public Object dispatch(int what, Object... args) {
        // Lets callers supply both the selector and the argument array directly.
        return handleEvent(what, args);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
