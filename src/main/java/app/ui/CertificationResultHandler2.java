/*
 * Turns the start and end events of a certification request into success or error calls on a
 * ResultCallback35. On start, it logs the response message and reports the generic issuance-error
 * text. On end, it parses the body as JSON into an ApiResponse33 wrapping a SessionResponse. It
 * then forwards the body on success, forwards the server's code and messages when either message
 * is present, and otherwise reports a protocol-error text. Both entry points route through handle,
 * which rethrows any throwable unchecked; resources and strings come from context methods found by
 * reflection.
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

/**
 * The holder is read only for its context; the callback receives every reported outcome.
 */
public class CertificationResultHandler2 extends BaseEventHandler {
    public final CertificationApi holder;
    public final ResultCallback35 callback;

    public CertificationResultHandler2(CertificationApi api, ResultCallback35 authCallback) {
        this.holder = api;
        this.callback = authCallback;
    }

    /**
     * The code, reduced modulo a runtime value, selects the case, and unmatched codes return null.
     * Each reflective call unwraps InvocationTargetException so the callee's own exception
     * propagates, and the outer catch rethrows it through sneakyThrow without wrapping.
     */
    private Object handle(int i, Object... o) {
        try {
            switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: { // onEventStart
                    ApiResponse27 apiResponse27 = (ApiResponse27) o[0];
                    // Logs under the certification category, a decoded prefix followed by the
                    // response message.
                    ErrorLogger.reportSimple(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION,
                            new StringBuilder(ByteUtils4.decode("", (short) (SeedGenerator.getCachedInt() ^ 0xffffdf4f)))
                                    .append(apiResponse27.message).toString());
                    ResultCallback35 target = this.callback;
                    Context context = holder.context;
                    // A no-argument method is found on a class loaded by name and called on the
                    // context; its result is cast to Resources below, so that method must return
                    // one.
                    Class<?> contextClass = Class.forName(ByteUtils2.decodeWithShift("", (short) (MersenneRandom.nextInt() ^ 0x3e8a)));
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    short key = (short) (SeedState.current() ^ 0x3e3f);
                    int[] chars = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int index = 0;
                    while (stringCursor.hasNext()) {
                        int nextChar = stringCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                        int measured = strategy.measure(nextChar);
                        // The method name is built one code point at a time by subtracting twice
                        // the key plus the position; with key 3, the code point at position 2
                        // drops by 3 + 3 + 2 = 8.
                        chars[index] = strategy.transform(measured - (key + key + index));
                        index++;
                    }
                    Method method = contextClass.getMethod(new String(chars, 0, index), parameterTypes);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        // Rethrows the callee's exception itself rather than the reflection
                        // wrapper.
                        throw e.getCause();
                    }
                    // Reports code -1 with an empty result message, the localized issuance-error
                    // text as the client message and an empty Bundle.
                    target.onError(-1, "", ((Resources) resources).getString(R.string.payco_certification_issue_error),
                            new Bundle());
                    break;
                }
                case 2: { // onEventEnd
                    ApiResponse27 apiResponse27 = (ApiResponse27) o[0];
                    // Used only as the prefix of the raw body in the failure log.
                    String prefix = ByteUtils4.decodeShifted("", (short) (MersenneRandom.nextInt() ^ 0x527a));
                    try {
                        // A fresh Gson parses the raw body; the anonymous TypeToken keeps the
                        // SessionResponse type argument, so the body field deserializes as that
                        // type. A malformed body, a null result or a missing header ends in the
                        // catch below.
                        ApiResponse33 sessionResponse = (ApiResponse33) new GsonBuilder().create().fromJson(apiResponse27.body, new TypeToken<ApiResponse33<SessionResponse>>() {
                            }.getType());

                        // On success the session body goes to onSuccess and nothing is logged.
                        if (sessionResponse.header.getSuccessful()) {
                            callback.onSuccess((SessionResponse) sessionResponse.body);
                            break;
                        }

                        ErrorLogger.reportSimple(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION,
                                new StringBuilder(prefix).append(apiResponse27.body).toString());

                        // The server's code and messages are forwarded as given when either
                        // message is not blank, even if the other one is blank.
                        if (!StringUtils2.isBlank(sessionResponse.header.resultMessage) || !StringUtils2.isBlank(sessionResponse.header.clientMessage)) {
                            callback.onError(sessionResponse.header.resultCode, sessionResponse.header.resultMessage, sessionResponse.header.clientMessage,
                                    new Bundle());
                            break;
                        }

                        // No message from the server: report the generic protocol error text
                        ResultCallback35 target = this.callback;
                        Context context = holder.context;
                        int messageId = R.string.network_protocol_error;
                        // Same reflective pattern, but the method takes one int and is called with
                        // the protocol-error resource id; its result is used directly as the
                        // message string.
                        Class<?> contextClass = Class.forName(PayloadCodec.decodeStringWithKey("", (short) (PcgRandom.nextSeed() ^ 0xffff98d1)));
                        Class[] parameterTypes = new Class[]{int.class};
                        Object[] arguments = new Object[]{messageId};
                        String methodName = IntMath.decode("", (short) (RandomGenerator.getSeedInt() ^ 0x46b6),
                                (short) (RandomGenerator.getSeedInt() ^ 0x42c3));
                        Method method = contextClass.getMethod(methodName, parameterTypes);
                        Object message;
                        try {
                            method.setAccessible(true);
                            message = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        target.onError(-1, "", (String) message, new Bundle());
                        break;
                    } catch (Exception e) {
                        String logTag = CertificationApi.logTag;
                        NeloThrowableEnum certification = NeloThrowableEnum.CERTIFICATION;
                        short key = (short) (SeedProviderT.getSeed() ^ 0xffffbbc5);
                        short step = (short) (SeedProviderT.getSeed() ^ -20317);
                        int[] chars = new int["".length()];
                        StringCursor stringCursor = new StringCursor("");
                        int index = 0;
                        while (stringCursor.hasNext()) {
                            int nextChar = stringCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                            int measured = strategy.measure(nextChar);
                            // Each code point is shifted by key XOR (position times step); with
                            // step 2 at position 3, the key is XORed with 6 before adding.
                            chars[index] = strategy.transform((key ^ index * step) + measured);
                            index++;
                        }

                        ErrorLogger.reportWithCause(logTag, certification, new String(chars, 0, index), e);

                        ResultCallback35 target = this.callback;
                        Context context = holder.context;
                        short offsetKey = (short) (MersenneRandom.nextInt() ^ 0xffffa168);
                        short offsetStep = (short) (MersenneRandom.nextInt() ^ 0xffffbe12);
                        int[] classChars = new int["".length()];
                        StringCursor classCursor = new StringCursor("");
                        int classIndex = 0;
                        while (classCursor.hasNext()) {
                            int nextChar = classCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                            int measured = strategy.measure(nextChar);
                            // Offsets cycle through ShiftTable.offsets by position, so at position
                            // 1 the subtracted amount is offsets[1] XOR (offsetStep + offsetKey).
                            short offset = ShiftTable.offsets[classIndex % ShiftTable.offsets.length];
                            classChars[classIndex] = strategy.transform(measured - (offset ^ (classIndex * offsetStep + offsetKey)));
                            classIndex++;
                        }
                        Class<?> contextClass = Class.forName(new String(classChars, 0, classIndex));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        Method method = contextClass.getMethod(PayloadCodec.decodePair("",
                                (short) (SeedProviderT.getSeed() ^ -20952), (short) (SeedProviderT.getSeed() ^ 0xffffe0c8)), parameterTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(context, arguments);
                        } catch (InvocationTargetException ite) {
                            throw ite.getCause();
                        }
                        target.onError(-1, "", ((Resources) resources).getString(R.string.payco_certification_issue_error),
                                new Bundle());
                    }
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

    @Override
    public void onEventStart(ApiResponse27 apiResponse27) {
        // Fixed code that selects the start case.
        handle(691411, apiResponse27);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse27) {
        // Fixed code that selects the end case.
        handle(946142, apiResponse27);
    }

    /**
     * Lets callers of the base handler reach handle with any code.
     */
    @Override
    public Object dispatch(int i, Object... o) {
        return handle(i, o);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
