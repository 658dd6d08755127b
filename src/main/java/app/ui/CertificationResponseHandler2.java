/*
 * Turns a certification API response into a ResultCallback35 outcome. onEventStart and onEventEnd
 * each pass the ApiResponse27 to dispatch. There, one branch logs the response message and reports
 * a generic issue error, and the other parses the body with Gson as
 * ApiResponse33<CertificateInfo6>. That parse leads to onSuccess with the body, to onError with
 * the server's code and messages, or to onError with a protocol error text; on any exception it
 * logs and reports the generic issue error. User-facing text is read from the host context through
 * class and method names built character by character at run time and called by reflection.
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

public class CertificationResponseHandler2 extends BaseEventHandler {
    /**
     * Its context is the receiver of every reflective resource call; the log tag is read
     * statically from CertificationApi.
     */
    public final CertificationApi host;
    /**
     * Receives the outcome of each handled response; every error report comes with a new empty
     * Bundle.
     */
    public final ResultCallback35 callback;

    public CertificationResponseHandler2(CertificationApi certificationApi, ResultCallback35 resultCallback) {
        this.host = certificationApi;
        this.callback = resultCallback;
    }

    /**
     * Every branch reads params[0] as an ApiResponse27, so a call without arguments fails; the
     * outer catch passes any throwable on unchanged through sneakyThrow, checked ones included.
     */
    public Object dispatch(int op, Object... params) {
        try {
            // The branch is the remainder of op against a value derived from
            // MersenneRandom.nextInt(); a remainder that is neither 1 nor 2 returns null and
            // leaves the callback untouched.
            switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    ApiResponse27 apiResponse27 = (ApiResponse27) params[0];
                    String logTag = CertificationApi.logTag;
                    NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.CERTIFICATION;
                    int hash = RegisterBank.computeIntHash();
                    // The pattern (~c & h | ~h & c) is h XOR c, and the short cast keeps only the
                    // low 16 bits of the key.
                    short prefixKey = (short) (~7135 & hash | ~hash & 0x1bdf);
                    int[] prefixCodes = new int["".length()];
                    StringCursor prefixCursor = new StringCursor("");
                    int prefixLength = 0;
                    // Each code point gets its index XOR the key plus its ShiftStrategy measure,
                    // mapped back by transform; the code array is sized to the source length, so
                    // every index fits.
                    while (prefixCursor.hasNext()) {
                        int codePoint = prefixCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        prefixCodes[prefixLength] = strategy.transform(
                                (~prefixLength & prefixKey | ~prefixKey & prefixLength) + strategy.measure(codePoint));
                        // (n & 1) + (n | 1) equals n + 1, because a + b always equals (a & b) + (a
                        // | b); for n = 2 it gives 0 + 3 = 3.
                        prefixLength = (prefixLength & 1) + (prefixLength | 1);
                    }
                    String prefix = new String(prefixCodes, 0, prefixLength);
                    // The response message is logged under the certification category, after the
                    // built prefix, before the caller hears of the failure.
                    ErrorLogger.reportSimple(logTag, neloThrowableEnum,
                            new StringBuilder(prefix).append(apiResponse27.message).toString());
                    ResultCallback35 resultCallback = this.callback;
                    Context context = host.context;
                    // XOR with the constant, truncated to a short, gives the key for the class
                    // name.
                    short classKey = (short) (RandomGenerator.getSeedInt() ^ 0xfffff20a);
                    int[] classCodes = new int["".length()];
                    StringCursor classCursor = new StringCursor("");
                    int classLength = 0;
                    while (classCursor.hasNext()) {
                        int codePoint = classCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        short tableValue = ShortTable.values[classLength % ShortTable.values.length];
                        // (k & k) + (k | k) is k + k; since + binds tighter than ^, the table
                        // value is XORed with the doubled key plus the index.
                        int doubledKey = (classKey & classKey) + (classKey | classKey);
                        int sum = tableValue ^ (doubledKey & classLength) + (doubledKey | classLength);
                        // Adds measured to sum without +: XOR keeps the bits with no carry, AND
                        // shifted left holds the carries, and this repeats until none remain; for
                        // 5 and 3 the pairs go 6/2, 4/4, 0/8, 8/0, ending at 8.
                        while (measured != 0) {
                            int partial = sum ^ measured;
                            measured = (sum & measured) << 1;
                            sum = partial;
                        }
                        classCodes[classLength] = strategy.transform(sum);
                        int carry = 1;
                        // The same carry loop, here adding 1 to the index.
                        while (carry != 0) {
                            int partial = classLength ^ carry;
                            carry = (classLength & carry) << 1;
                            classLength = partial;
                        }
                    }
                    // Resources are looked up reflectively on the host context
                    Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                    // Empty parameter and argument arrays select a no-argument method, whose
                    // result is then cast to Resources.
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    int pcgSeed = PcgRandom.seedInt();
                    // The method name comes from ApkCertLoader.decodeString with a key mixed from
                    // PcgRandom's seed.
                    Method method = targetClass.getMethod(
                            ApkCertLoader.decodeString("", (short) (~-28715 & pcgSeed | ~pcgSeed & ~0x702a)),
                            parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        // Invoked on the host context; an InvocationTargetException is unwrapped
                        // so the method's own exception reaches the outer catch instead of the
                        // reflection wrapper.
                        result = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Code -1, an empty result message and the localized issue error as client
                    // message, in the same argument order used with server headers below.
                    resultCallback.onError(-1, "",
                            ((Resources) result).getString(ResourceIds6.string.payco_certification_issue_error),
                            new Bundle());
                    break;
                }
                case 2: {
                    ApiResponse27 apiResponse27 = (ApiResponse27) params[0];
                    short prefixKey = (short) (SeedSource.nextInt() ^ 0xffffa4cd);
                    int[] prefixCodes = new int["".length()];
                    StringCursor prefixCursor = new StringCursor("");
                    int prefixLength = 0;
                    while (prefixCursor.hasNext()) {
                        int codePoint = prefixCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                        int measured = strategy.measure(codePoint);
                        int sum = prefixKey;
                        int addend = prefixLength;
                        // The carry loop adds the index to the key; the measure is then added with
                        // a plain +.
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        prefixCodes[prefixLength] = strategy.transform(sum + measured);
                        prefixLength = (prefixLength & 1) + (prefixLength | 1);
                    }
                    String failurePrefix = new String(prefixCodes, 0, prefixLength);
                    try {
                        // A fresh Gson parses the raw body; the anonymous TypeToken subclass keeps
                        // the CertificateInfo6 type argument, so the body field deserializes to
                        // that class instead of a generic map.
                        ApiResponse33 parsed = (ApiResponse33) new GsonBuilder().create()
                                .fromJson(apiResponse27.body, new TypeToken<ApiResponse33<CertificateInfo6>>() {
                            }.getType());
                        // A null parse result or header throws NullPointerException here, which
                        // the catch below turns into the generic issue error.
                        if (parsed.header.getSuccessful()) {
                            this.callback.onSuccess((CertificateInfo6) parsed.body);
                            return null;
                        }
                        // On an unsuccessful header the whole raw body is logged, not only a
                        // message.
                        ErrorLogger.reportSimple(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION,
                                new StringBuilder(failurePrefix).append(apiResponse27.body).toString());
                        // When either message passes the non-empty check, the server's code and
                        // both messages go to the callback as received.
                        if (!StringUtils2.isEmpty(parsed.header.resultMessage) || !StringUtils2.isEmpty(parsed.header.clientMessage)) {
                            this.callback.onError(parsed.header.resultCode, parsed.header.resultMessage,
                                    parsed.header.clientMessage, new Bundle());
                            return null;
                        }
                        // No server message: fall back to the protocol error text
                        ResultCallback35 resultCallback = this.callback;
                        Context context = host.context;
                        // With no server text, the protocol error resource is fetched through a
                        // reflective call taking one int and passed on as client message with code
                        // -1.
                        int messageId = ResourceIds6.string.network_protocol_error;
                        short classKey = (short) (SeedSource.nextInt() ^ 0xfffff167);
                        int[] classCodes = new int["".length()];
                        StringCursor classCursor = new StringCursor("");
                        int classLength = 0;
                        while (classCursor.hasNext()) {
                            int codePoint = classCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            // (k & k) + (k | k) is 2k, so the shift is three times the key plus
                            // the index; (s & m) + (s | m) then equals s + m.
                            int shift = (classKey & classKey) + (classKey | classKey) + classKey + classLength;
                            classCodes[classLength] = strategy.transform((shift & measured) + (shift | measured));
                            classLength++;
                        }
                        String className = new String(classCodes, 0, classLength);
                        Class<?> targetClass = Class.forName(className);
                        Class[] parameterTypes = new Class[]{int.class};
                        Object[] arguments = new Object[]{messageId};
                        int tableSeed = KeyTable.getIntValue();
                        // (s | c) & (~s | ~c) is s XOR c; both keys for the method name are built
                        // this way from KeyTable values.
                        short methodKey = (short) ((tableSeed | 0x1199) & (~tableSeed | ~4505));
                        int tableSeed2 = KeyTable.getIntValue();
                        short methodOffset = (short) ((tableSeed2 | 0x344) & (~tableSeed2 | ~836));
                        int[] methodCodes = new int["".length()];
                        StringCursor methodCursor = new StringCursor("");
                        int methodLength = 0;
                        while (methodCursor.hasNext()) {
                            int codePoint = methodCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            int sum = methodKey;
                            int addend = methodLength;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            // Each character is the measure minus key-plus-index, then plus the
                            // offset by the carry loop; the subtraction can go negative, and
                            // transform receives the value as is.
                            int difference = measured - sum;
                            int carry = methodOffset;
                            while (carry != 0) {
                                int partial = difference ^ carry;
                                carry = (difference & carry) << 1;
                                difference = partial;
                            }
                            methodCodes[methodLength] = strategy.transform(difference);
                            methodLength = (methodLength & 1) + (methodLength | 1);
                        }
                        String methodName = new String(methodCodes, 0, methodLength);
                        Method method = targetClass.getMethod(methodName, parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, arguments);
                        } catch (InvocationTargetException invocationException) {
                            throw invocationException.getCause();
                        }
                        // The one-int method's result is cast to String here, while the
                        // no-argument paths cast to Resources.
                        resultCallback.onError(-1, "", (String) result, new Bundle());
                        return null;
                    } catch (Exception e) {
                        String logTag = CertificationApi.logTag;
                        NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.CERTIFICATION;
                        int seed = RandomGenerator.getSeedInt();
                        short messageBase = (short) (~-8745 & seed | ~seed & ~0x2228);
                        int seed2 = RandomGenerator.getSeedInt();
                        short messageStep = (short) (~-5108 & seed2 | ~seed2 & ~0x13f3);
                        int[] messageCodes = new int["".length()];
                        StringCursor messageCursor = new StringCursor("");
                        int messageLength = 0;
                        while (messageCursor.hasNext()) {
                            int codePoint = messageCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            int scaled = messageLength * messageStep;
                            // ~b & s | ~s & b is b XOR s, so each shift is the base XOR index
                            // times step, before the carry loop adds the measure.
                            int sum = ~messageBase & scaled | ~scaled & messageBase;
                            while (measured != 0) {
                                int partial = sum ^ measured;
                                measured = (sum & measured) << 1;
                                sum = partial;
                            }
                            messageCodes[messageLength] = strategy.transform(sum);
                            messageLength++;
                        }
                        // The caught exception is attached to the report so its cause is logged
                        // with the message.
                        ErrorLogger.reportWithCause(logTag, neloThrowableEnum,
                                new String(messageCodes, 0, messageLength), e);
                        ResultCallback35 resultCallback = this.callback;
                        Context context = host.context;
                        short classKey = (short) (MersenneRandom.nextInt() ^ 0xffffe1e1);
                        int randomSeed = MersenneRandom.nextInt();
                        short classStep = (short) (~-2942 & randomSeed | ~randomSeed & ~0xb7d);
                        int[] classCodes = new int["".length()];
                        StringCursor classCursor = new StringCursor("");
                        int classLength = 0;
                        while (classCursor.hasNext()) {
                            int codePoint = classCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            short tableValue = ShortTable.values[classLength % ShortTable.values.length];
                            int scaled = classLength * classStep;
                            classCodes[classLength] = strategy.transform(
                                    measured - (tableValue ^ (scaled & classKey) + (scaled | classKey)));
                            classLength = (classLength & 1) + (classLength | 1);
                        }
                        Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        short methodKey = (short) (SecureSeed.randomInt() ^ 0x5d24);
                        int secureSeed = SecureSeed.randomInt();
                        short methodStep = (short) (~21432 & secureSeed | ~secureSeed & 0x53b8);
                        int[] methodCodes = new int["".length()];
                        StringCursor methodCursor = new StringCursor("");
                        int methodLength = 0;
                        while (methodCursor.hasNext()) {
                            int codePoint = methodCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            short tableValue = ShortTable.values[methodLength % ShortTable.values.length];
                            // The shift is twice the key plus index times step; (t | s) & (~t |
                            // ~s) is t XOR s, which is added to the measure.
                            int shift = methodKey + methodKey + methodLength * methodStep;
                            methodCodes[methodLength] = strategy.transform(
                                    ((tableValue | shift) & (~tableValue | ~shift)) + measured);
                            methodLength = (methodLength & 1) + (methodLength | 1);
                        }
                        Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, arguments);
                        } catch (InvocationTargetException invocationException) {
                            throw invocationException.getCause();
                        }
                        // Same outcome as the logging branch: code -1, an empty result message and
                        // the localized issue error.
                        resultCallback.onError(-1, "",
                                ((Resources) result).getString(ResourceIds6.string.payco_certification_issue_error),
                                new Bundle());
                    }
                    break;
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this throw is never reached; it only lets the method
            // end without a return value.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse27) {
        // Start and end events each run the dispatch branch for their fixed code, with the
        // response as the sole argument.
        dispatch(873361, apiResponse27);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse27) {
        dispatch(679282, apiResponse27);
    }

    /**
     * Lets callers reach the same branch table with any code.
     */
    public Object invoke(int op, Object... params) {
        return dispatch(op, params);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged,
        // checked or not.
        throw (T) thrown;
    }
}
