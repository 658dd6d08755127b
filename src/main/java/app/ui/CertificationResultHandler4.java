/*
 * Turns a certification API outcome into calls on a ResultCallback35. onEventStart, onEventEnd and
 * dispatch all land in handleEvent. Code 1 logs the response message and reports a generic
 * protocol-error string. Code 2 parses the response body as JSON into a header-and-body envelope,
 * then reports success with the body or an error built from the header. Localized text comes from
 * a method looked up by name through reflection and invoked on host.context, with the class and
 * method names built at run time. Any Throwable leaves unchecked through rethrow.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class CertificationResultHandler4 extends BaseEventHandler {
    public final CertificationApi host;
    public final ResultCallback35 listener;

    public CertificationResultHandler4(CertificationApi owner, ResultCallback35 callback) {
        this.host = owner;
        this.listener = callback;
    }

    /**
     * The branch is chosen by reducing i modulo a divisor built from DispatchKey.value(). Wrapping
     * the whole switch in one try lets reflective checked exceptions and unwrapped causes escape
     * through rethrow without a throws clause.
     */
    private Object handleEvent(int i, Object... pArgs) {
        try {
            switch (i % (0x586c8949 ^ DispatchKey.value())) {
                case 1: {
                    // pArgs[0] must be an ApiResponse27, or the cast throws.
                    ApiResponse27 response = (ApiResponse27) pArgs[0];

                    // The report joins a decoded prefix with response.message; a null message is
                    // appended as the text null.
                    ErrorLogger.reportSimple(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION,
                            IntMath.decode("", (short) (RegisterBank.computeIntHash() ^ 0xfe0))
                                    + response.message);
                    int classSeed = SecureSeed.randomInt();
                    int classKey = SecureSeed.randomInt();
                    // (s | c) & (~s | ~c) keeps exactly the bits set in one operand, so the first
                    // key is classSeed ^ 0x3da9 (15785 is 0x3da9). The second key is likewise
                    // classKey ^ 0x2516.
                    Class<?> contextClass = Class.forName(PairKeyDecoder.decode("",
                            (short) ((classSeed | 0x3da9) & (~classSeed | ~15785)), (short) (~9494 & classKey | ~classKey & 0x2516)));
                    int nameSeed = SeedProviderT.getSeedValue();
                    // -27284 is 0xffff956c as an int, so nameKey is nameSeed ^ 0xffff956c
                    // truncated to a short.
                    short nameKey = (short) ((nameSeed | 0xffff956c) & (~nameSeed | ~-27284));
                    int offsetSeed = SeedProviderT.getSeedValue();
                    short nameOffset = (short) (~-8783 & offsetSeed | ~offsetSeed & ~0x224e);
                    // Decodes the accessor name one code point at a time.
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each value is lowered by nameKey + count and then by nameOffset, so the
                        // shift grows by one per position; for example, with nameKey 5 and
                        // nameOffset 2, the code point at count 2 drops by 9.
                        codePoints[count] = codec.fromValue(codec.toValue(codePoint) - (nameKey + count) - nameOffset);
                        count++;
                    }
                    // The built name must match a public no-argument method, or getMethod throws
                    // NoSuchMethodException, which escapes through rethrow.
                    Method accessor = contextClass.getMethod(new String(codePoints, 0, count));
                    Object resources;
                    try {
                        accessor.setAccessible(true);
                        resources = accessor.invoke(host.context);
                    } catch (InvocationTargetException invocationError) {
                        // Unwrapping means callers see the invoked method's own exception rather
                        // than the reflective wrapper.
                        throw invocationError.getCause();
                    }
                    // The accessor's result is cast to Resources, and the error goes out with code
                    // -1 and a new Bundle.
                    listener.onError(-1, "", ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
                    return null;
                }
                case 2: {
                    ApiResponse27 successResponse = (ApiResponse27) pArgs[0];
                    int prefixSeed = MersenneRandom.nextInt();
                    // The prefix is built before parsing so the unsuccessful-header branch below
                    // can prepend it to the raw body.
                    String logPrefix = ShiftDecoder.decode("", (short) ((prefixSeed | 0x1166) & (~prefixSeed | ~4454)));

                    try {
                        Gson gson = new GsonBuilder().create();

                        // The anonymous TypeToken subclass keeps the generic argument
                        // SignHistoryResponse, which erasure would drop from a class literal, so
                        // Gson can build a typed body.
                        Type listType = new TypeToken<ApiResponse33<SignHistoryResponse>>() {
                            }.getType();
                        // A malformed body makes fromJson throw, and a null body yields null, so
                        // the header access then throws. Both cases end in the catch block below.
                        ApiResponse33<SignHistoryResponse> responseData = gson.fromJson(successResponse.body, listType);

                        if (responseData.header.getSuccessful()) {
                            listener.onSuccess(responseData.body);
                        } else {
                            ErrorLogger.reportSimple(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION,
                                    logPrefix + successResponse.body);

                            // The generic string is used only when both messages test empty; if
                            // either has text, both go to the listener unchanged.
                            if (StringUtils2.isEmpty(responseData.header.resultMessage) && StringUtils2.isEmpty(responseData.header.clientMessage)) {
                                ResultCallback35 callback = listener;
                                Context context = host.context;
                                int messageId = R.string.network_protocol_error;
                                int classSeed = PcgRandom.seedInt();
                                Class<?> contextClass = Class.forName(IntMath.decode("",
                                        (short) (~-32187 & classSeed | ~classSeed & ~0x7dba)));
                                int nameSeed = MersenneRandom.nextInt();
                                short nameKey = (short) ((nameSeed | 0xcdd) & (~nameSeed | ~3293));
                                // Decodes the lookup method name one code point at a time.
                                int[] codePoints = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int count = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    // The shift is twice nameKey plus the position; for example,
                                    // nameKey 3 lowers the code point at count 1 by 7.
                                    codePoints[count] = codec.fromValue(codec.toValue(codePoint) - (nameKey + nameKey + count));
                                    count++;
                                }
                                // This lookup takes an int and is invoked on host.context with the
                                // string resource id, so it returns the message text directly.
                                Method stringMethod = contextClass.getMethod(new String(codePoints, 0, count), int.class);
                                Object message;
                                try {
                                    stringMethod.setAccessible(true);
                                    message = stringMethod.invoke(context, messageId);
                                } catch (InvocationTargetException invocationError) {
                                    throw invocationError.getCause();
                                }
                                callback.onError(-1, "", (String) message, new Bundle());
                            }else{
                                // Server-supplied resultCode, resultMessage and clientMessage are
                                // passed on as they are.
                                listener.onError(responseData.header.resultCode, responseData.header.resultMessage, responseData.header.clientMessage, new Bundle());
                            }
                        }
                    } catch (Exception e) {
                        int nameSeed = RegisterBank.computeIntHash();
                        short nameKey = (short) (~15099 & nameSeed | ~nameSeed & 0x3afb);
                        // Decodes the log message one code point at a time.
                        int[] codePoints = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Here the shift is added rather than subtracted: each value gains
                            // nameKey plus its position.
                            codePoints[count] = codec.fromValue(nameKey + count + codec.toValue(codePoint));
                            count++;
                        }
                        // The caught exception is attached to the log entry. The listener still
                        // gets the generic error below, so it hears of the failure in every
                        // branch.
                        ErrorLogger.reportWithCause(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION, new String(codePoints, 0, count), e);
                        int classSeed = RegisterBank.computeIntHash();
                        Class<?> contextClass = Class.forName(OffsetDecoder.decode("",
                                (short) ((classSeed | 0x1bdb) & (~classSeed | ~7131))));
                        int accessorSeed = MersenneRandom.nextInt();
                        // The second key comes from a separate MersenneRandom.nextInt() call made
                        // while the arguments are evaluated, after accessorSeed was drawn.
                        Method accessor = contextClass.getMethod(DualKeyDecoder.decode("", (short) (~8197 & accessorSeed | ~accessorSeed & 0x2005),
                                (short) (MersenneRandom.nextInt() ^ 0x369d)));
                        Object resources;
                        try {
                            accessor.setAccessible(true);
                            resources = accessor.invoke(host.context);
                        } catch (InvocationTargetException invocationError) {
                            throw invocationError.getCause();
                        }
                        listener.onError(-1, "", ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
                    }

                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves handleEvent as if unchecked.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse27) {
        // Calls handleEvent with code 1 directly, bypassing dispatch.
        handleEvent(1, apiResponse27);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse27) {
        // Code 2 runs the parsing branch on the response body.
        handleEvent(2, apiResponse27);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handleEvent(code, args);
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
