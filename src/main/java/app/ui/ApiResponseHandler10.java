/*
 * Handles the result of a certification API call and reports it to a ResultCallback35. dispatch
 * takes the command modulo a value mixed from MersenneRandom.nextInt() to pick a branch. One
 * branch logs a failed call and reports a generic no-data error. The other parses the response
 * body with Gson: success goes to onSuccess, a server failure goes to onError with the server's
 * codes, and a parse failure goes to onError with fallback text. Fallback texts are string
 * resources whose text is fetched by calling a reflectively found method on the holder's Context.
 * Every Throwable, checked ones included, leaves dispatch through rethrow.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.os.Bundle;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ApiResponseHandler10 extends BaseEventHandler {
    /**
     * Supplies the Context used to resolve error strings; its logTag is shared by every report
     * here.
     */
    public final CertificationApi holder;
    /**
     * Receives exactly one outcome per handled response: onSuccess or onError.
     */
    public final ResultCallback35 listener;

    public ApiResponseHandler10(CertificationApi holder, ResultCallback35 listener) {
        this.holder = holder;
        this.listener = listener;
    }

    public Object dispatch(int command, Object... args) {
        try {
            switch (command % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    short firstKey = (short) (TextSeed.get() ^ 0xffffe1e1);
                    short secondKey = (short) (TextSeed.get() ^ -19718);
                    // Decodes the log prefix
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharMapper mapper = CharMapper.of(ch);
                        // Each character is shifted by firstKey + index + secondKey in
                        // CharMapper's code space, so the shift grows by one per position; at
                        // index 2 it is firstKey + 2 + secondKey.
                        codes[index] = mapper.fromCode(firstKey + index + mapper.toCode(ch) + secondKey);
                        index++;
                    }
                    String prefix = new String(codes, 0, index);
                    // Logs the failure with the transport-level response.message appended to the
                    // decoded prefix.
                    ErrorLogger.reportSimple(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION, prefix + response.message);
                    ResultCallback35 callback = this.listener;
                    Context context = this.holder.context;
                    // The resource id is the only argument passed to the reflectively found
                    // method, which is invoked on the holder's Context to produce the user-facing
                    // text.
                    int messageId = R.string.payco_error_server_nodata;
                    // Resolves the error text reflectively
                    Class<?> targetClass = Class.forName(KeyedTextDecoder.decode("", (short) (ClassSeed.get() ^ 0xffffa63e)));
                    Class[] parameterTypes = {int.class};
                    Object[] arguments = {messageId};
                    short methodKey = (short) (MethodSeed.get() ^ 0x7351);
                    int methodSeed = MethodSeed.get();
                    Method method = targetClass.getMethod(DualKeyTextDecoder.decode("", methodKey, (short) (methodSeed ^ 0x4bd2)), parameterTypes);
                    Object message;
                    try {
                        method.setAccessible(true);
                        // An InvocationTargetException is unwrapped so that the callee's own
                        // exception reaches the outer catch, which rethrows it unchanged.
                        message = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Errors with no server result use code -1 and an empty result message; the
                    // resolved text goes in the third argument with an empty Bundle.
                    callback.onError(-1, "", (String) message, new Bundle());
                    return null;
                }
                case 2: {
                    ApiResponse27 response2 = (ApiResponse27) args[0];
                    short prefixKey = (short) (LogSeed.get() ^ 0x5ce1);
                    // Decodes the log prefix for failed responses
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharMapper mapper = CharMapper.of(ch);
                        // Here the shift is subtracted rather than added: code minus (prefixKey +
                        // index).
                        codes[index] = mapper.fromCode(mapper.toCode(ch) - (prefixKey + index));
                        index++;
                    }
                    String failurePrefix = new String(codes, 0, index);
                    try {
                        // The TypeToken subclass keeps the generic argument IssueCertificateIntro
                        // so Gson can build the body with its real type rather than a raw map.
                        ApiResponse33 result = (ApiResponse33) new GsonBuilder().create().fromJson(response2.body, new TypeToken<ApiResponse33<IssueCertificateIntro>>() {
                            }.getType());
                        PaymentResult7 header = result.header;
                        // A missing header makes this call throw a NullPointerException, which the
                        // catch below turns into the no-data error path.
                        if (header.getSuccessful()) {
                            this.listener.onSuccess((IssueCertificateIntro) result.body);
                            return null;
                        }
                        // Logs the raw body for any unsuccessful header, before deciding which
                        // error to report.
                        ErrorLogger.reportSimple(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION, failurePrefix + response2.body);
                        // Server text is forwarded when either message is non-empty; only when
                        // both are empty does the generic network-protocol text replace them.
                        if (!StringUtils2.isEmpty(header.resultMessage) || !StringUtils2.isEmpty(header.clientMessage)) {
                            this.listener.onError(header.resultCode, header.resultMessage, header.clientMessage, new Bundle());
                            return null;
                        }
                        ResultCallback35 callback = this.listener;
                        Context context = this.holder.context;
                        int messageId = R.string.network_protocol_error;
                        short classKey = (short) (MersenneRandom.nextInt() ^ -329);
                        int[] classCodes = new int["".length()];
                        CharCursor classCursor = new CharCursor("");
                        int classIndex = 0;
                        while (classCursor.hasNext()) {
                            int ch = classCursor.next();
                            CharMapper mapper = CharMapper.of(ch);
                            // The class-name shift is code minus (3 * classKey + index).
                            classCodes[classIndex] = mapper.fromCode(mapper.toCode(ch) - (3 * classKey + classIndex));
                            classIndex++;
                        }
                        Class<?> targetClass = Class.forName(new String(classCodes, 0, classIndex));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {messageId};
                        short methodKey = (short) (MersenneRandom.nextInt() ^ -8047);
                        int[] methodCodes = new int["".length()];
                        CharCursor methodCursor = new CharCursor("");
                        int methodIndex = 0;
                        while (methodCursor.hasNext()) {
                            int ch = methodCursor.next();
                            CharMapper mapper = CharMapper.of(ch);
                            // The method-name shift adds 2 * methodKey + index.
                            methodCodes[methodIndex] = mapper.fromCode(2 * methodKey + methodIndex + mapper.toCode(ch));
                            methodIndex++;
                        }
                        Method method = targetClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
                        Object message;
                        try {
                            method.setAccessible(true);
                            message = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        callback.onError(-1, "", (String) message, new Bundle());
                        return null;
                    } catch (Exception e) {
                        short messageKey = (short) (MethodSeed.get() ^ 0x5375);
                        short stepKey = (short) (MethodSeed.get() ^ 0x7fc4);
                        int[] messageCodes = new int["".length()];
                        CharCursor messageCursor = new CharCursor("");
                        int messageIndex = 0;
                        while (messageCursor.hasNext()) {
                            int ch = messageCursor.next();
                            CharMapper mapper = CharMapper.of(ch);
                            // The shift here is (index * stepKey) XOR messageKey, so it does not
                            // grow linearly with the position.
                            messageCodes[messageIndex] = mapper.fromCode(mapper.toCode(ch) - ((messageIndex * stepKey) ^ messageKey));
                            messageIndex++;
                        }
                        ErrorLogger.reportWithCause(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION, new String(messageCodes, 0, messageIndex), e);
                        ResultCallback35 callback = this.listener;
                        Context context = this.holder.context;
                        int messageId = R.string.payco_error_server_nodata;
                        short classKey = (short) (TextSeed.get() ^ -13173);
                        short classOffset = (short) (TextSeed.get() ^ -5002);
                        int[] classCodes = new int["".length()];
                        CharCursor classCursor = new CharCursor("");
                        int classIndex = 0;
                        while (classCursor.hasNext()) {
                            int ch = classCursor.next();
                            CharMapper mapper = CharMapper.of(ch);
                            // Subtracts both the position-dependent classKey + index and a
                            // constant classOffset.
                            classCodes[classIndex] = mapper.fromCode(mapper.toCode(ch) - (classKey + classIndex) - classOffset);
                            classIndex++;
                        }
                        Class<?> targetClass = Class.forName(new String(classCodes, 0, classIndex));
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {messageId};
                        Method method = targetClass.getMethod(IntMath.decode("", (short) (NameSeed.get() ^ 0x5dba)), parameterTypes);
                        Object message;
                        try {
                            method.setAccessible(true);
                            message = method.invoke(context, arguments);
                        } catch (InvocationTargetException e1) {
                            throw e1.getCause();
                        }
                        callback.onError(-1, "", (String) message, new Bundle());
                        return null;
                    }
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // The rethrow call always throws, so this throw only satisfies the compiler; the
            // caught Throwable itself propagates.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        // Both event hooks pass only the response; the branch is chosen by the remainder of the
        // fixed command number.
        dispatch(388161, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        dispatch(909752, response);
    }

    public Object execute(int command, Object... args) {
        // Same routing as dispatch, exposed under a second name.
        return dispatch(command, args);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
