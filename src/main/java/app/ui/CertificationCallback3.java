/*
 * Turns the start and end events of a certification API call into success or error calls on a
 * ResultCallback35, taking every locally built error text from the api's Context. onEventStart
 * logs the response message and reports the certification-issue text. onEventEnd parses the body
 * as JSON. It passes the body to onSuccess when the header reports success, passes on the server's
 * code and messages when either message is present, and otherwise reports a protocol-error string.
 * An exception on that path falls through to a logged fallback that reports the
 * certification-issue text.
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

public class CertificationCallback3 extends BaseEventHandler {
    public final CertificationApi api;
    public final ResultCallback35 callback;

    public CertificationCallback3(CertificationApi api, ResultCallback35 callback) {
        super();
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse) {
        try {
            // Each code point is shifted by prefixKey XOR its position, so equal characters at
            // different positions come out different.
            short prefixKey = (short) (SeedGenerator.getCachedInt() ^ 0x1041);
            // The array is sized by UTF-16 length, which bounds the code-point count, and only the
            // first index entries are turned into the string.
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codePoints[index] = codec.encode(codec.decode(codePoint) + (prefixKey ^ index));
                index++;
            }
            String prefix = new String(codePoints, 0, index);
            ErrorLogger.reportSimple(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION, prefix + apiResponse.message);
            ResultCallback35 resultCallback = this.callback;
            Context context = this.api.context;
            // The class and a no-argument method are found by decoded name and invoked on the
            // context, and the result is cast to Resources, so a result of any other type fails
            // with ClassCastException.
            Class<?> targetClass = Class.forName(TextDecoder.decode("", (short) (KeyTable.getIntValue() ^ 0x4812)));
            Method method = targetClass.getMethod(LabelDecoder.decode("", (short) (KeyTable.getIntValue() ^ 0x2332)), new Class[0]);
            Object resources;
            try {
                method.setAccessible(true);
                resources = method.invoke(context, new Object[0]);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so the outer catch rethrows the invoked method's
                // own exception.
                throw e.getCause();
            }
            // Uses code -1, an empty result message and an empty Bundle, the same shape as the
            // other locally built errors in this class.
            resultCallback.onError(-1, "", ((Resources) resources).getString(R.string.payco_certification_issue_error), new Bundle());
        } catch (Throwable t) {
            // rethrow lets checked throwables leave unchanged without a throws clause.
            throw rethrow(t);
        }
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse) {
        try {
            String failurePrefix = MessageDecoder.decode("", (short) (RandomGenerator.getSeedInt() ^ 0xffffdbf4));
            Exception error;
            // An exception caught inside this labeled block sets error and breaks out to the
            // fallback below. Every normal path inside returns, so error is always set once
            // control gets past the block.
            fallback:
            {
                ResultCallback35 resultCallback;
                Context context;
                int messageResId;
                try {
                    // The TypeToken subclass keeps the ContentsSection type argument for Gson. A
                    // missing header makes the next line throw NullPointerException, which goes to
                    // the fallback.
                    ApiResponse33 response = new GsonBuilder().create().fromJson(apiResponse.body, new TypeToken<ApiResponse33<ContentsSection>>() {
                            }.getType());
                    if (response.header.getSuccessful()) {
                        this.callback.onSuccess((ContentsSection) response.body);
                        return;
                    }

                    ErrorLogger.reportSimple(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION, failurePrefix + apiResponse.body);
                    // Server messages win. If either message is non-empty, both go out with the
                    // server's code, so an empty result message with a non-empty client message
                    // still takes this branch.
                    if (!StringUtils2.isEmpty(response.header.resultMessage) || !StringUtils2.isEmpty(response.header.clientMessage)) {
                        this.callback.onError(response.header.resultCode, response.header.resultMessage, response.header.clientMessage, new Bundle());
                        return;
                    }

                    resultCallback = this.callback;
                    context = this.api.context;
                    messageResId = R.string.network_protocol_error;
                } catch (Exception e) {
                    error = e;
                    break fallback;
                }

                String className = ByteUtils2.decodeWithShift("", (short) (SeedProviderT.getSeed() ^ 0xffff99e8));
                Class<?> targetClass;
                Class<?>[] parameterTypes;
                Object[] arguments;
                try {
                    targetClass = Class.forName(className);
                    // The reflective target takes one int, the string resource id chosen above.
                    parameterTypes = new Class<?>[]{int.class};
                    arguments = new Object[]{messageResId};
                } catch (Exception e) {
                    error = e;
                    break fallback;
                }

                short offsetKey = (short) (SeedGenerator.getCachedInt() ^ 0x5a73);
                short shiftKey = (short) (SeedGenerator.getCachedInt() ^ 0x77e2);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each code point moves by shiftKey minus (offsetKey plus its position). With
                    // offsetKey 10 and shiftKey 3, position 2 moves by 3 - 12 = -9.
                    codePoints[index] = codec.encode(codec.decode(codePoint) - (offsetKey + index) + shiftKey);
                    index++;
                }
                String methodName = new String(codePoints, 0, index);
                try {
                    // The method is invoked on the context with the resource id and its result is
                    // cast to String. An Exception from the lookup, the call or the cast goes to
                    // the fallback.
                    Method method = targetClass.getMethod(methodName, parameterTypes);
                    Object message;
                    try {
                        method.setAccessible(true);
                        message = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    resultCallback.onError(-1, "", (String) message, new Bundle());
                    return;
                } catch (Exception e) {
                    error = e;
                }
            }

            ErrorLogger.reportWithCause(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION,
                    StringDecoder2.decodeWithKeys("", (short) (RandomGenerator.getSeedInt() ^ 0xffffa0a9),
                            (short) (RandomGenerator.getSeedInt() ^ 0xffff9954)), error);
            ResultCallback35 fallbackCallback = this.callback;
            Context fallbackContext = this.api.context;
            short baseKey = (short) (ShiftTable.getValue() ^ 0x2aa1);
            short stepKey = (short) (ShiftTable.getValue() ^ 0x4f5e);
            int[] classCodePoints = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classIndex = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // DecodeTable keys repeat every keys.length positions, so with four keys position
                // 5 uses keys[1]. It is XORed with a position key that grows by stepKey at each
                // step.
                short tableKey = DecodeTable.keys[classIndex % DecodeTable.keys.length];
                int positionKey = classIndex * stepKey + baseKey;
                classCodePoints[classIndex] = codec.encode(codec.decode(codePoint) - (tableKey ^ positionKey));
                classIndex++;
            }
            // Failures from here on are not caught locally and leave through rethrow.
            Class<?> resourcesClass = Class.forName(new String(classCodePoints, 0, classIndex));
            Method getter = resourcesClass.getMethod(ByteUtils2.decodeWithKeys("",
                    (short) (SeedGenerator.getCachedInt() ^ 0xd8f), (short) (SeedGenerator.getCachedInt() ^ 0x3b4d)), new Class[0]);
            Object resources;
            try {
                getter.setAccessible(true);
                resources = getter.invoke(fallbackContext, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            fallbackCallback.onError(-1, "", ((Resources) resources).getString(R.string.payco_certification_issue_error), new Bundle());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased, so the throwable is thrown as is.
        // The RuntimeException return type lets callers write throw rethrow(t) to end a path.
        throw (T) thrown;
    }
}
