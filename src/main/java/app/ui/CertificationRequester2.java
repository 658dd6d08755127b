/*
 * Turns a certification API event into a report on a ResultCallback35, through onSuccess with a
 * parsed AuthResponse or through onError with a message. Both event hooks and dispatch go through
 * runCertificationStep, which picks a branch from the remainder of its code against a divisor
 * derived from MersenneRandom. One branch logs the response message and reports the generic
 * certification-issue string. The other parses the response body as JSON and falls back in turn
 * through the server's own messages, a protocol-error string and finally that same generic string.
 * Every localized string comes from the Context held by CertificationApi, reached through
 * reflection.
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

public class CertificationRequester2 extends BaseEventHandler {

    /**
     * Supplies the Context whose resources give the localized error text sent to the listener; the
     * log tag comes from the static CertificationApi.logTag.
     */
    public final CertificationApi contextHolder;
    /**
     * Receives every outcome; error reports pass code -1 and an empty second argument unless the
     * server header supplies its own values.
     */
    public final ResultCallback35 listener;


    public CertificationRequester2(CertificationApi certificationApi, ResultCallback35 resultCallback35) {
        contextHolder = certificationApi;
        listener = resultCallback35;
    }

    /**
     * Each hook only forwards its own fixed code and the response; which branch runs is settled
     * inside runCertificationStep.
     */
    @Override
    public void onEventStart(ApiResponse27 apiResponse27) {
        runCertificationStep(594371, apiResponse27);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse27) {
        runCertificationStep(194082, apiResponse27);
    }

    /**
     * Returns null on every path, since outcomes reach the caller only through the listener. Any
     * Throwable, including checked reflection exceptions or one thrown by a callback, is rethrown
     * unchecked through sneakyThrow.
     */
    private Object runCertificationStep(int i, Object... objArr) {
        try {
            // The branch is the remainder of i divided by 0x586c8949 XOR MersenneRandom.nextInt();
            // remainders other than 1 and 2 do nothing, and a zero divisor throws
            // ArithmeticException, which the outer catch rethrows.
            switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    // objArr[0] must be an ApiResponse27; its message text is appended to the
                    // logged prefix.
                    ApiResponse27 apiResponse27 = (ApiResponse27) objArr[0];
                    String str = CertificationApi.logTag;
                    NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.CERTIFICATION;
                    int seed = MersenneRandom.nextInt();
                    // s is derived bitwise from the seed and a fixed mask and keys every character
                    // of the log prefix.
                    short s = (short) (~-31359 & seed | ~seed & ~0x7a7e);
                    // decode the obfuscated log prefix
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int count = 0;
                    // Each code point is raised by the CipherTable entry for its position XOR (2 *
                    // s + position); for example s = 3 at position 2 gives an offset of 6 + 2 = 8
                    // before the XOR.
                    while (cursor.hasNext()) {
                        int code = cursor.nextChar();
                        IntToCharMapper mapper = IntToCharMapper.forCode(code);
                        int measured = mapper.measure(code);
                        short tableKey = CipherTable.table[count % CipherTable.table.length];
                        int doubled = (s & s) + (s | s);
                        int offset = (doubled & count) + (doubled | count);
                        int sum = (tableKey | offset) & (~tableKey | ~offset);
                        // Adds measured to sum without using +: XOR gives the carry-free sum and
                        // AND shifted left gives the carries, repeated until no carry remains.
                        while (measured != 0) {
                            int partial = sum ^ measured;
                            measured = (sum & measured) << 1;
                            sum = partial;
                        }
                        chars[count] = mapper.transform(sum);
                        // (count & 1) + (count | 1) equals count + 1 for any int, so this is a
                        // plain increment.
                        count = (count & 1) + (count | 1);
                    }
                    String prefix = new String(chars, 0, count);
                    ErrorLogger.reportSimple(str, neloThrowableEnum, new StringBuilder(prefix).append(apiResponse27.message).toString());
                    ResultCallback35 resultCallback35 = this.listener;
                    Context context = this.contextHolder.context;
                    int keySeed = KeyTable.getIntValue();
                    short s4 = (short) ((keySeed | 0xdbd) & (~keySeed | ~3517));
                    // decode the obfuscated class name
                    int[] classChars = new int["".length()];
                    StringCursor classCursor = new StringCursor("");
                    int classCount = 0;
                    while (classCursor.hasNext()) {
                        int code = classCursor.nextChar();
                        IntToCharMapper mapper = IntToCharMapper.forCode(code);
                        int measured = mapper.measure(code);
                        // sum starts at 2 * s4 and the inner loop adds the position, so each code
                        // point is lowered by 2 * s4 + position; s4 = 10 at position 3 lowers it
                        // by 23.
                        int sum = (s4 & s4) + (s4 | s4);
                        int addend = classCount;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        classChars[classCount] = mapper.transform(measured - sum);
                        classCount++;
                    }
                    // The decoded name is loaded as a class, and a no-argument method on it is
                    // called on the context; the cast below means that method must return
                    // Resources.
                    Class<?> contextClass = Class.forName(new String(classChars, 0, classCount));
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    int hash = RegisterBank.computeIntHash();
                    Method method = contextClass.getMethod(ByteUtils4.decodeText("", (short) (~19061 & hash | ~hash & 0x4a75)), parameterTypes);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflective wrapper so the invoked method's own exception
                        // reaches the outer catch unchanged.
                        throw e.getCause();
                    }
                    // Reports code -1, an empty string and the localized certification-issue text,
                    // with an empty Bundle.
                    resultCallback35.onError(-1, "", ((Resources) resources).getString(AppResources5.string.payco_certification_issue_error), new Bundle());
                    break;
                }
                case 2: {
                    // objArr[0] must be an ApiResponse27; its raw body is what gets parsed and, on
                    // failure, logged.
                    ApiResponse27 apiResponse272 = (ApiResponse27) objArr[0];
                    int seed = SeedProviderT.getSeed();
                    short s6 = (short) (~-25287 & seed | ~seed & ~0x62c6);
                    // decode the obfuscated log prefix
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.nextChar();
                        IntToCharMapper mapper = IntToCharMapper.forCode(code);
                        int measured = mapper.measure(code);
                        int doubled = (s6 & s6) + (s6 | s6);
                        // doubled is 2 * s6 and sum becomes 3 * s6; adding the position gives each
                        // code point a shift of 3 * s6 + position, so s6 = 4 at position 1 shifts
                        // by 13.
                        int sum = (doubled & s6) + (doubled | s6);
                        int addend = count;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        chars[count] = mapper.transform(sum + measured);
                        count++;
                    }
                    String prefix = new String(chars, 0, count);
                    Exception failure;
                    // Every path that completes normally breaks out of the whole switch; control
                    // leaves this block only through break parse or the last catch, with failure
                    // holding the exception.
                    parse: {
                        ResultCallback35 callback;
                        Context context;
                        int messageId;
                        try {
                            // A fresh Gson parses the body into ApiResponse33, and the anonymous
                            // TypeToken keeps the generic argument so body is deserialized as
                            // AuthResponse; any exception here, including a missing header,
                            // becomes failure.
                            ApiResponse33 parsed = (ApiResponse33) new GsonBuilder().create().fromJson(apiResponse272.body, new TypeToken<ApiResponse33<AuthResponse>>() {
                            }.getType());
                            if (parsed.header.getSuccessful()) {
                                this.listener.onSuccess((AuthResponse) parsed.body);
                                break;
                            }
                            // Only an unsuccessful header gets here, so the raw body is logged
                            // just for rejected responses.
                            ErrorLogger.reportSimple(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION,
                                    new StringBuilder(prefix).append(apiResponse272.body).toString());
                            // Server text is forwarded when either message is non-blank, and the
                            // header's resultCode then replaces -1.
                            if (!StringUtils2.isBlank(parsed.header.resultMessage) || !StringUtils2.isBlank(parsed.header.clientMessage)) {
                                this.listener.onError(parsed.header.resultCode, parsed.header.resultMessage, parsed.header.clientMessage, new Bundle());
                                break;
                            }
                            // With no server message, a protocol-error resource id is kept for a
                            // one-int lookup on the context.
                            callback = this.listener;
                            context = this.contextHolder.context;
                            messageId = AppResources5.string.network_protocol_error;
                        } catch (Exception e) {
                            failure = e;
                            break parse;
                        }
                        int seedA = RandomGenerator.getSeedInt();
                        int seedB = RandomGenerator.getSeedInt();
                        // This decoding and the method-name loop below run outside any try, so
                        // their exceptions skip failure and go straight to the outer catch.
                        String className = IntMath.decode("",
                                (short) (~-10282 & seedA | ~seedA & ~0x2829),
                                (short) ((seedB | 0xffffc56b) & (~seedB | ~-14997)));
                        Class<?> contextClass;
                        Class[] parameterTypes;
                        Object[] arguments;
                        try {
                            contextClass = Class.forName(className);
                            // The looked-up method takes a single int, matched by the resource id
                            // passed as its only argument.
                            parameterTypes = new Class[]{int.class};
                            arguments = new Object[]{messageId};
                        } catch (Exception e) {
                            failure = e;
                            break parse;
                        }
                        short s3 = (short) (SeedGenerator.getCachedInt() ^ 0x2cb5);
                        int cachedSeed = SeedGenerator.getCachedInt();
                        short s4 = (short) (~16283 & cachedSeed | ~cachedSeed & 0x3f9b);
                        // decode the obfuscated method name
                        int[] methodChars = new int["".length()];
                        StringCursor methodCursor = new StringCursor("");
                        int methodCount = 0;
                        while (methodCursor.hasNext()) {
                            int code = methodCursor.nextChar();
                            IntToCharMapper mapper = IntToCharMapper.forCode(code);
                            int measured = mapper.measure(code);
                            // The key is position * s4 XOR s3, and (key & measured) + (key |
                            // measured) equals key + measured; at position 2 with s4 = 5 and s3 =
                            // 1 the shift is 11.
                            int key = methodCount * s4 ^ s3;
                            methodChars[methodCount] = mapper.transform((key & measured) + (key | measured));
                            methodCount++;
                        }
                        String methodName = new String(methodChars, 0, methodCount);
                        try {
                            // The result is cast to String and sent as the error message; a wrong
                            // return type throws ClassCastException into failure.
                            Method method = contextClass.getMethod(methodName, parameterTypes);
                            Object message;
                            try {
                                method.setAccessible(true);
                                message = method.invoke(context, arguments);
                            } catch (InvocationTargetException invocationException) {
                                throw invocationException.getCause();
                            }
                            callback.onError(-1, "", (String) message, new Bundle());
                            break;
                        } catch (Exception e) {
                            // Any Exception from this lookup or the unwrapped cause is kept as
                            // failure, while an Error passes to the outer catch.
                            failure = e;
                        }
                    }
                    // Fallback for every recorded failure: logs it with its cause, then reports
                    // the generic certification-issue text exactly as the other branch does.
                    String str4 = CertificationApi.logTag;
                    NeloThrowableEnum neloThrowableEnum2 = NeloThrowableEnum.CERTIFICATION;
                    int seedC = RandomGenerator.getSeedInt();
                    short s8 = (short) ((seedC | 0xffffb0a8) & (~seedC | ~-20312));
                    int seedD = RandomGenerator.getSeedInt();
                    short s9 = (short) (~-4941 & seedD | ~seedD & ~0x134c);
                    // decode the obfuscated failure message
                    int[] errorChars = new int["".length()];
                    StringCursor errorCursor = new StringCursor("");
                    int errorCount = 0;
                    while (errorCursor.hasNext()) {
                        int code = errorCursor.nextChar();
                        IntToCharMapper mapper = IntToCharMapper.forCode(code);
                        int measured = mapper.measure(code);
                        short tableKey = CipherTable.table[errorCount % CipherTable.table.length];
                        int key = errorCount * s9 + s8;
                        // Each key is position * s9 + s8, XORed with the CipherTable entry for
                        // that position, and subtracted from the code point.
                        errorChars[errorCount] = mapper.transform(measured - ((tableKey | key) & (~tableKey | ~key)));
                        errorCount = (errorCount & 1) + (errorCount | 1);
                    }
                    ErrorLogger.reportWithCause(str4, neloThrowableEnum2, new String(errorChars, 0, errorCount), failure);
                    ResultCallback35 fallbackCallback = this.listener;
                    Context fallbackContext = this.contextHolder.context;
                    int seedE = SeedProviderT.getSeed();
                    // Class and method names come from other decoding helpers with seed keys; the
                    // no-argument method must again return Resources.
                    Class<?> fallbackClass = Class.forName(CertificateUtil.decodeStringB("",
                            (short) (~-13849 & seedE | ~seedE & ~0x3618), (short) (SeedProviderT.getSeed() ^ 0xffff83e8)));
                    Class[] clsArr = new Class[0];
                    Object[] objArr3 = new Object[0];
                    Method resourcesMethod = fallbackClass.getMethod(TextDecoder.decode("", (short) (RandomGenerator.getSeedInt() ^ 0xffff988a)), clsArr);
                    Object resources;
                    try {
                        resourcesMethod.setAccessible(true);
                        resources = resourcesMethod.invoke(fallbackContext, objArr3);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    fallbackCallback.onError(-1, "", ((Resources) resources).getString(AppResources5.string.payco_certification_issue_error),
                            new Bundle());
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

    /**
     * Gives BaseEventHandler callers direct access to the branches; the arguments must match what
     * the chosen branch casts.
     */
    @Override
    public Object dispatch(int i, Object... objArr) {
        return runCertificationStep(i, objArr);

    }

    /**
     * Casting to the inferred unchecked T lets a checked Throwable escape with no throws clause;
     * the RuntimeException return type only allows writing throw sneakyThrow(...), since the
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
