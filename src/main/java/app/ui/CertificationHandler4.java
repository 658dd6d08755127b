/*
 * Turns a certification API response into a call on ResultCallback35: a successful parsed body
 * goes to onSuccess, and the failure paths end in onError, using either code -1 or the server's
 * own header code. Both event hooks and dispatch lead into handle, which picks a case from the
 * remainder of its op code and takes the response from os[0]. The text shown to the user comes
 * from Android string resources, read by reflective calls on the Context held by appContext.
 * Failures are first reported through ErrorLogger under CertificationApi.logTag. Any Throwable
 * raised along the way leaves handle unwrapped through rethrow.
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

public class CertificationHandler4 extends BaseEventHandler {
    /**
     * Supplies the Context whose resources provide the error text shown to the user.
     */
    public final CertificationApi appContext;

    /**
     * Receives the outcome; the onError calls made here pass -1 and an empty string unless the
     * server header supplied its own code and messages.
     */
    public final ResultCallback35 callback;

    public CertificationHandler4(CertificationApi appContext, ResultCallback35 cb) {
        this.appContext = appContext;
        this.callback = cb;
    }

    /**
     * The case is chosen by i modulo a value mixed from 0x586c8949 and MersenneRandom.nextInt(),
     * so which case an op code reaches depends on that generator. Remainders other than 1 and 2 do
     * nothing and return null, and both cases expect an ApiResponse27 in os[0].
     */
    private Object handle(int i, Object... os) {
        try {
            switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    // Handles the response as a failed signing call: it logs the response message,
                    // then shows the generic signing error.
                    ApiResponse27 response = (ApiResponse27) os[0];
                    String tag = CertificationApi.logTag;
                    NeloThrowableEnum type = NeloThrowableEnum.CERTIFICATION;
                    int seed = SecureSeed.randomInt();
                    // The pattern ~C & s | ~s & C equals s XOR C, so key is the random seed mixed
                    // with a constant and cut to 16 bits.
                    short key = (short) (~30534 & seed | ~seed & 0x7746);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int pos = 0;
                    // Builds the log prefix one code point at a time. Each character is measured
                    // by its ShiftStrategy, offset by three times key plus its position, and
                    // transformed back.
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int shift = strategy.measure(ch);
                        // (x & y) + (x | y) equals x + y, so doubled is 2 × key and offset becomes
                        // 3 × key; for key 5, doubled is 10 and offset is 15.
                        int doubled = (key & key) + (key | key);
                        int offset = (doubled & key) + (doubled | key);
                        int carry = pos;
                        // Adds pos into offset without using +. XOR gives the sum without carries
                        // and AND shifted left gives the carries, repeated until no carry is left;
                        // for offset 3 and carry 5 the passes give 6/2, 4/4, 0/8 and 8/0, ending
                        // at 8.
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        codes[pos] = strategy.transform(offset + shift);
                        pos++;
                    }
                    // Only the first pos entries are used, which matches the number of characters
                    // actually read.
                    String prefix = new String(codes, 0, pos);
                    ErrorLogger.reportSimple(tag, type, new StringBuilder(prefix).append(response.message).toString());
                    ResultCallback35 resultCallback = this.callback;
                    Context context = appContext.context;
                    int seed1 = MersenneRandom.nextInt();
                    // Resolves a class and then a no-argument method from names built at runtime,
                    // and invokes that method on the context; the result is used as Resources to
                    // read the sign-error string.
                    Class<?> contextClass = Class.forName(StringDecoderN.decodeWithOffset("",
                            (short) (~-25016 & seed1 | ~seed1 & ~0x61b7), (short) (MersenneRandom.nextInt() ^ 0xffffc0cf)));
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    int seed2 = SecureSeed.randomInt();
                    int seed3 = SecureSeed.randomInt();
                    Method method = contextClass.getMethod(StringDecoder2.decodeWithKeyA("",
                            (short) (~27435 & seed2 | ~seed2 & 0x6b2b),
                            (short) (~17864 & seed3 | ~seed3 & 0x45c8)), parameterTypes);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Reports a client-side error: code -1, an empty second argument and the
                    // localized sign-error text.
                    resultCallback.onError(-1, "",
                            ((Resources) resources).getString(ResourceIds6.string.payco_certification_sign_error),
                            new Bundle());
                    break;
                }
                case 2: {
                    // Handles the response as a completed call whose JSON body still has to be
                    // checked for success.
                    ApiResponse27 response = (ApiResponse27) os[0];
                    String failurePrefix = StringDecoderN.decodeWithSeed("",
                            (short) (SeedProviderT.nextSeed() ^ 0xffff9b42), (short) (SeedProviderT.nextSeed() ^ 0xffffe565));
                    Exception failure;
                    // An exception from parsing, from the class lookup or from the reflective
                    // message lookup sets failure and leaves this block for the shared fallback
                    // below. Normal outcomes instead leave the whole switch through an unlabeled
                    // break.
                    fallback:
                    {
                        ResultCallback35 resultCallback;
                        Context context;
                        int messageId;
                        try {
                            // Parses the body with a new default Gson into ApiResponse33 carrying
                            // AuthenticationInfo. A malformed body, or a null result or header,
                            // throws inside this try and is sent to the fallback.
                            ApiResponse33 result = (ApiResponse33) new GsonBuilder().create()
                                    .fromJson(response.body, new TypeToken<ApiResponse33<AuthenticationInfo>>() {
                            }.getType());
                            // A successful header passes the parsed body to onSuccess and ends the
                            // case.
                            if (result.header.getSuccessful()) {
                                this.callback.onSuccess((AuthenticationInfo) result.body);
                                break;
                            }
                            // A failed header is logged together with the full raw body before the
                            // code decides which message to show.
                            ErrorLogger.reportSimple(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION,
                                    new StringBuilder(failurePrefix).append(response.body).toString());
                            // A server-provided title or message is passed on as is
                            if (!StringUtils2.isEmpty(result.header.resultMessage) || !StringUtils2.isEmpty(result.header.clientMessage)) {
                                this.callback.onError(result.header.resultCode, result.header.resultMessage,
                                        result.header.clientMessage, new Bundle());
                                break;
                            }
                            // Prepares a lookup of the network protocol error string, which is
                            // read from the context using an int resource id.
                            resultCallback = this.callback;
                            context = appContext.context;
                            messageId = ResourceIds6.string.network_protocol_error;
                        } catch (Exception ex) {
                            failure = ex;
                            break fallback;
                        }
                        // Builds the class name. key is the seed XOR a constant, each character is
                        // shifted by 2 × key plus pos × step, and the result is then XORed with a
                        // cycling XorTable entry.
                        int seed = SeedSupplier.getInt();
                        short key = (short) ((seed | 0xffff9e72) & (~seed | ~-24974));
                        int seed1 = SeedSupplier.getInt();
                        short step = (short) (~-8411 & seed1 | ~seed1 & ~0x20da);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int pos = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int shift = strategy.measure(ch);
                            short mask = XorTable.values[pos % XorTable.values.length];
                            int offset = key;
                            int carry = key;
                            while (carry != 0) {
                                int sum = offset ^ carry;
                                carry = (offset & carry) << 1;
                                offset = sum;
                            }
                            int value = offset + pos * step;
                            codes[pos] = strategy.transform((~value & mask | ~mask & value) + shift);
                            pos++;
                        }
                        String className = new String(codes, 0, pos);
                        Class<?> contextClass;
                        Class[] parameterTypes;
                        Object[] arguments;
                        try {
                            contextClass = Class.forName(className);
                            // The target method takes a single int, which is the resource id held
                            // in messageId.
                            parameterTypes = new Class[]{int.class};
                            arguments = new Object[]{messageId};
                        } catch (Exception ex) {
                            failure = ex;
                            break fallback;
                        }
                        int seed2 = PcgRandom.seedInt();
                        String methodName = CertificateUtil.decodeStringA("", (short) (~-17993 & seed2 | ~seed2 & ~0x4648));
                        try {
                            Method method = contextClass.getMethod(methodName, parameterTypes);
                            Object message;
                            try {
                                method.setAccessible(true);
                                message = method.invoke(context, arguments);
                            } catch (InvocationTargetException ex) {
                                // Rethrows the invoked method's own exception; if it is an
                                // Exception, the enclosing catch turns it into failure for the
                                // fallback.
                                throw ex.getCause();
                            }
                            // The looked-up text is cast to String and passed as the user message
                            // with code -1.
                            resultCallback.onError(-1, "", (String) message, new Bundle());
                            break;
                        } catch (Exception ex) {
                            failure = ex;
                        }
                    }
                    // Fallback path: the failure is logged with its cause, then the generic
                    // sign-error text is shown the same way as in case 1. An exception thrown here
                    // is not caught again and leaves through rethrow.
                    String tag = CertificationApi.logTag;
                    NeloThrowableEnum type = NeloThrowableEnum.CERTIFICATION;
                    int seed3 = SeedSupplier.getInt();
                    int seed4 = SeedSupplier.getInt();
                    ErrorLogger.reportWithCause(tag, type,
                            StringDecoderW.decodeString("",
                                    (short) ((seed3 | 0xffff9400) & (~seed3 | ~-27648)),
                                    (short) ((seed4 | 0xffffd217) & (~seed4 | ~-11753))), failure);
                    ResultCallback35 fallbackCallback = this.callback;
                    Context fallbackContext = appContext.context;
                    int seed5 = PcgRandom.seedInt();
                    Class<?> ownerClass = Class.forName(PayloadParser.transformStringWithTable("",
                            (short) ((seed5 | 0xffffbde9) & (~seed5 | ~-16919))));
                    Class[] noParameters = new Class[0];
                    Object[] noArguments = new Object[0];
                    int seed6 = SeedProviderT.nextSeed();
                    int seed7 = SeedProviderT.nextSeed();
                    Method getter = ownerClass.getMethod(StringDecoder2.decodeWithKeyB("",
                            (short) ((seed6 | 0xffffa1c2) & (~seed6 | ~-24126)),
                            (short) ((seed7 | 0xffffc694) & (~seed7 | ~-14700))), noParameters);
                    Object resources;
                    try {
                        getter.setAccessible(true);
                        resources = getter.invoke(fallbackContext, noArguments);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                    fallbackCallback.onError(-1, "",
                            ((Resources) resources).getString(ResourceIds6.string.payco_certification_sign_error),
                            new Bundle());
                    break;
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Passes the response as the only argument; which case runs is decided by the remainder
     * computed in handle.
     */
    @Override
    public void onEventStart(ApiResponse27 apiResponse) {
        handle(424551, apiResponse);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse) {
        handle(1188742, apiResponse);
    }

    /**
     * Forwards the varargs array as os, so callers must put an ApiResponse27 first for cases 1 and
     * 2.
     */
    @Override
    public Object dispatch(int i, Object... arg2) {
        return handle(i, arg2);
    }

    /**
     * Throws any Throwable, checked or unchecked, without wrapping it, because the unchecked cast
     * to T satisfies Java's checked-exception rules. It never returns; the RuntimeException return
     * type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
