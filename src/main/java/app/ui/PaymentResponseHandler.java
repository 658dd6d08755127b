/*
 * Reports the outcome of a certification request to a ResultCallback35, with both event hooks and
 * the public dispatchCall going through one dispatch method. One branch logs the response message
 * and reports a generic no-data error. The other parses the JSON body with Gson and passes either
 * the typed body to onSuccess or the header's code and messages to onError. Error text for local
 * failures comes from string resources: a reflectively resolved method taking an int is invoked on
 * the Context held by payContext. Any throwable escaping dispatch reaches the caller unchanged.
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

public class PaymentResponseHandler extends BaseEventHandler
{
    /**
     * Receives every outcome; each onError call here passes a new, empty Bundle.
     */
    public final ResultCallback35 callback;
    /**
     * Supplies the Context on which the resource-text method is invoked.
     */
    public final CertificationApi payContext;

    public PaymentResponseHandler(CertificationApi payContext, ResultCallback35 callback)
    {
        this.payContext = payContext;
        this.callback = callback;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        // The selector is fixed, but which branch it reaches depends on the runtime modulus in
        // dispatch.
        dispatch(861231, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        dispatch(473072, response);
    }

    public Object dispatch(int method, Object... _args) {
        try {
            // The selector is reduced modulo a value mixed with a runtime random number, so the
            // branch is decided at run time; any result other than 1 or 2 does nothing and returns
            // null.
            switch (method % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    ApiResponse27 response = (ApiResponse27) _args[0];
                    int rand = RandomGenerator.getSeedInt();
                    // Logs the response's message under the certification category, after a prefix
                    // built at run time from a random seed.
                    ErrorLogger.reportSimple(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION, new StringBuilder(ByteUtils4.decodeTextAlt("", (short) (((rand ^ -1) & -1156) | ((-1156 ^ -1) & rand))))
                            .append(response.message).toString());
                    Class<?> contextClass = Class.forName(PayloadCodec.decodeStringWithKey("", (short) (SecureSeed.randomInt() ^ 4886)));
                    int getterSeed = PcgRandom.seedInt();
                    // Resolves a class and a method with one int parameter by names built at run
                    // time; a failure here leaves dispatch as thrown by Class.forName or
                    // getMethod.
                    Method getter = contextClass.getMethod(ApkCertLoader.decodeString("", (short) ((getterSeed | -30942) & ((getterSeed ^ -1) | 30941))), Integer.TYPE);
                    Object text;
                    try {
                        getter.setAccessible(true);
                        text = getter.invoke(this.payContext.context, Integer.valueOf(R.string.payco_error_server_nodata));
                    } catch (InvocationTargetException e) {
                        // Unwrapping the reflective wrapper lets callers see the invoked method's
                        // own exception rather than InvocationTargetException.
                        throw e.getCause();
                    }
                    // Result code -1 with an empty result message marks a local failure, and the
                    // resource text becomes the client-facing message.
                    this.callback.onError(-1, "", (String) text, new Bundle());
                    return null;
                }
                case 2: {
                    ApiResponse27 response = (ApiResponse27) _args[0];
                    // Decode the log message prefix
                    int prefixSeed = PcgRandom.seedInt();
                    // (~seed & k) | (~k & seed) equals seed XOR k, so the key is the seed XORed
                    // with -22722 and truncated to a short; for example, seed 0 gives key -22722.
                    short prefixKey = (short) (((prefixSeed ^ -1) & -22722) | ((-22722 ^ -1) & prefixSeed));
                    // One slot per source char is an upper bound on the number of code points
                    // read, so the array cannot overflow.
                    int[] prefixChars = new int["".length()];
                    CodePointReader prefixReader = new CodePointReader("");
                    int prefixLength = 0;
                    while (prefixReader.hasNext()) {
                        int codePoint = prefixReader.next();
                        CharShifter shifter = CharShifter.forCodePoint(codePoint);
                        int offset = shifter.toOffset(codePoint);
                        // Each code point is moved by the key plus its position, within the
                        // character range chosen by its shifter; for example, the code point at
                        // position 2 is moved by key + 2.
                        prefixChars[prefixLength] = shifter.fromOffset(prefixKey + prefixLength + offset);
                        prefixLength++;
                    }
                    String prefix = new String(prefixChars, 0, prefixLength);
                    try {
                        // The anonymous TypeToken keeps the generic argument, so Gson builds the
                        // body as CertificateInfo4 rather than a map; malformed JSON or a null
                        // envelope ends in the catch below.
                        ApiResponse33 envelope = (ApiResponse33) new GsonBuilder().create().fromJson(response.body, new TypeToken<ApiResponse33<CertificateInfo4>>() {
                            }.getType());
                        if (envelope.header.getSuccessful()) {
                            this.callback.onSuccess((CertificateInfo4) envelope.body);
                        } else {
                            ErrorLogger.reportSimple(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION, new StringBuilder(prefix).append(response.body).toString());
                            // Server-supplied text takes priority: if either message is non-empty,
                            // the server's code and both messages are forwarded as they are.
                            if (!StringUtils2.isEmpty(envelope.header.resultMessage) || !StringUtils2.isEmpty(envelope.header.clientMessage)) {
                                this.callback.onError(envelope.header.resultCode, envelope.header.resultMessage, envelope.header.clientMessage, new Bundle());
                            } else {
                                // Decode the name of the class that resolves the message resource
                                int classSeed = RandomGenerator.getSeedInt();
                                short classKey = (short) (((classSeed ^ -1) & -3896) | ((-3896 ^ -1) & classSeed));
                                int[] classChars = new int["".length()];
                                CodePointReader classReader = new CodePointReader("");
                                int classLength = 0;
                                while (classReader.hasNext()) {
                                    int codePoint = classReader.next();
                                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                                    int offset = shifter.toOffset(codePoint);
                                    // Unlike the prefix loop, this loop adds the key three times,
                                    // so the code point at position 0 moves by 3 * key plus its
                                    // offset.
                                    classChars[classLength] = shifter.fromOffset(classKey + classKey + classKey + classLength + offset);
                                    classLength++;
                                }
                                // Reflection failures here are Exceptions, so they also fall
                                // through to the no-data fallback below.
                                Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
                                short methodKey = (short) (SeedGenerator.getCachedInt() ^ 6965);
                                int methodSeed = SeedGenerator.getCachedInt();
                                Method getter = contextClass.getMethod(AppUtils2.decodeWithOffset("", methodKey, (short) ((methodSeed ^ -1) & 7607 | (7607 ^ -1) & methodSeed)), Integer.TYPE);
                                Object text;
                                try {
                                    getter.setAccessible(true);
                                    text = getter.invoke(this.payContext.context, Integer.valueOf(R.string.network_protocol_error));
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                // When the server sends no text, a local protocol-error message is
                                // reported with code -1.
                                this.callback.onError(-1, "", (String) text, new Bundle());
                            }
                        }
                    } catch (Exception error) {
                        int firstSeed = MersenneRandom.nextInt();
                        int secondSeed = MersenneRandom.nextInt();
                        // Unlike the other log calls in this method, this one passes the caught
                        // exception along as the cause.
                        ErrorLogger.reportWithCause(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION, StringDecoder2.decodeWithKeyA("",
                                (short) ((firstSeed | -13325) & ((firstSeed ^ -1) | 13324)),
                                (short) ((secondSeed | -1822) & ((secondSeed ^ -1) | 1821))), error);
                        ResultCallback35 resultCallback = this.callback;
                        Context context = this.payContext.context;
                        int messageId = R.string.payco_error_server_nodata;
                        int classSeed = KeyTable.getIntValue();
                        int classSeed2 = KeyTable.getIntValue();
                        Class<?> contextClass = Class.forName(AppUtils2.decodeWithKey("", (short) ((classSeed ^ -1) & 15398 | (15398 ^ -1) & classSeed), (short) ((classSeed2 ^ -1) & 1148 | (1148 ^ -1) & classSeed2)));
                        int methodSeed = RandomGenerator.getSeedInt();
                        Method getter = contextClass.getMethod(ByteUtils2.decodeWithKey("", (short) ((methodSeed | -13317) & ((methodSeed ^ -1) | 13316)), (short) (RandomGenerator.getSeedInt() ^ -22617)), Integer.TYPE);
                        Object text;
                        try {
                            getter.setAccessible(true);
                            text = getter.invoke(context, Integer.valueOf(messageId));
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        resultCallback.onError(-1, "", (String) text, new Bundle());
                    }
                    return null;
                }
                default: return null;
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns normally; the throw keyword only meets Java's rule
            // that this path end in a return or throw.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Public entry point that forwards the selector and arguments unchanged to dispatch.
     */
    public Object dispatchCall(int method, Object... args) {
        return dispatch(method, args);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not,
        // propagates unchanged and nothing is ever returned.
        throw (T) thrown;
    }
}
