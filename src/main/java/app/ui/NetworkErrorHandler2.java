/*
 * Handles certification API responses for a CertificationApi holder and reports the outcome to a
 * ResultCallback35. Case 1 logs the response message and reports a generic network protocol error.
 * Case 2 parses the body with Gson into a session-certificate envelope. It calls onSuccess when
 * the header is successful; otherwise it logs and calls onError with the server's code and
 * messages, or with the localized protocol error text. Methods on the holder's context are found
 * by decoded class and method names and run by reflection. Every throwable escapes unwrapped
 * through sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NetworkErrorHandler2 extends BaseEventHandler {
    /**
     * Supplies the context whose reflectively looked-up methods give the localized protocol error
     * text.
     */
    public final CertificationApi activityHolder;
    public final ResultCallback35 callback;

    public NetworkErrorHandler2(CertificationApi activityHolder, ResultCallback35 callback) {
        this.activityHolder = activityHolder;
        this.callback = callback;
    }

    /**
     * The case is picked by action modulo the constant xored with MersenneRandom.nextInt(). Any
     * Throwable raised inside, including causes unwrapped from reflective calls, reaches the outer
     * catch and is rethrown unchanged.
     */
    private Object handleResponse(int action, Object... args) {
        try {
            switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    int seed;
                    // Logs under the certification category, using a decoded prefix followed by
                    // the response's message.
                    ErrorLogger.reportSimple(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION,
                            new StringBuilder(StringDecoderR.decodeTextAlt("",
                            (short) (((seed = KeyTable.getIntValue()) | 0x30b9) & (~seed | ~12473)))).append(response.message).toString());
                    ResultCallback35 resultCallback = this.callback;
                    Context context = activityHolder.context;
                    // method looked up by decoded name and called on the context
                    Class<?> contextClass = Class.forName(PayloadCodec.decodeStringWithKey("",
                            (short) (RandomGenerator.getSeedInt() ^ 0xffffcbd6)));
                    Class[] parameterTypes = new Class[0];
                    Object[] invokeArgs = new Object[0];
                    Method method = contextClass.getMethod(TextDecoder.decode("",
                            (short) (RegisterBank.computeIntHash() ^ 0x4098)), parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, invokeArgs);
                    } catch (InvocationTargetException e) {
                        // Throws the callee's own exception instead of the reflection wrapper, so
                        // the outer catch sees the real cause.
                        throw e.getCause();
                    }
                    // A result code of -1 and an empty result message mark a failure raised here,
                    // not by the server. The client message is the localized protocol error.
                    resultCallback.onError(-1, "", ((Resources) result).getString(ResourceIds6.string.network_protocol_error), new Bundle());
                    break;
                }
                case 2: {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    // Builds the log prefix one code point at a time. Each point is transformed
                    // from the key plus its index plus the measured value of the source character.
                    short prefixKey = (short) (RandomGenerator.getSeedInt() ^ 0xffffdbf5);
                    int[] prefixCodePoints = new int["".length()];
                    StringCursor prefixCursor = new StringCursor("");
                    int prefixLength = 0;
                    while (prefixCursor.hasNext()) {
                        int ch = prefixCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        prefixCodePoints[prefixLength] = strategy.transform(prefixKey + prefixLength + strategy.measure(ch));
                        prefixLength++;
                    }
                    String logPrefix = new String(prefixCodePoints, 0, prefixLength);
                    Exception failure;
                    // Labeled block. Any exception during parsing or reflective lookup stores
                    // failure and breaks out to the fallback after the block. A plain break leaves
                    // the whole switch once the callback has been called.
                    parse: {
                        ResultCallback35 resultCallback;
                        Context context;
                        int messageId;
                        try {
                            // Parses the raw body into an envelope whose body is a
                            // SessionCertificate. A null result or a malformed body throws here
                            // and reaches the fallback.
                            ApiResponse33 parsed = (ApiResponse33) new GsonBuilder().create().fromJson(response.body, new TypeToken<ApiResponse33<SessionCertificate>>() {
                            }.getType());
                            if (parsed.header.getSuccessful()) {
                                // This call is inside the try, so an exception thrown by onSuccess
                                // is caught below and leads to the fallback onError.
                                this.callback.onSuccess((SessionCertificate) parsed.body);
                                break;
                            }
                            ErrorLogger.reportSimple(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION,
                                    new StringBuilder(logPrefix).append(response.body).toString());
                            // Server text is used when either resultMessage or clientMessage is
                            // nonempty. Both are passed on with the server's resultCode.
                            if (!StringUtils2.isEmpty(parsed.header.resultMessage) || !StringUtils2.isEmpty(parsed.header.clientMessage)) {
                                this.callback.onError(parsed.header.resultCode, parsed.header.resultMessage, parsed.header.clientMessage, new Bundle());
                                break;
                            }
                            // Neither message is present. Prepares a reflective call on the
                            // context that takes the protocol error resource id as its single int
                            // argument.
                            resultCallback = this.callback;
                            context = activityHolder.context;
                            messageId = ResourceIds6.string.network_protocol_error;
                        } catch (Exception e) {
                            failure = e;
                            break parse;
                        }
                        int hash = RegisterBank.computeIntHash();
                        String className = ByteUtils2.decodeWithShift("",
                                (short) (~30480 & hash | ~hash & 0x7710));
                        Class contextClass;
                        Class[] parameterTypes;
                        Object[] invokeArgs;
                        try {
                            contextClass = Class.forName(className);
                            parameterTypes = new Class[]{int.class};
                            invokeArgs = new Object[]{messageId};
                        } catch (Exception e) {
                            failure = e;
                            break parse;
                        }
                        int seedA = PcgRandom.seedInt();
                        int seedB = PcgRandom.seedInt();
                        String methodName = AppUtils2.decodeWithOffset("", (short) ((seedA | 0xffffc400) & (~seedA | ~-15360)),
                                (short) (~-8020 & seedB | ~seedB & ~0x1f53));
                        try {
                            Method method = contextClass.getMethod(methodName, parameterTypes);
                            Object result;
                            try {
                                method.setAccessible(true);
                                result = method.invoke(context, invokeArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // This reflective call returns the message string directly, unlike the
                            // calls that return a Resources object.
                            resultCallback.onError(-1, "", (String) result, new Bundle());
                            break;
                        } catch (Exception e) {
                            failure = e;
                        }
                    }
                    // Fallback for any stored failure: it logs the exception with a decoded
                    // message, then reports the protocol error text the same way case 1 does.
                    String logTag = CertificationApi.logTag;
                    NeloThrowableEnum category = NeloThrowableEnum.CERTIFICATION;
                    int seed = KeyTable.getIntValue();
                    ErrorLogger.reportWithCause(logTag, category,
                            StringDecoder2.decodeWithKeyA("",
                            (short) (~30475 & seed | ~seed & 0x770b), (short) (KeyTable.getIntValue() ^ 0x7242)), failure);
                    ResultCallback35 resultCallback = this.callback;
                    Context context = activityHolder.context;
                    short keyA = (short) (RegisterBank.computeIntHash() ^ 0x3f63);
                    short keyB = (short) (RegisterBank.computeIntHash() ^ 0x7575);
                    int[] classCodePoints = new int["".length()];
                    StringCursor classCursor = new StringCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int ch = classCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        // Each character's shift mixes a rotating ShortTable entry with keyA plus
                        // index times keyB. The loop below performs that addition.
                        short tableValue = ShortTable.values[classLength % ShortTable.values.length];
                        int sum = classLength * keyB;
                        int carry = keyA;
                        // Adds sum and carry without using plus. Xor gives the bits without
                        // carries and the shifted and gives the carries, repeated until no carry
                        // remains. For 5 and 3: 6 with carry 2, then 4 with carry 4, then 0 with
                        // carry 8, then 8 with carry 0, giving 8.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        classCodePoints[classLength] = strategy.transform(measured - ((tableValue | sum) & (~tableValue | ~sum)));
                        // (i & 1) + (i | 1) equals i + 1, so the index advances by one. For
                        // example, i = 2 gives 0 + 3 = 3.
                        classLength = (classLength & 1) + (classLength | 1);
                    }
                    Class<?> contextClass = Class.forName(new String(classCodePoints, 0, classLength));
                    Class[] parameterTypes = new Class[0];
                    Object[] invokeArgs = new Object[0];
                    int seedC = KeyTable.getIntValue();
                    Method method = contextClass.getMethod(ByteUtils2.decodeWithKey("",
                            (short) ((seedC | 0x294d) & (~seedC | ~10573)), (short) (KeyTable.getIntValue() ^ 0x19a4)), parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, invokeArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    resultCallback.onError(-1, "", ((Resources) result).getString(ResourceIds6.string.network_protocol_error), new Bundle());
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

    @Override // app.ui.BaseEventHandler
    public void onEventStart(ApiResponse27 response) {
        // The response goes in args[0]. Which case runs depends on the remainder of the fixed
        // action code.
        handleResponse(303251, new Object[]{response});
    }

    @Override // app.ui.BaseEventHandler
    public void onEventEnd(ApiResponse27 response) {
        handleResponse(655022, new Object[]{response});
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return handleResponse(action, args);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is and no
        // RuntimeException is ever returned. Callers write throw sneakyThrow(...) only so that
        // flow analysis accepts it.
        throw (T) thrown;
    }
}
