/*
 * Reacts to a finished certification request by reporting its outcome to a result callback. The
 * two event hooks and dispatch all funnel into handle, which picks a branch from the remainder of
 * an integer code. One branch logs a failed request and reports a localized certification error;
 * the other parses the JSON body with Gson and reports success, the server's own error, or a
 * localized fallback text. Resources and strings are reached by reflection on the context held by
 * the CertificationApi, and any throwable from these steps leaves handle unchecked.
 */
package app.ui;

import app.AppResources5;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CertificationHandler5 extends BaseEventHandler {
    /**
     * Supplies the Android context used to resolve localized error texts; it is read on each call,
     * not cached.
     */
    public final CertificationApi environment;
    /**
     * Receives the outcome of each branch: onSuccess with the parsed AuthResponse, or onError with
     * a code, a message, a display text and an empty Bundle.
     */
    public final ResultCallback35 callback;

    public CertificationHandler5(CertificationApi environment, ResultCallback35 callback) {
        this.environment = environment;
        this.callback = callback;
    }

    // Case 1 handles a failed request, case 2 parses the certification response.
    private Object handle(int i, Object... parameters) {
        try {
            // The divisor is derived at run time from SwitchSeed, so the branch depends on the
            // remainder, not the raw code; any remainder other than 1 or 2 returns null and calls
            // nothing.
            switch (i % (0x586c8949 ^ SwitchSeed.value())) {
                case 1: {
                    ApiResponse27 result = (ApiResponse27) parameters[0];
                    String tag = CertificationApi.logTag;
                    NeloThrowableEnum category = NeloThrowableEnum.CERTIFICATION;
                    short key = (short) (LogSeed.value() ^ 0xffffc37d);
                    short offset = (short) (LogSeed.value() ^ ~0x78e3);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each code point is mapped into its codec's index space, shifted by the
                        // key, its position and the offset, then mapped back.
                        chars[index] = codec.fromIndex(key + index + codec.toIndex(codePoint) + offset);
                        index++;
                    }
                    String prefix = new String(chars, 0, index);
                    // The log entry joins the decoded prefix with the failure message carried by
                    // the response.
                    ErrorLogger.reportSimple(tag, category, new StringBuilder(prefix).append(result.message).toString());
                    ResultCallback35 target = this.callback;
                    Context context = environment.context;
                    // Looks up the context's resources reflectively.
                    Class<?> contextClass = Class.forName(StringDecoderU.decode("",
                            (short) (ClassSeed.value() ^ 0xffffcf3d)));
                    Class<?>[] parameterTypes = new Class<?>[0];
                    Object[] arguments = new Object[0];
                    Method method = contextClass.getMethod(StringDecoderJ.decodeWithKeys("",
                            (short) (MethodSeed.value() ^ 0x397c), (short) (MethodSeed.value() ^ 0x27e4)), parameterTypes);
                    Object resources;
                    try {
                        // Access is forced before invoking, and an InvocationTargetException is
                        // unwrapped so the real cause reaches the outer catch.
                        method.setAccessible(true);
                        resources = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Code -1 with an empty message marks an error raised on the client side
                    // rather than one sent by the server.
                    target.onError(-1, "", ((Resources) resources).getString(AppResources5.string.payco_certification_issue_error),
                            new Bundle());
                    break;
                }
                case 2: {
                    ApiResponse27 result = (ApiResponse27) parameters[0];
                    short failureKey = (short) (TextSeed.value() ^ 0x38c6);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Here the shift is subtracted, using the key plus the position.
                        chars[index] = codec.fromIndex(codec.toIndex(codePoint) - (failureKey + index));
                        index++;
                    }
                    String failurePrefix = new String(chars, 0, index);
                    Exception error;
                    // An exception jumps out of this labeled block with error set, reaching the
                    // logging fallback below; a plain break instead leaves the whole switch.
                    fallback: {
                        try {
                            // A malformed body throws here, and a body that yields no envelope or
                            // no header fails with a NullPointerException on the next line; both
                            // are caught below.
                            ApiResponse33 envelope = (ApiResponse33) new GsonBuilder().create().fromJson(result.body, new TypeToken<ApiResponse33<AuthResponse>>() {
                            }.getType());
                            if (envelope.header.getSuccessful()) {
                                callback.onSuccess((AuthResponse) envelope.body);
                                break;
                            }
                            ErrorLogger.reportSimple(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION,
                                    new StringBuilder(failurePrefix).append(result.body).toString());
                            // The server error is forwarded if either text is present, so an empty
                            // resultMessage with a non-empty clientMessage still goes through.
                            if (!StringUtils2.isEmpty(envelope.header.resultMessage) || !StringUtils2.isEmpty(envelope.header.clientMessage)) {
                                callback.onError(envelope.header.resultCode, envelope.header.resultMessage, envelope.header.clientMessage, new Bundle());
                                break;
                            }
                        } catch (Exception e) {
                            error = e;
                            break fallback;
                        }
                        // No message from the server: show the generic protocol error text.
                        String className = StringDecoderU.transformString("",
                                (short) (MersenneRandom.nextInt() ^ 0xffff8c85));
                        Class<?> contextClass;
                        Class<?>[] parameterTypes;
                        Object[] arguments;
                        try {
                            contextClass = Class.forName(className);
                            // The reflected method takes one int, and the resource id of the
                            // protocol error text is passed as it.
                            parameterTypes = new Class<?>[]{int.class};
                            arguments = new Object[]{AppResources5.string.network_protocol_error};
                        } catch (Exception e) {
                            error = e;
                            break fallback;
                        }
                        short nameKey = (short) (NameSeed.value() ^ 0x2822);
                        int[] nameChars = new int["".length()];
                        CodePointReader nameReader = new CodePointReader("");
                        int nameIndex = 0;
                        while (nameReader.hasNext()) {
                            int codePoint = nameReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // The key is added twice, plus the position.
                            nameChars[nameIndex] = codec.fromIndex(nameKey + nameKey + nameIndex + codec.toIndex(codePoint));
                            nameIndex++;
                        }
                        String methodName = new String(nameChars, 0, nameIndex);
                        try {
                            Method method = contextClass.getMethod(methodName, parameterTypes);
                            Object message;
                            try {
                                method.setAccessible(true);
                                message = method.invoke(environment.context, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // The reflected call's result is cast to String and shown as the
                            // display text.
                            callback.onError(-1, "", (String) message, new Bundle());
                            break;
                        } catch (Exception e) {
                            error = e;
                        }
                    }
                    String tag = CertificationApi.logTag;
                    NeloThrowableEnum category = NeloThrowableEnum.CERTIFICATION;
                    short messageKey = (short) (TextSeed.value() ^ 0x1f5);
                    short messageStep = (short) (TextSeed.value() ^ 0x27f6);
                    int[] messageChars = new int["".length()];
                    CodePointReader messageReader = new CodePointReader("");
                    int messageIndex = 0;
                    while (messageReader.hasNext()) {
                        int codePoint = messageReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // This shift grows with the position: position times the step, XORed with
                        // the key.
                        messageChars[messageIndex] = codec.fromIndex(codec.toIndex(codePoint) - (messageIndex * messageStep ^ messageKey));
                        messageIndex++;
                    }
                    // Unlike the other log calls, this one attaches the caught exception as the
                    // cause.
                    ErrorLogger.reportWithCause(tag, category, new String(messageChars, 0, messageIndex), error);
                    ResultCallback35 target = this.callback;
                    Context context = environment.context;
                    short classKey = (short) (TextSeed.value() ^ 0x77b9);
                    short classOffset = (short) (TextSeed.value() ^ 0x389f);
                    int[] classChars = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classIndex = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        classChars[classIndex] = codec.fromIndex(codec.toIndex(codePoint) - (classKey + classIndex) - classOffset);
                        classIndex++;
                    }
                    // The class is resolved again here because the earlier lookup may be the very
                    // step that failed.
                    Class<?> contextClass = Class.forName(new String(classChars, 0, classIndex));
                    Class<?>[] parameterTypes = new Class<?>[0];
                    Object[] arguments = new Object[0];
                    Method method = contextClass.getMethod(StringDecoderR.decodeTextAlt("",
                            (short) (MersenneRandom.nextInt() ^ 0xffffab80)), parameterTypes);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Same final report as the failed-request branch, so parse and reflection
                    // failures look to the caller like a failed certification.
                    target.onError(-1, "", ((Resources) resources).getString(AppResources5.string.payco_certification_issue_error),
                            new Bundle());
                    break;
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // Checked reflection exceptions such as ClassNotFoundException pass through rethrow,
            // so callers never have to declare them.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 result) {
        // Passes a fixed code; which branch it reaches depends on the derived divisor.
        handle(363901, result);
    }

    @Override
    public void onEventEnd(ApiResponse27 result) {
        // Passes a different fixed code, so the two hooks can reach different branches.
        handle(72782, result);
    }

    @Override
    public Object dispatch(int i, Object... parameters) {
        // Lets outside callers pick any code with their own arguments; the first argument must be
        // an ApiResponse27 for either branch to run.
        return handle(i, parameters);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked and the original throwable is thrown
        // unchanged; the return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
