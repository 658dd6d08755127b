/*
 * Turns the two outcomes of a certification API call into ResultCallback35 calls. Case 1 logs the
 * response message, loads a Context method by reflection to get Resources, and reports the
 * certification-issue error. Case 2 parses the body with Gson into an ApiResponse33 carrying
 * CertificateInfo2. A successful header yields onSuccess. A header with a result or client message
 * forwards those fields. Otherwise a message-id string is fetched reflectively from the context.
 * Any exception on that path is logged with its cause and falls back to the case 1 error.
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

public class CertificationResultHandler5 extends BaseEventHandler {
    
    public final CertificationApi host;
    public final ResultCallback35 listener;
    
    public CertificationResultHandler5(CertificationApi host, ResultCallback35 listener) {
        super();
        this.host = host;
        this.listener = listener;
    }
    
    /**
     * Entry hooks land here with a token, and the remainder modulo a value mixed from
     * MersenneRandom.nextInt() picks case 1 or 2. The whole body sits in one try, so checked
     * reflection exceptions can leave through sneakyThrow.
     */
    private Object processResponse(int token, Object... args) {
        try {
            switch (token % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    int prefixSeed;
                    ErrorLogger.reportSimple(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION,
                            new StringBuilder(CertificateUtil.decodeStringA("",
                            (short) (~-3722 & (prefixSeed = MersenneRandom.nextInt()) | ~prefixSeed & ~0xe89))).append(response.message).toString());
                    ResultCallback35 callback = listener;
                    Context context = host.context;
                    // These keys shift each encoded code point to form the class name that
                    // Class.forName loads.
                    short baseKey = (short) (MersenneRandom.nextInt() ^ 0xffffe762);
                    int stepSeed = MersenneRandom.nextInt();
                    short stepKey = (short) ((stepSeed | 0xfffff7d3) & (~stepSeed | ~-2093));
                    // decode the class name from its encoded code points
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        codes[index] = codec.fromCode(baseKey + index + codec.toCode(codePoint) + stepKey);
                        index++;
                    }
                    Class<?> contextClass = Class.forName(new String(codes, 0, index));
                    Class[] noTypes = new Class[0];
                    Object[] noArgs = new Object[0];
                    int nameSeed = SeedProviderT.nextSeed();
                    // The method takes no parameters and is invoked on host.context, so the loaded
                    // class must be one that the context is an instance of. The result is cast to
                    // Resources.
                    Method method = contextClass.getMethod(NameDecoder.unmask("",
                            (short) ((nameSeed | 0xffff9964) & (~nameSeed | ~-26268))), noTypes);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(context, noArgs);
                    } catch (InvocationTargetException invocationError) {
                        throw invocationError.getCause();
                    }
                    // The code is fixed at -1 and the result message is empty. Only the client
                    // message carries the localized certification-issue text.
                    callback.onError(-1, "", ((Resources) resources).getString(R.string.payco_certification_issue_error), new Bundle());
                    break;
                }
                case 2: {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    int firstSeed = SeedProviderT.nextSeed();
                    int secondSeed = SeedProviderT.nextSeed();
                    String failurePrefix = TextDecoder.decodePair("",
                            (short) (~-14745 & firstSeed | ~firstSeed & ~0x3998), (short) ((secondSeed | 0xffffe5fa) & (~secondSeed | ~-6662)));
                    Exception failure;
                    // Inside this block, a plain break ends the whole switch and skips the
                    // fallback. A break parse leaves only the block and runs the logged fallback
                    // after it.
                    parse: {
                        ResultCallback35 callback;
                        Context context;
                        int messageId;
                        try {
                            // The TypeToken keeps the CertificateInfo2 type argument, so Gson
                            // builds envelope.body as that class. An unreadable body throws into
                            // the catch below.
                            ApiResponse33 envelope = (ApiResponse33) new GsonBuilder().create().fromJson(response.body, new TypeToken<ApiResponse33<CertificateInfo2>>() {
                            }.getType());
                            if (envelope.header.getSuccessful()) {
                                listener.onSuccess((CertificateInfo2) envelope.body);
                                break;
                            }
                            ErrorLogger.reportSimple(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION,
                                    new StringBuilder(failurePrefix).append(response.body).toString());
                            // For example, an empty resultMessage with a non-empty clientMessage
                            // still forwards the server's code and both messages. Only when
                            // StringUtils2 judges both empty does the code fall through to the
                            // protocol-error text.
                            if (!StringUtils2.isEmpty(envelope.header.resultMessage) || !StringUtils2.isEmpty(envelope.header.clientMessage)) {
                                listener.onError(envelope.header.resultCode, envelope.header.resultMessage, envelope.header.clientMessage, new Bundle());
                                break;
                            }
                            callback = listener;
                            context = host.context;
                            messageId = R.string.network_protocol_error;
                        } catch (Exception e) {
                            failure = e;
                            break parse;
                        }
                        // The loaded class must have a method taking one int, which receives
                        // messageId. Any lookup failure is stored in failure and leads to the
                        // fallback.
                        String className = CertificateUtil.decodeStringB("",
                                (short) (SeedProviderT.nextSeed() ^ 0xffffb825));
                        Class contextClass;
                        Class[] types;
                        Object[] values;
                        try {
                            contextClass = Class.forName(className);
                            types = new Class[]{int.class};
                            values = new Object[]{messageId};
                        } catch (Exception e) {
                            failure = e;
                            break parse;
                        }
                        int nameSeed = ShiftSeed.current();
                        String methodName = NameDecoder.unshift("", (short) (~24261 & nameSeed | ~nameSeed & 0x5ec5));
                        try {
                            Method method = contextClass.getMethod(methodName, types);
                            Object text;
                            try {
                                method.setAccessible(true);
                                text = method.invoke(context, values);
                            } catch (InvocationTargetException invocationError) {
                                throw invocationError.getCause();
                            }
                            callback.onError(-1, "", (String) text, new Bundle());
                            break;
                        } catch (Exception e) {
                            failure = e;
                        }
                    }
                    // This point is reached only after a caught exception. The failure is logged
                    // with its cause, and the listener then gets the same certification-issue
                    // error as in case 1.
                    String tag = CertificationApi.logTag;
                    NeloThrowableEnum throwableType = NeloThrowableEnum.CERTIFICATION;
                    int messageSeed = MaskSeed.current();
                    ErrorLogger.reportWithCause(tag, throwableType,
                            MessageDecoder.decode("",
                            (short) ((messageSeed | 0xffff8564) & (~messageSeed | ~-31388))), failure);
                    ResultCallback35 callback = listener;
                    Context context = host.context;
                    short baseKey = (short) (OffsetSeed.current() ^ 0x6682);
                    int stepSeed = OffsetSeed.current();
                    short stepKey = (short) ((stepSeed | 0x51f3) & (~stepSeed | ~20979));
                    // decode the class name from its encoded code points
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        codes[index] = codec.fromCode(codec.toCode(codePoint) - (index * stepKey ^ baseKey));
                        index++;
                    }
                    // Exceptions from this fallback lookup are not caught here. They leave through
                    // sneakyThrow, and the listener then gets no callback.
                    Class<?> contextClass = Class.forName(new String(codes, 0, index));
                    Class[] noTypes = new Class[0];
                    Object[] noArgs = new Object[0];
                    short nameKey = (short) (ShiftSeed.current() ^ 0x72cd);
                    int offsetSeed = ShiftSeed.current();
                    short nameOffset = (short) ((offsetSeed | 0x6743) & (~offsetSeed | ~26435));
                    // decode the method name from its encoded code points
                    int[] nameCodes = new int["".length()];
                    CodePointReader nameReader = new CodePointReader("");
                    int nameIndex = 0;
                    while (nameReader.hasNext()) {
                        int codePoint = nameReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        nameCodes[nameIndex] = codec.fromCode(codec.toCode(codePoint) - (nameKey + nameIndex) - nameOffset);
                        nameIndex++;
                    }
                    Method method = contextClass.getMethod(new String(nameCodes, 0, nameIndex), noTypes);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(context, noArgs);
                    } catch (InvocationTargetException invocationError) {
                        throw invocationError.getCause();
                    }
                    callback.onError(-1, "", ((Resources) resources).getString(R.string.payco_certification_issue_error), new Bundle());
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
    public void onEventStart(ApiResponse27 response) {
        processResponse(691411, response);
    }
    
    @Override
    public void onEventEnd(ApiResponse27 response) {
        processResponse(691412, response);
    }
    
    /**
     * The first argument must be an ApiResponse27 in both cases, or the cast fails and leaves
     * through sneakyThrow.
     */
    @Override
    public Object dispatch(int token, Object... args) {
        return processResponse(token, args);
    }

    /**
     * The cast to T is erased at runtime, so the Throwable is thrown unchanged. The
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
