/*
 * Turns the response of a point card upgrade request into a callback result. The two event
 * overrides pass the ApiResult to dispatch. dispatch either logs the result and reports a generic
 * error, or parses the body with Gson and calls onSuccess or onError. For generic errors it calls
 * a no-argument method on contextHolder.context through reflection, casts the result to Resources
 * and sends the network_protocol_error string with code -1 and an empty Bundle. Any Throwable
 * inside dispatch is rethrown unchanged through sneakyThrow.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.point.card.upgrade.PaycoPointCardUpgradeResult;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 포인트 카드 업그레이드 요청의 응답을 처리하고 결과를 콜백으로 전달한다.
 */
public class PointCardUpgrader extends BaseEventHandler {

    /**
     * Receives the outcome; if a callback call inside the parsing try throws, the catch block
     * calls onError afterwards as well.
     */
    public final ResultCallback33 callback;
    /**
     * Used only for its context, the object on which the reflective Resources lookup is invoked.
     */
    public final PointCardRequests contextHolder;

    public PointCardUpgrader(PointCardRequests contextHolder, ResultCallback33 callback) {
        this.contextHolder = contextHolder;
        this.callback = callback;
    }

    @Override
    public void onEventStart(ApiResult result) {
        dispatch(1200871, result);
    }

    @Override
    public void onEventEnd(ApiResult result) {
        dispatch(788452, result);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        try {
            switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    // This branch ignores the body: it logs apiResult1.message after a decoded
                    // prefix and then always reports the generic error.
                    ApiResult apiResult1 = (ApiResult) objArr[0];

                    NeloThrowableEnum neloCode = NeloThrowableEnum.PAYCO_POINT_CARD;
                    String message = TextDecoder.decode("", (short) (MaskSeed.value() ^ 0xffff96e4), (short) (MaskSeed.value() ^ 0xffff9a8a)) + apiResult1.message;
                    ErrorLogger.reportSimple(TagDecoder.decode("", (short) (XorSeed.value() ^ 0x4b65), (short) (XorSeed.value() ^ 0x71e1)), neloCode, message);

                    // Context 에서 Resources 를 리플렉션으로 가져온다
                    Context context = contextHolder.context;
                    // Each code point is mapped to a value by the CharCodec for its character,
                    // shifted by classKey XOR its index, and mapped back. The array is sized to
                    // the source length, so each code point has one slot. The text built here is
                    // the class name given to Class.forName.
                    short classKey = (short) (ShiftSeed.value() ^ 0x70be);
                    int[] classChars = new int["".length()];
                    CodePointIterator classIterator = new CodePointIterator("");
                    int classLength = 0;
                    while (classIterator.hasNext()) {
                        int codePoint = classIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        classChars[classLength] = codec.fromValue((classKey ^ classLength) + codec.toValue(codePoint));
                        classLength++;
                    }
                    Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
                    // An empty parameter array selects the no-argument overload; the value
                    // returned by the call is later cast to Resources, so any other return type
                    // fails with ClassCastException.
                    Method method = contextClass.getMethod(NameDecoder.decode("", (short) (SaltSeed.value() ^ 0x878)), new Class[0]);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(context, new Object[0]);
                    } catch (InvocationTargetException targetException) {
                        // Unwrapping passes on the exception thrown by the invoked method itself.
                        // The outer catch then rethrows it through sneakyThrow.
                        throw targetException.getCause();
                    }
                    callback.onError(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
                    return null;
                }
                case 2: {
                    ApiResult apiResult2 = (ApiResult) objArr[0];

                    // The tag is decoded once per call and reused by every log line in this
                    // branch, the catch block included.
                    short tagKey = (short) (OffsetSeed.value() ^ 0xffff88da);
                    int[] tagChars = new int["".length()];
                    CodePointIterator tagIterator = new CodePointIterator("");
                    int tagLength = 0;
                    while (tagIterator.hasNext()) {
                        int codePoint = tagIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        tagChars[tagLength] = codec.fromValue(codec.toValue(codePoint) - (tagKey + tagKey + tagLength));
                        tagLength++;
                    }
                    String tag = new String(tagChars, 0, tagLength);
                    NeloThrowableEnum neloCode = NeloThrowableEnum.PAYCO_POINT_CARD;
                    // description prefixes the body when the server returns an unexpected code;
                    // description2 prefixes it when the request itself did not succeed.
                    String description = StringDecoder2.decode("", (short) (SaltSeed.value() ^ 0x5b82));
                    String description2 = WordDecoder.decode("", (short) (XorSeed.value() ^ 0x370b));

                    // This try covers parsing and every callback call, so an exception thrown by
                    // callback code also ends in the catch block's generic error.
                    try {
                        if (apiResult2.success) {
                            // The TypeToken subclass keeps the generic type
                            // ApiResponse<PaycoPointCardUpgradeResult> available at runtime.
                            // Malformed JSON throws into the catch, and Gson returns null for an
                            // empty body, which leads to the null-response branch below.
                            ApiResponse<PaycoPointCardUpgradeResult> response = new GsonBuilder().create().fromJson(apiResult2.body, new PaycoCardUpgradeTypeToken(this).getType());
                            if (response != null) {
                                if (response.isSuccessCode()) {
                                    // A success code with a null result is reported as the generic
                                    // error, so onSuccess is never called with null.
                                    if (response.result == null) {
                                        short messageKey = (short) (MaskSeed.value() ^ 0xffffd0f4);
                                        short messageStep = (short) (MaskSeed.value() ^ 0xffffeeca);
                                        int[] messageChars = new int["".length()];
                                        CodePointIterator messageIterator = new CodePointIterator("");
                                        int messageLength = 0;
                                        while (messageIterator.hasNext()) {
                                            int codePoint = messageIterator.next();
                                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                                            // The table key repeats through modulo: with a table
                                            // of 4 entries, index 5 uses entry 1.
                                            short tableKey = KeyTable.values[messageLength % KeyTable.values.length];
                                            messageChars[messageLength] = codec.fromValue((tableKey ^ (messageKey + messageKey + messageLength * messageStep)) + codec.toValue(codePoint));
                                            messageLength++;
                                        }
                                        ErrorLogger.reportSimple(tag, neloCode, new String(messageChars, 0, messageLength));

                                        Context context = contextHolder.context;
                                        short classKey = (short) (XorSeed.value() ^ 0x6c19);
                                        int[] classChars = new int["".length()];
                                        CodePointIterator classIterator = new CodePointIterator("");
                                        int classLength = 0;
                                        while (classIterator.hasNext()) {
                                            int codePoint = classIterator.next();
                                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                                            // This loop uses subtraction where the one in case 1
                                            // uses addition, so the same key pattern is reversed
                                            // here.
                                            classChars[classLength] = codec.fromValue(codec.toValue(codePoint) - (classKey ^ classLength));
                                            classLength++;
                                        }
                                        Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
                                        short methodKey = (short) (ShiftSeed.value() ^ 0x41ab);
                                        short methodOffset = (short) (ShiftSeed.value() ^ 0x7797);
                                        int[] methodChars = new int["".length()];
                                        CodePointIterator methodIterator = new CodePointIterator("");
                                        int methodLength = 0;
                                        while (methodIterator.hasNext()) {
                                            int codePoint = methodIterator.next();
                                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                                            methodChars[methodLength] = codec.fromValue(methodKey + methodLength + codec.toValue(codePoint) + methodOffset);
                                            methodLength++;
                                        }
                                        Method method = contextClass.getMethod(new String(methodChars, 0, methodLength), new Class[0]);
                                        Object resources;
                                        try {
                                            method.setAccessible(true);
                                            resources = method.invoke(context, new Object[0]);
                                        } catch (InvocationTargetException targetException) {
                                            throw targetException.getCause();
                                        }
                                        callback.onError(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
                                        return null;
                                    }

                                    callback.onSuccess(response.result);
                                    return null;
                                }

                                // Only this code carries extra data. response.tryCnt and
                                // response.maxTryCnt go into the Bundle under two decoded keys,
                                // together with the server's code and message.
                                if (response.code == 4702) {
                                    Bundle ext = new Bundle();
                                    short tryKey = (short) (OffsetSeed.value() ^ 0xffff859e);
                                    int[] tryChars = new int["".length()];
                                    CodePointIterator tryIterator = new CodePointIterator("");
                                    int tryLength = 0;
                                    while (tryIterator.hasNext()) {
                                        int codePoint = tryIterator.next();
                                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                                        short tableKey = KeyTable.values[tryLength % KeyTable.values.length];
                                        // Each code point is lowered by (tryKey + index) XOR the
                                        // cycling table entry.
                                        tryChars[tryLength] = codec.fromValue(codec.toValue(codePoint) - ((tryKey + tryLength) ^ tableKey));
                                        tryLength++;
                                    }
                                    ext.putInt(new String(tryChars, 0, tryLength), response.tryCnt);

                                    short limitKey = (short) (RotationSeed.value() ^ 0x66bc);
                                    short limitOffset = (short) (RotationSeed.value() ^ 0x1d66);
                                    int[] limitChars = new int["".length()];
                                    CodePointIterator limitIterator = new CodePointIterator("");
                                    int limitLength = 0;
                                    while (limitIterator.hasNext()) {
                                        int codePoint = limitIterator.next();
                                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                                        limitChars[limitLength] = codec.fromValue(limitKey + limitLength + codec.toValue(codePoint) - limitOffset);
                                        limitLength++;
                                    }
                                    ext.putInt(new String(limitChars, 0, limitLength), response.maxTryCnt);

                                    callback.onError(response.code, response.message, ext);
                                    return null;
                                }

                                // Any other server code logs the whole raw body and passes the
                                // server's code and message on unchanged, with no extra data.
                                ErrorLogger.reportSimple(tag, neloCode, description + apiResult2.body);
                                callback.onError(response.code, response.message, new Bundle());
                                return null;
                            }

                            // A null parse result is logged with a fixed message and turned into
                            // the generic error; here the class and method names come from decoder
                            // helpers instead of inline loops.
                            ErrorLogger.reportSimple(tag, neloCode, PhraseDecoder.decode("", (short) (MaskSeed.value() ^ 0xffff92a7), (short) (MaskSeed.value() ^ 0xffff830a)));
                            Context context = contextHolder.context;
                            Class<?> contextClass = Class.forName(SymbolDecoder.decode("", (short) (HashSeed.value() ^ 0xffffaeaa), (short) (HashSeed.value() ^ 0xffffd098)));
                            Method method = contextClass.getMethod(PhraseDecoder.decodeText("", (short) (MaskSeed.value() ^ 0xffffaaad), (short) (MaskSeed.value() ^ 0xffff97a1)), new Class[0]);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(context, new Object[0]);
                            } catch (InvocationTargetException targetException) {
                                throw targetException.getCause();
                            }
                            callback.onError(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
                            return null;
                        } else {
                            // When the result did not succeed, the body is never parsed; it is
                            // logged raw and the generic error is reported.
                            ErrorLogger.reportSimple(tag, neloCode, description2 + apiResult2.body);
                            Context context = contextHolder.context;
                            Class<?> contextClass = Class.forName(TokenDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0xffffe54b)));
                            Method method = contextClass.getMethod(KeyDecoder.decode("", (short) (SaltSeed.value() ^ 0x3971)), new Class[0]);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(context, new Object[0]);
                            } catch (InvocationTargetException targetException) {
                                throw targetException.getCause();
                            }
                            callback.onError(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
                            return null;
                        }
                    } catch (Exception e) {
                        // The exception's message is appended to a decoded prefix, and the
                        // exception itself is passed as the cause so its stack trace is logged
                        // too.
                        Exception inside = e;
                        StringBuilder loggerSb = new StringBuilder();
                        loggerSb.append(NameDecoder.decodeText("", (short) (HashSeed.value() ^ 0xfffff3fd)));
                        String exceptionMessage = inside.getMessage();
                        loggerSb.append(exceptionMessage);
                        String logStr = loggerSb.toString();
                        ErrorLogger.reportWithCause(tag, neloCode, logStr, inside);

                        Context context = contextHolder.context;
                        short classKey = (short) (MersenneRandom.nextInt() ^ 0xffff8095);
                        short classStep = (short) (MersenneRandom.nextInt() ^ 0xffffdac4);
                        int[] classChars = new int["".length()];
                        CodePointIterator classIterator = new CodePointIterator("");
                        int classLength = 0;
                        while (classIterator.hasNext()) {
                            int codePoint = classIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // The shift for each code point is (index × classStep) XOR classKey.
                            // For example, at index 2 with classStep 3 and classKey 1 the shift is
                            // 6 XOR 1 = 7.
                            classChars[classLength] = codec.fromValue(codec.toValue(codePoint) - ((classLength * classStep) ^ classKey));
                            classLength++;
                        }
                        Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
                        short methodKey = (short) (RotationSeed.value() ^ 0x20cc);
                        short methodOffset = (short) (RotationSeed.value() ^ 0x58c5);
                        int[] methodChars = new int["".length()];
                        CodePointIterator methodIterator = new CodePointIterator("");
                        int methodLength = 0;
                        while (methodIterator.hasNext()) {
                            int codePoint = methodIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            methodChars[methodLength] = codec.fromValue(codec.toValue(codePoint) - (methodKey + methodLength) - methodOffset);
                            methodLength++;
                        }
                        Method method = contextClass.getMethod(new String(methodChars, 0, methodLength), new Class[0]);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(context, new Object[0]);
                        } catch (InvocationTargetException targetException) {
                            throw targetException.getCause();
                        }
                        callback.onError(-1, ((Resources) resources).getString(R.string.network_protocol_error), new Bundle());
                    }
                    // Reached only after the catch block has reported the error; every other path
                    // in the try returns earlier.
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Writing this as throw keeps the statement a throw, so dispatch needs no return value
            // after it, while checked Throwables pass without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown unchanged whatever
     * its checked status.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
