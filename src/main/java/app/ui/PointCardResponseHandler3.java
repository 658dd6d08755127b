/*
 * Turns the outcome of a point card number request into calls on a ResultCallback15. onEventStart
 * logs the call's error message and fails the listener at once. onEventEnd parses a successful
 * body with Gson into an ApiResponse3 of PaycoPointCardMasterNumber, then calls onSuccess with the
 * result or onFailure with the server's code and message. Every other path logs to ErrorLogger
 * under the point card type and fails with code -1 and the network protocol error text. That text
 * comes from a Resources object fetched by a reflective, no-argument call on the held context, and
 * log prefixes, class names and method names are all decoded at run time from seed-keyed strings.
 */
package app.ui;

import pointcard.ActivityHolder2;

import com.milevo.payapp.R;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardMasterNumber;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class PointCardResponseHandler3 extends BaseEventHandler {
    /**
     * Supplies the Context whose resources hold the error text.
     */
    public final ActivityHolder2 contextHolder;
    /**
     * Receives every outcome, success or failure, exactly once per event.
     */
    public final ResultCallback15 listener;

    public PointCardResponseHandler3(ActivityHolder2 activityContext, ResultCallback15 callback) {
        this.contextHolder = activityContext;
        this.listener = callback;
    }

    /**
     * Builds a log line from a decoded prefix and apiResult.errorMessage, reports it, then fails
     * the listener with code -1; any throwable, checked or not, leaves through rethrow unchanged.
     */
    @Override
    public void onEventStart(ApiResult apiResult) {
        try {
            NeloThrowableEnum throwableType = NeloThrowableEnum.PAYCO_POINT_CARD;
            int keySeed = KeySeed.value();
            // ~-31775 is 0x7C1E, so this equals the complement of seed XOR 0x7C1E, cut to a short;
            // the step is built the same way.
            short messageKey = (short) (~-31775 & keySeed | ~keySeed & ~0x7c1e);
            int stepSeed = KeySeed.value();
            short messageStep = (short) (~-22542 & stepSeed | ~stepSeed & ~0x580d);
            int[] messageChars = new int["".length()];
            CodePointReader messageReader = new CodePointReader("");
            int messageIndex = 0;
            while (messageReader.hasNext()) {
                int codePoint = messageReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toIndex(codePoint);
                // The shift cycles through KeyTable.keys by position and wraps with the modulo, so
                // the table must not be empty or the modulo divides by zero.
                short shift = KeyTable.keys[messageIndex % KeyTable.keys.length];
                int product = messageIndex * messageStep;
                // (p & k) + (p | k) equals p + k, so mixed is position * step + key; with position
                // 1, step 2 and key 3 it is 5, and a shift of 6 then takes 5 XOR 6 = 3 off the
                // index.
                int mixed = (product & messageKey) + (product | messageKey);
                messageChars[messageIndex] = codec.fromIndex(value - (~mixed & shift | ~shift & mixed));
                messageIndex++;
            }
            String messagePrefix = new String(messageChars, 0, messageIndex);
            // A null errorMessage is appended as the text null instead of failing.
            String logMessage = new StringBuilder(messagePrefix).append(apiResult.errorMessage).toString();
            int tagSeed = MaskSeed.value();
            // The tag comes from StringCipher.decodePair, keyed by two shorts taken from separate
            // MaskSeed reads.
            ErrorLogger.reportSimple(StringCipher.decodePair("",
                    (short) (~-29309 & tagSeed | ~tagSeed & ~0x727c), (short) (MaskSeed.value() ^ 0xffffcee8)), throwableType, logMessage);
            ResultCallback15 callback = this.listener;
            Context context = this.contextHolder.context;
            int classSeed = ShiftSeed.value();
            // The receiver class is found by its decoded name, and getMethod then looks up a
            // public method with no parameters on it.
            Class<?> receiverClass = Class.forName(TextDecoder.decode("",
                    (short) ((classSeed | 0x21b2) & (~classSeed | ~8626))));
            int methodSeed = KeySeed.value();
            int methodStepSeed = KeySeed.value();
            Method resourcesGetter = receiverClass.getMethod(NameDecoder.decode("",
                    (short) (~-2631 & methodSeed | ~methodSeed & ~0xa46), (short) ((methodStepSeed | 0xfffff5af) & (~methodStepSeed | ~-2641))));
            Object resources;
            try {
                // Access is opened before the call. An exception thrown inside the called method
                // arrives wrapped in InvocationTargetException, so its cause is rethrown to keep
                // the real error.
                resourcesGetter.setAccessible(true);
                resources = resourcesGetter.invoke(context);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The returned object is cast to Resources; anything else raises ClassCastException,
            // which the outer catch passes on.
            callback.onFailure(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
        } catch (Throwable t) {
            // rethrow always throws, so this throw is never reached; it is there only to satisfy
            // Java's reachability rules.
            throw rethrow(t);
        }
    }

    /**
     * Labeled blocks route each failure to its own tail. break nullResult handles a success code
     * with no result, break nullResponse handles a body that Gson turns into null, and break
     * failed stores any exception in failure. Every normal path returns, so code after a block
     * runs only when the code breaks out of it.
     */
    @Override
    public void onEventEnd(ApiResult apiResult) {
        try {
            // All log strings are decoded before any branch so that every path, including the
            // exception report, can use them; logTag tags every report.
            String logTag = LabelDecoder.decode("", (short) (SaltSeed.value() ^ 0x39b8));
            short codeKey = (short) (OffsetSeed.value() ^ 0xffff8b5b);
            int offsetSeed = OffsetSeed.value();
            String errorCodePrefix = MessageDecoder.decode("", codeKey, (short) ((offsetSeed | 0xffffac51) & (~offsetSeed | ~-21423)));
            String failedRequestPrefix = TextDecoder.decodeAlt("", (short) (SaltSeed.value() ^ 0x5c59));
            Exception failure;
            failed:
            {
                nullResponse:
                {
                    nullResult:
                    {
                        ResultCallback15 callback;
                        Context context;
                        try {
                            // A failed request skips parsing and goes to the log call below, with
                            // failedRequestPrefix and the raw body.
                            if (apiResult.success) {
                                Gson gson = new GsonBuilder().create();
                                // ResultTypeToken19 supplies the full generic type so Gson can
                                // build ApiResponse3 of PaycoPointCardMasterNumber instead of a
                                // raw map.
                                Type type = new ResultTypeToken19(this).getType();
                                ApiResponse3<PaycoPointCardMasterNumber> response = gson.fromJson(apiResult.body, type);
                                // A body such as JSON null parses to null and is sent to the
                                // nullResponse tail.
                                if (response == null) {
                                    break nullResponse;
                                }
                                // Only a success code with a non-null result reaches onSuccess.
                                // Any other code is logged with the raw body and passed on to the
                                // listener with the server's own code and message.
                                if (response.isSuccessCode()) {
                                    if (response.result == null) {
                                        break nullResult;
                                    }
                                    this.listener.onSuccess(response.result);
                                    return;
                                }
                                ErrorLogger.reportSimple(logTag, NeloThrowableEnum.PAYCO_POINT_CARD,
                                        new StringBuilder(errorCodePrefix).append(apiResult.body).toString());
                                this.listener.onFailure(response.code, response.message, new Bundle());
                                return;
                            }
                            ErrorLogger.reportSimple(logTag, NeloThrowableEnum.PAYCO_POINT_CARD,
                                    new StringBuilder(failedRequestPrefix).append(apiResult.body).toString());
                            // These are read inside the try so that a failure here is routed to
                            // failed like any other.
                            callback = this.listener;
                            context = this.contextHolder.context;
                        } catch (Exception e) {
                            failure = e;
                            break failed;
                        }
                        // For a failed request, each reflective step has its own catch, so any
                        // exception breaks to failed instead of escaping.
                        int keySeed = KeySeed.value();
                        String className = SymbolDecoder.decode("", (short) (~-11023 & keySeed | ~keySeed & ~0x2b0e));
                        Class<?> receiverClass;
                        try {
                            receiverClass = Class.forName(className);
                        } catch (Exception e) {
                            failure = e;
                            break failed;
                        }
                        int maskSeed = MaskSeed.value();
                        String methodName = KeyedDecoder.decode("", (short) ((maskSeed | 0xffffc4d3) & (~maskSeed | ~-15149)));
                        try {
                            Method resourcesGetter = receiverClass.getMethod(methodName);
                            Object resources;
                            try {
                                resourcesGetter.setAccessible(true);
                                resources = resourcesGetter.invoke(context);
                            } catch (InvocationTargetException e) {
                                // If the cause is an Exception, the catch below stores it in
                                // failure. If it is an Error, it passes up to the outermost catch
                                // and is rethrown.
                                throw e.getCause();
                            }
                            callback.onFailure(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
                            return;
                        } catch (Exception e) {
                            failure = e;
                            break failed;
                        }
                    }
                    // The response parsed, but carries no result
                    int pivotSeed = PivotSeed.value();
                    int pivotStepSeed = PivotSeed.value();
                    // The logged message has no body attached. The steps after it match the failed
                    // request path, with their own decoded names.
                    String missingResultMessage = PairDecoder.decode("",
                            (short) (~22335 & pivotSeed | ~pivotSeed & 0x573f), (short) (~24685 & pivotStepSeed | ~pivotStepSeed & 0x606d));
                    ResultCallback15 callback;
                    Context context;
                    try {
                        ErrorLogger.reportSimple(logTag, NeloThrowableEnum.PAYCO_POINT_CARD, missingResultMessage);
                        callback = this.listener;
                        context = this.contextHolder.context;
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                    // The class name is decoded with a key of CipherSeed XOR 0x1292.
                    String className = KeyedDecoder.decodeAlt("", (short) (CipherSeed.value() ^ 0x1292));
                    Class<?> receiverClass;
                    try {
                        receiverClass = Class.forName(className);
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                    int shiftSeed = ShiftSeed.value();
                    String methodName = ShortKeyDecoder.decode("", (short) ((shiftSeed | 0x71bd) & (~shiftSeed | ~29117)));
                    try {
                        Method resourcesGetter = receiverClass.getMethod(methodName);
                        Object resources;
                        try {
                            resourcesGetter.setAccessible(true);
                            resources = resourcesGetter.invoke(context);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        callback.onFailure(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
                        return;
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                }
                // The response body could not be parsed into a response
                int pivotSeed = PivotSeed.value();
                // 2504 is 0x9C8, so this key is seed XOR 0x9C8.
                String missingResponseMessage = LabelDecoder.decodeAlt("", (short) ((pivotSeed | 0x9c8) & (~pivotSeed | ~2504)));
                ResultCallback15 callback;
                Context context;
                try {
                    ErrorLogger.reportSimple(logTag, NeloThrowableEnum.PAYCO_POINT_CARD, missingResponseMessage);
                    callback = this.listener;
                    context = this.contextHolder.context;
                } catch (Exception e) {
                    failure = e;
                    break failed;
                }
                int cipherSeed = CipherSeed.value();
                String className = ShortKeyDecoder.decodeAlt("", (short) (~5843 & cipherSeed | ~cipherSeed & 0x16d3));
                Class<?> receiverClass;
                try {
                    receiverClass = Class.forName(className);
                } catch (Exception e) {
                    failure = e;
                    break failed;
                }
                int methodSeed = OffsetSeed.value();
                short methodKey = (short) ((methodSeed | 0xffffb286) & (~methodSeed | ~-19834));
                short methodStep = (short) (OffsetSeed.value() ^ 0xffff8d26);
                int[] methodChars = new int["".length()];
                CodePointReader methodReader = new CodePointReader("");
                int methodIndex = 0;
                while (methodReader.hasNext()) {
                    int codePoint = methodReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toIndex(codePoint);
                    int product = methodIndex * methodStep;
                    // (p | k) & (~p | ~k) is p XOR k; with position 3, step 4 and key 1 the index
                    // drops by 12 XOR 1 = 13.
                    methodChars[methodIndex] = codec.fromIndex(value - ((product | methodKey) & (~product | ~methodKey)));
                    methodIndex++;
                }
                String methodName = new String(methodChars, 0, methodIndex);
                try {
                    Method resourcesGetter = receiverClass.getMethod(methodName);
                    Object resources;
                    try {
                        resourcesGetter.setAccessible(true);
                        resources = resourcesGetter.invoke(context);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    callback.onFailure(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
                    return;
                } catch (Exception e) {
                    // No break is needed here, because the failed block ends right after this
                    // catch and control falls through to the report.
                    failure = e;
                }
            }
            // Any exception on the paths above is reported here
            int failureSeed = MaskSeed.value();
            // The mask is 0xFFFF9287 on both sides, so the key is seed XOR that mask, cut to a
            // short.
            short failureKey = (short) ((failureSeed | 0xffff9287) & (~failureSeed | ~-28025));
            int[] failureChars = new int["".length()];
            CodePointReader failureReader = new CodePointReader("");
            int failureIndex = 0;
            while (failureReader.hasNext()) {
                int codePoint = failureReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toIndex(codePoint);
                // (k & k) + (k | k) + k equals 3k, and the next line adds 3k + position to each
                // index; with key 2 and position 4 it rises by 10.
                int shift = (failureKey & failureKey) + (failureKey | failureKey) + failureKey;
                failureChars[failureIndex] = codec.fromIndex((shift & failureIndex) + (shift | failureIndex) + value);
                failureIndex++;
            }
            String failurePrefix = new String(failureChars, 0, failureIndex);
            // A null message is appended as null, and the exception itself goes along as the
            // cause.
            ErrorLogger.reportWithCause(logTag, NeloThrowableEnum.PAYCO_POINT_CARD,
                    new StringBuilder(failurePrefix).append(failure.getMessage()).toString(), failure);
            ResultCallback15 callback = this.listener;
            Context context = this.contextHolder.context;
            int classSeed = CipherSeed.value();
            short classKey = (short) ((classSeed | 0x60ab) & (~classSeed | ~24747));
            short classStep = (short) (CipherSeed.value() ^ 0x1ee7);
            int[] classChars = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classIndex = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // The index first drops by key + position, then rises by step on the next line;
                // key 5, position 1 and step 2 give a net drop of 4.
                int value = codec.toIndex(codePoint) - ((classKey & classIndex) + (classKey | classIndex));
                classChars[classIndex] = codec.fromIndex((value & classStep) + (value | classStep));
                classIndex++;
            }
            Class<?> receiverClass = Class.forName(new String(classChars, 0, classIndex));
            int methodSeed = OffsetSeed.value();
            short methodKey = (short) ((methodSeed | 0xffffaddf) & (~methodSeed | ~-21025));
            short methodStep = (short) (OffsetSeed.value() ^ 0xffffd295);
            int[] methodChars = new int["".length()];
            CodePointReader methodReader = new CodePointReader("");
            int methodIndex = 0;
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toIndex(codePoint);
                int product = methodIndex * methodStep;
                // mixed is key XOR position * step, and the next line adds it to the index, since
                // (a & b) + (a | b) equals a + b.
                int mixed = ~methodKey & product | ~product & methodKey;
                methodChars[methodIndex] = codec.fromIndex((mixed & value) + (mixed | value));
                methodIndex++;
            }
            Method resourcesGetter = receiverClass.getMethod(new String(methodChars, 0, methodIndex));
            Object resources;
            try {
                resourcesGetter.setAccessible(true);
                resources = resourcesGetter.invoke(context);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // After an exception has been reported, the listener still gets the same code -1
            // failure as the other paths.
            callback.onFailure(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * T is inferred as RuntimeException at each call, so the unchecked cast lets any Throwable,
     * checked ones too, be thrown without a throws clause. It never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
