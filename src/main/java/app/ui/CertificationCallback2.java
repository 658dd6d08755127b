/*
 * Turns the two outcomes of a certification request into calls on the held ResultCallback35. Case
 * 2 parses the response body with Gson into an ApiResponse33 carrying AuthenticationInfo. A
 * successful header hands that body to onSuccess. Otherwise it logs and passes on the header's
 * code and messages, or a protocol-error string looked up through the context by reflection. Parse
 * or reflection failures fall to a shared path that logs the cause and reports the
 * certification-issue message. Case 1 logs the response message and reports that same message.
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

public class CertificationCallback2 extends BaseEventHandler {

    public final CertificationApi certificationApi;

    public final ResultCallback35 resultCallback;

    public CertificationCallback2(CertificationApi certificationApi, ResultCallback35 resultCallback) {
        this.certificationApi = certificationApi;
        this.resultCallback = resultCallback;
    }

    private Object handleEvent(int event, Object... args) {
        try {
            // The whole switch sits in one try so that any Throwable, including causes unwrapped
            // from reflective calls, is rethrown unchecked through sneakyThrow.
            switch (event % (0x586c8949 ^ DispatchSeed.value())) {
                case 2: {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    // decode the obfuscated text
                    short prefixKey = (short) (CipherSeed.value() ^ 0x5602);
                    // The prefix is built one code point at a time. Each code point's CharCodec
                    // code is shifted by prefixKey plus the index minus prefixOffset, then turned
                    // back into a code point. The array is sized by the source's char count, which
                    // is never below its code-point count.
                    short prefixOffset = (short) (CipherSeed.value() ^ 0x4682);
                    int[] prefixCodes = new int["".length()];
                    CodePointIterator prefixIterator = new CodePointIterator("");
                    int prefixLength = 0;
                    while (prefixIterator.hasNext()) {
                        int codePoint = prefixIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int code = codec.toCode(codePoint);
                        prefixCodes[prefixLength] = codec.fromCode(prefixKey + prefixLength + code - prefixOffset);
                        prefixLength++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixLength);
                    Exception error;
                    // Inside this labeled block, each "break request" jumps to the shared failure
                    // path after the block. A plain break leaves the whole switch and skips that
                    // path.
                    request:
                    {
                        ResultCallback35 callback;
                        Context context;
                        int messageId;
                        try {
                            // The anonymous TypeToken subclass keeps the generic type, so Gson
                            // builds the body as AuthenticationInfo rather than a raw map.
                            ApiResponse33 apiResponse33 = (ApiResponse33) new GsonBuilder().create().fromJson(response.body, new TypeToken<ApiResponse33<AuthenticationInfo>>() {
                            }.getType());
                            // On success the body goes to onSuccess and the switch exits, so
                            // nothing after this is logged.
                            if (apiResponse33.header.getSuccessful()) {
                                this.resultCallback.onSuccess((AuthenticationInfo) apiResponse33.body);
                                break;
                            }
                            // Every unsuccessful header is logged with the prefix followed by the
                            // raw response body.
                            Logger2.report(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION, prefix + response.body);
                            // If either message is non-blank, the header's own resultCode and both
                            // messages are passed through. Blank strings are allowed to reach
                            // onError as long as the other message is set.
                            if (!StringUtils2.isBlank(apiResponse33.header.resultMessage) || !StringUtils2.isBlank(apiResponse33.header.clientMessage)) {
                                this.resultCallback.onError(apiResponse33.header.resultCode, apiResponse33.header.resultMessage, apiResponse33.header.clientMessage, new Bundle());
                                break;
                            }
                            // With neither message present, these three values are kept for the
                            // reflective lookup below, which fetches the protocol-error text for
                            // messageId.
                            callback = this.resultCallback;
                            context = this.certificationApi.context;
                            messageId = R.string.network_protocol_error;
                        } catch (Exception e) {
                            error = e;
                            break request;
                        }
                        // The class name comes from StringMask.decode with a seed-derived key and
                        // is then loaded by name.
                        String className = StringMask.decode("", (short) (RotationSeed.value() ^ 0x3e3e));
                        Class<?> targetClass;
                        Class<?>[] parameterTypes;
                        Object[] arguments;
                        try {
                            targetClass = Class.forName(className);
                            // The target method is looked up with a single int parameter, the
                            // string resource id.
                            parameterTypes = new Class<?>[]{int.class};
                            arguments = new Object[]{messageId};
                        } catch (Exception e) {
                            error = e;
                            break request;
                        }
                        // decode the obfuscated text
                        short nameKey = (short) (CipherSeed.value() ^ 0x6f5f);
                        int[] nameCodes = new int["".length()];
                        CodePointIterator nameIterator = new CodePointIterator("");
                        int nameLength = 0;
                        while (nameIterator.hasNext()) {
                            int codePoint = nameIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int code = codec.toCode(codePoint);
                            // Each code is reduced by three times nameKey plus the character's
                            // index.
                            nameCodes[nameLength] = codec.fromCode(code - (nameKey + nameKey + nameKey + nameLength));
                            nameLength++;
                        }
                        String methodName = new String(nameCodes, 0, nameLength);
                        try {
                            Method method = targetClass.getMethod(methodName, parameterTypes);
                            Object result;
                            try {
                                method.setAccessible(true);
                                // The method runs on the context with messageId. An
                                // InvocationTargetException is unwrapped, so the underlying
                                // exception reaches the catch below, while an Error escapes to the
                                // outer handler.
                                result = method.invoke(context, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // The reflective result is cast to String and reported with code -1
                            // and an empty result message.
                            callback.onError(-1, "", (String) result, new Bundle());
                            break;
                        } catch (Exception e) {
                            // A failed lookup or call, or an exception from onError itself, falls
                            // out of the block into the failure path.
                            error = e;
                        }
                    }
                    // Shared failure path, reached only from the exits of the labeled block above.
                    String tag = CertificationApi.logTag;
                    // decode the obfuscated text
                    short causeKey = (short) (OffsetSeed.value() ^ -8674);
                    int[] causeCodes = new int["".length()];
                    CodePointIterator causeIterator = new CodePointIterator("");
                    int causeLength = 0;
                    while (causeIterator.hasNext()) {
                        int codePoint = causeIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each code is raised by twice causeKey plus the index before conversion.
                        causeCodes[causeLength] = codec.fromCode(causeKey + causeKey + causeLength + codec.toCode(codePoint));
                        causeLength++;
                    }
                    // The caught exception is attached as the cause, so the log keeps the original
                    // stack trace.
                    ErrorLogger.reportWithCause(tag, NeloThrowableEnum.CERTIFICATION, new String(causeCodes, 0, causeLength), error);
                    Context context = this.certificationApi.context;
                    // A no-argument method, named and classed at runtime, is invoked on the
                    // context. Its result is cast to Resources to read the certification-issue
                    // string.
                    Class<?> targetClass = Class.forName(StringScrambler.decode("",
                            (short) (RotationSeed.value() ^ 0x1ff), (short) (RotationSeed.value() ^ 0xcd8)));
                    Method method = targetClass.getMethod(StringRotator.decode("",
                            (short) (SaltSeed.value() ^ 0xffff9bef), (short) (SaltSeed.value() ^ 0xffffaa77)), new Class<?>[0]);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Reports code -1 with an empty result message and the generic
                    // certification-issue text.
                    this.resultCallback.onError(-1, "", ((Resources) result).getString(R.string.payco_certification_issue_error), new Bundle());
                    break;
                }
                // This outcome never parses a body. It only logs the response message and reports
                // the generic error.
                case 1: {
                    ApiResponse27 response2 = (ApiResponse27) args[0];
                    String tag = CertificationApi.logTag;
                    // decode the obfuscated text
                    short prefixKey = (short) (ShiftSeed.value() ^ 0xffff8186);
                    int[] prefixCodes = new int["".length()];
                    CodePointIterator prefixIterator = new CodePointIterator("");
                    int prefixLength = 0;
                    while (prefixIterator.hasNext()) {
                        int codePoint = prefixIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each code is reduced by prefixKey XOR the index.
                        prefixCodes[prefixLength] = codec.fromCode(codec.toCode(codePoint) - (prefixKey ^ prefixLength));
                        prefixLength++;
                    }
                    Logger2.report(tag, NeloThrowableEnum.CERTIFICATION, new String(prefixCodes, 0, prefixLength) + response2.message);
                    Context context = this.certificationApi.context;
                    Class<?> targetClass = Class.forName(StringShifter.decode("",
                            (short) (SaltSeed.value() ^ 0xfffff1a8), (short) (SaltSeed.value() ^ 0xffffd924)));
                    // decode the obfuscated text
                    short nameKey = (short) (OffsetSeed.value() ^ 0xffffa317);
                    int[] nameCodes = new int["".length()];
                    CodePointIterator nameIterator = new CodePointIterator("");
                    int nameLength = 0;
                    while (nameIterator.hasNext()) {
                        int codePoint = nameIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int code = codec.toCode(codePoint);
                        // The mask cycles through KeyTable.KEYS by index, so entry 0 uses KEYS[0]
                        // and the pattern repeats every KEYS.length characters.
                        short mask = KeyTable.KEYS[nameLength % KeyTable.KEYS.length];
                        nameCodes[nameLength] = codec.fromCode(code - ((nameKey + nameLength) ^ mask));
                        nameLength++;
                    }
                    // The method takes no parameters. Its result, like case 2's, is treated as
                    // Resources.
                    Method method = targetClass.getMethod(new String(nameCodes, 0, nameLength), new Class<?>[0]);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Uses the same generic message as case 2's failure path.
                    this.resultCallback.onError(-1, "", ((Resources) result).getString(R.string.payco_certification_issue_error), new Bundle());
                    break;
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable throwable) {
            // The throw keyword is only for the compiler: sneakyThrow never returns, and it
            // rethrows checked throwables without wrapping them.
            throw sneakyThrow(throwable);
        }
    }

    @Override // app.ui.BaseEventHandler
    public void onEventStart(ApiResponse27 apiResponse) {
        // Passes a fixed code; the case it selects depends on the DispatchSeed value.
        handleEvent(1031051, apiResponse);
    }

    @Override // app.ui.BaseEventHandler
    public void onEventEnd(ApiResponse27 apiResponse) {
        // Passes its own fixed code through the same modulo selection as onEventStart.
        handleEvent(836972, apiResponse);
    }

    @Override // app.ui.BaseEventHandler
    public Object dispatch(int i, Object... objArr) {
        return handleEvent(i, objArr);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged and no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }
}
