/*
 * Handles the response to a point-card issue request and reports the outcome to the result
 * callback, logging every failure path with a tag. onEventStart and onEventEnd feed the response
 * into handle with fixed indices, and dispatch exposes handle directly. The failure paths fetch a
 * Resources object reflectively from the held context to look up the network protocol error text.
 * Any throwable escaping handle is rethrown unchanged rather than wrapped.
 */
package app.ui;

import pointcard.ActivityHolder2;

import com.milevo.payapp.R;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardIssueCardResult;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PointCardIssueHandler2 extends BaseEventHandler {
    /**
     * Receives onSuccess with the parsed result, or onFailure with a code, a message and an empty
     * Bundle.
     */
    public final ResultCallback15 callback;
    /**
     * Source of the context used for the reflective Resources lookup on failure paths.
     */
    public final ActivityHolder2 env;

    public PointCardIssueHandler2(ActivityHolder2 env, ResultCallback15 callback) {
        this.env = env;
        this.callback = callback;
    }

    // Routes dispatch indices to the request failure and response handlers.
    private Object handle(int i, Object... os) {
        // One try around the whole switch lets checked exceptions from class loading, method
        // lookup or unwrapped invocation causes leave through rethrow.
        try {
            // The index is reduced modulo a seed-derived divisor. Case 1 treats the response as a
            // failed request, case 2 parses and routes it, and any other value returns null
            // without touching the callback.
            switch (i % (0x586c8949 ^ RuntimeSeed.value())) {
                case 1: {
                    ApiResponse27 response = (ApiResponse27) os[0];
                    NeloThrowableEnum throwableEnum = NeloThrowableEnum.PAYCO_POINT_CARD;
                    // The log message is a decoded prefix followed by the response's own message
                    // field.
                    String message = ShortPairDecoder.decode("", (short) (MaskSeed.value() ^ 0xfffffa94), (short) (MaskSeed.value() ^ 0xffffcbac)) + response.message;
                    // The tag loop offsets each code point by key XOR index, with the key
                    // truncated to 16 bits.
                    short tagKey = (short) (ShiftSeed.value() ^ 0xffffeff9);
                    // Sized by the source's char count, which is at least its code-point count, so
                    // every write fits.
                    int[] tagChars = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        tagChars[tagLength] = codec.encode((tagKey ^ tagLength) + codec.decode(codePoint));
                        tagLength++;
                    }
                    ErrorLogger.reportSimple(new String(tagChars, 0, tagLength), throwableEnum, message);
                    Context context = this.env.context;
                    short classKey = (short) (RuntimeSeed.value() ^ 0xffff8881);
                    int[] classChars = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        short shift = ShiftTable.SHIFTS[classLength % ShiftTable.SHIFTS.length];
                        // The offset here is (2*key + index) XOR the ShiftTable entry that cycles
                        // with the index.
                        classChars[classLength] = codec.encode(((classKey + classKey + classLength) ^ shift) + codec.decode(codePoint));
                        classLength++;
                    }
                    // The built string names the class to load; a public no-argument method named
                    // by the decoded string is then looked up on it.
                    Class<?> owner = Class.forName(new String(classChars, 0, classLength));
                    Method method = owner.getMethod(SingleKeyDecoder.decode("", (short) (RuntimeSeed.value() ^ 0xffffffdb)), new Class[0]);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        // The method runs on the context, and its result must be a Resources or
                        // the cast below throws ClassCastException, which the outer catch
                        // rethrows.
                        resources = method.invoke(context, new Object[0]);
                    } catch (InvocationTargetException e) {
                        // Unwrapping the cause lets callers see the exception the method itself
                        // threw instead of the reflection wrapper.
                        throw e.getCause();
                    }
                    // Failures that have no server code use -1, the localized protocol error text
                    // and a fresh empty Bundle.
                    this.callback.onFailure(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
                    break;
                }
                case 2: {
                    ApiResponse27 response = (ApiResponse27) os[0];
                    short tagKey = (short) (OffsetSeed.value() ^ 0xffff93c7);
                    int[] tagChars = new int["".length()];
                    CodePointReader tagReader = new CodePointReader("");
                    int tagLength = 0;
                    while (tagReader.hasNext()) {
                        int codePoint = tagReader.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        tagChars[tagLength] = codec.encode(tagKey + tagLength + codec.decode(codePoint));
                        tagLength++;
                    }
                    // The tag and both error prefixes are built before parsing so that every
                    // branch below can use them.
                    String tag = new String(tagChars, 0, tagLength);
                    short prefixKey = (short) (XorSeed.value() ^ 0x48f0);
                    int[] prefixChars = new int["".length()];
                    CodePointReader prefixReader = new CodePointReader("");
                    int prefixLength = 0;
                    while (prefixReader.hasNext()) {
                        int codePoint = prefixReader.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // The offset is three times the key plus the index.
                        prefixChars[prefixLength] = codec.encode(prefixKey + prefixKey + prefixKey + prefixLength + codec.decode(codePoint));
                        prefixLength++;
                    }
                    String resultErrorPrefix = new String(prefixChars, 0, prefixLength);
                    String responseErrorPrefix = DualKeyDecoder.decode("", (short) (XorSeed.value() ^ 0x6c97), (short) (XorSeed.value() ^ 0x2c7a));
                    // Any Exception thrown inside, including parse errors, reflection failures and
                    // exceptions from the callback itself, lands in the catch below, which reports
                    // a failure. So a callback that throws from onSuccess also receives onFailure.
                    try {
                        if (response.success) {
                            // Gson deserializes the body into the generic response wrapper, using
                            // the element type captured by the token created with this handler.
                            ApiResponse3<PaycoPointCardIssueCardResult> parsed = (ApiResponse3) new GsonBuilder().create().fromJson(response.body, new ResponseTypeToken54(this).getType());
                            // A null parse result is treated as a protocol error: the failure is
                            // logged with the shared tag and reported with code -1.
                            if (parsed == null) {
                                short emptyKey = (short) (PadSeed.value() ^ 0x155e);
                                short emptyStep = (short) (PadSeed.value() ^ 0x2080);
                                int[] emptyChars = new int["".length()];
                                CodePointReader emptyReader = new CodePointReader("");
                                int emptyLength = 0;
                                while (emptyReader.hasNext()) {
                                    int codePoint = emptyReader.nextCodePoint();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    int offset = emptyLength * emptyStep;
                                    // The offset is the key XOR (index * step).
                                    emptyChars[emptyLength] = codec.encode((emptyKey ^ offset) + codec.decode(codePoint));
                                    emptyLength++;
                                }
                                ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD, new String(emptyChars, 0, emptyLength));
                                Context context = this.env.context;
                                Class<?> owner = Class.forName(DualKeyDecoder.decodeShifted("", (short) (StepSeed.value() ^ 0x30c7), (short) (StepSeed.value() ^ 0x5fd7)));
                                short methodKey = (short) (ShiftSeed.value() ^ 0xffffcc19);
                                short methodStep = (short) (ShiftSeed.value() ^ 0xffffaa4f);
                                int[] methodChars = new int["".length()];
                                CodePointReader methodReader = new CodePointReader("");
                                int methodLength = 0;
                                while (methodReader.hasNext()) {
                                    int codePoint = methodReader.nextCodePoint();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    short shift = ShiftTable.SHIFTS[methodLength % ShiftTable.SHIFTS.length];
                                    // The offset here is (2*key + index*step) XOR the cycling
                                    // ShiftTable entry.
                                    int offset = methodKey + methodKey + methodLength * methodStep;
                                    methodChars[methodLength] = codec.encode((shift ^ offset) + codec.decode(codePoint));
                                    methodLength++;
                                }
                                Method method = owner.getMethod(new String(methodChars, 0, methodLength), new Class[0]);
                                Object resources;
                                try {
                                    method.setAccessible(true);
                                    resources = method.invoke(context, new Object[0]);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                this.callback.onFailure(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
                            } else if (parsed.isSuccess()) {
                                if (parsed.result == null) {
                                    short missingKey = (short) (MaskSeed.value() ^ 0xffffebbf);
                                    int[] missingChars = new int["".length()];
                                    CodePointReader missingReader = new CodePointReader("");
                                    int missingLength = 0;
                                    while (missingReader.hasNext()) {
                                        int codePoint = missingReader.nextCodePoint();
                                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                                        // This loop subtracts (key XOR index) from each code point
                                        // instead of adding it.
                                        missingChars[missingLength] = codec.encode(codec.decode(codePoint) - (missingKey ^ missingLength));
                                        missingLength++;
                                    }
                                    ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD, new String(missingChars, 0, missingLength));
                                    Context context = this.env.context;
                                    Class<?> owner = Class.forName(StringDecoder2.decode("", (short) (RuntimeSeed.value() ^ 0xffff8eaa), (short) (RuntimeSeed.value() ^ 0xfffff132)));
                                    Method method = owner.getMethod(StepDecoder.decode("", (short) (MaskSeed.value() ^ 0xffffc885)), new Class[0]);
                                    Object resources;
                                    try {
                                        method.setAccessible(true);
                                        resources = method.invoke(context, new Object[0]);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    this.callback.onFailure(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
                                    break;
                                }
                                // Reached only when parsing succeeded, the wrapper reports success
                                // and a result is present.
                                this.callback.onSuccess(parsed.result);
                            } else {
                                // A parsed but unsuccessful response logs the raw body and
                                // forwards the server's own code and message instead of -1.
                                ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD, resultErrorPrefix + response.body);
                                this.callback.onFailure(Integer.valueOf(parsed.code), parsed.message, new Bundle());
                            }
                        } else {
                            // A response that was not successful at all logs the raw body after
                            // the response prefix and reports -1 with the protocol error text.
                            ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_POINT_CARD, responseErrorPrefix + response.body);
                            Context context = this.env.context;
                            Class<?> owner = Class.forName(StringDecoder2.decode("", (short) (PadSeed.value() ^ 0xdda), (short) (PadSeed.value() ^ 0x1c43)));
                            Method method = owner.getMethod(TableDecoder.decode("", (short) (StepSeed.value() ^ 0x1c7d)), new Class[0]);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(context, new Object[0]);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            this.callback.onFailure(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
                        }
                    } catch (Exception e) {
                        // Logs with the exception attached, its message appended to a decoded
                        // prefix.
                        ErrorLogger.reportWithCause(tag, NeloThrowableEnum.PAYCO_POINT_CARD, StepDecoder.decodeMasked("", (short) (XorSeed.value() ^ 0x3f46)) + e.getMessage(), e);
                        Context context = this.env.context;
                        short classKey = (short) (RuntimeSeed.value() ^ 0xffffde64);
                        int[] classChars = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classLength = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // The offset is twice the key plus the index.
                            classChars[classLength] = codec.encode(classKey + classKey + classLength + codec.decode(codePoint));
                            classLength++;
                        }
                        Class<?> owner = Class.forName(new String(classChars, 0, classLength));
                        short methodKey = (short) (PadSeed.value() ^ 0x546e);
                        short methodStep = (short) (PadSeed.value() ^ 0x35c0);
                        int[] methodChars = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodLength = 0;
                        while (methodReader.hasNext()) {
                            int codePoint = methodReader.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int offset = methodLength * methodStep;
                            // Subtracts (index*step) XOR key from each code point.
                            methodChars[methodLength] = codec.encode(codec.decode(codePoint) - (offset ^ methodKey));
                            methodLength++;
                        }
                        Method method = owner.getMethod(new String(methodChars, 0, methodLength), new Class[0]);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(context, new Object[0]);
                        } catch (InvocationTargetException e1) {
                            // A throwable from here escapes this catch and reaches the outer
                            // handler, so the callback then gets no failure call.
                            throw e1.getCause();
                        }
                        this.callback.onFailure(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
                    }
                    break;
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // rethrow never returns; writing throw only tells the compiler this path ends.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        // Both event methods pass the response to handle; which case a fixed index selects depends
        // on the runtime seed.
        handle(351771, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        handle(448812, response);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
