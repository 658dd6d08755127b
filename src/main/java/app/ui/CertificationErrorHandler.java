/*
 * Handles the two outcomes of a certification request for ResultCallback35. One path logs the
 * response message and reports a generic sign error; the other parses the response body with Gson
 * and reports success, the server's own error, or a fallback error. Both public event hooks pass a
 * fixed selector and the ApiResponse27 to dispatchState, which branches on the selector's
 * remainder. Strings used for logging and for reflective class and method lookup are rebuilt at
 * run time from seed-derived keys. Exceptions from reflection are unwrapped and rethrown
 * unchecked, so callers see the underlying cause.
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

public class CertificationErrorHandler extends BaseEventHandler {
    /**
     * Receives the success or error result of each response that is handled.
     */
    public final ResultCallback35 callback;
    /**
     * Supplies the Context through which resources and message strings are resolved.
     */
    public final CertificationApi contextHolder;

    public CertificationErrorHandler(CertificationApi certificationApi, ResultCallback35 resultCallback35) {
        this.contextHolder = certificationApi;
        this.callback = resultCallback35;
    }

    /**
     * The branch depends on the selector's remainder modulo a value mixed from a constant and
     * MersenneRandom.nextInt(). A remainder that matches neither case returns null without
     * reporting anything.
     */
    private Object dispatchState(int selector, Object... args) {
        try {
            switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1:
                    ApiResponse27 apiResponse27 = (ApiResponse27) args[0];
                    String str = CertificationApi.logTag;
                    NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.CERTIFICATION;
                    int seedValue = SeedProviderT.getSeed();
                    // (a | b) & (~a | ~b) equals a ^ b, and 0xffff9ca1 is -25439, so the key is
                    // the seed XORed with that constant and truncated to 16 bits.
                    short seed = (short) ((seedValue | 0xffff9ca1) & (~seedValue | ~-25439));
                    int[] chars = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int i = 0;
                    while (stringCursor.hasNext()) {
                        int nextChar = stringCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                        // Each output character is the strategy's measure of the input character,
                        // minus the key plus its index, mapped back through transform. The result
                        // prefixes the response message in the log.
                        chars[i] = strategy.transform(strategy.measure(nextChar) - (seed + i));
                        i++;
                    }
                    ErrorLogger.reportSimple(str, neloThrowableEnum, new String(chars, 0, i) + apiResponse27.message);
                    ResultCallback35 resultCallback35 = this.callback;
                    Context context = this.contextHolder.context;
                    int intHash = RegisterBank.computeIntHash();
                    // The class name is decoded with a key from RegisterBank.computeIntHash(), and
                    // the class is then looked up by name at run time.
                    Class<?> cls = Class.forName(PayloadParser.transformString("", (short) ((intHash | 0x222e) & (~intHash | ~8750))));
                    int methodSeed = RandomGenerator.getSeedInt();
                    short methodKey = (short) (~-15205 & methodSeed | ~methodSeed & ~0x3b64);
                    int[] methodChars = new int["".length()];
                    StringCursor methodCursor = new StringCursor("");
                    int j = 0;
                    while (methodCursor.hasNext()) {
                        int code = methodCursor.nextChar();
                        ShiftStrategy methodStrategy = ShiftStrategy.forCode(code);
                        methodChars[j] = methodStrategy.transform(methodStrategy.measure(code) + (methodKey + methodKey + j));
                        j++;
                    }
                    // The method is found with no parameter types and invoked on the Context
                    // below. Its result must be a Resources instance, or the cast in the onError
                    // call throws ClassCastException.
                    Method method = cls.getMethod(new String(methodChars, 0, j), new Class[0]);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(context, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Reports result code -1 with an empty result message and the localized
                    // certification sign error as the client message.
                    resultCallback35.onError(-1, "", ((Resources) resources).getString(R.string.payco_certification_sign_error), new Bundle());
                    break;
                case 2:
                    ApiResponse27 event = (ApiResponse27) args[0];
                    int seedA = RandomGenerator.getSeedInt();
                    short keyA = (short) (~-14789 & seedA | ~seedA & ~0x39c4);
                    int seedB = RandomGenerator.getSeedInt();
                    short keyB = (short) (~-5200 & seedB | ~seedB & ~0x144f);
                    int[] chars2 = new int["".length()];
                    StringCursor stringCursor2 = new StringCursor("");
                    int i2 = 0;
                    while (stringCursor2.hasNext()) {
                        int nextChar2 = stringCursor2.nextChar();
                        ShiftStrategy strategy2 = ShiftStrategy.forCode(nextChar2);
                        chars2[i2] = strategy2.transform(strategy2.measure(nextChar2) - ((i2 * keyB) ^ keyA));
                        i2++;
                    }
                    String str2 = new String(chars2, 0, i2);
                    Exception failure;
                    parse:
                    {
                        ResultCallback35 errorCallback;
                        Context errorContext;
                        int messageId;
                        try {
                            // An anonymous TypeToken subclass keeps ApiResponse33<AuthResponse>
                            // available to Gson at run time. A malformed or null body fails here
                            // or at the header access, is caught below, and skips to the fallback
                            // error path.
                            ApiResponse33 apiResponse8 = (ApiResponse33) new GsonBuilder().create().fromJson(event.body, new TypeToken<ApiResponse33<AuthResponse>>() {
                            }.getType());
                            // A successful header delivers the parsed body. The unlabeled break
                            // leaves the whole switch, so all error handling is skipped.
                            if (apiResponse8.header.getSuccessful()) {
                                this.callback.onSuccess((AuthResponse) apiResponse8.body);
                                break;
                            }
                            ErrorLogger.reportSimple(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION, str2 + event.body);
                            // The server's own error, with its result code, is passed through when
                            // either message is non-empty. Only when both are empty does control
                            // fall through to a locally resolved protocol error message.
                            if (!StringUtils2.isEmpty(apiResponse8.header.resultMessage) || !StringUtils2.isEmpty(apiResponse8.header.clientMessage)) {
                                this.callback.onError(apiResponse8.header.resultCode, apiResponse8.header.resultMessage, apiResponse8.header.clientMessage, new Bundle());
                                break;
                            }
                            errorCallback = this.callback;
                            errorContext = this.contextHolder.context;
                            // The fallback message id is stored here and turned into text
                            // reflectively below.
                            messageId = R.string.network_protocol_error;
                        } catch (Exception e) {
                            failure = e;
                            // Breaking out of the labeled block skips the message lookup and goes
                            // straight to logging the failure and reporting the sign error.
                            break parse;
                        }
                        int seedC = SecureSeed.randomInt();
                        short keyC = (short) ((seedC | 0x1fb4) & (~seedC | ~8116));
                        int seedD = SecureSeed.randomInt();
                        short keyD = (short) ((seedD | 0x23fd) & (~seedD | ~9213));
                        int[] chars3 = new int["".length()];
                        StringCursor stringCursor3 = new StringCursor("");
                        int i3 = 0;
                        while (stringCursor3.hasNext()) {
                            int nextChar3 = stringCursor3.nextChar();
                            ShiftStrategy strategy3 = ShiftStrategy.forCode(nextChar3);
                            // This key subtracts keyC plus the index, and then keyD, from each
                            // measured character.
                            chars3[i3] = strategy3.transform(strategy3.measure(nextChar3) - (keyC + i3) - keyD);
                            i3++;
                        }
                        String className = new String(chars3, 0, i3);
                        lookup:
                        {
                            Class<?> cls2;
                            Class[] paramTypes;
                            Object[] params;
                            try {
                                cls2 = Class.forName(className);
                                paramTypes = new Class[]{int.class};
                                // The method is resolved with a single int parameter so that the
                                // resource id can be passed to it.
                                params = new Object[]{messageId};
                            } catch (Exception e) {
                                failure = e;
                                break lookup;
                            }
                            int seedE = SeedSource.nextSeed();
                            String methodName = ByteUtils4.decodeWithSeed("", (short) (~23575 & seedE | ~seedE & 0x5c17));
                            try {
                                Method method2 = cls2.getMethod(methodName, paramTypes);
                                Object message;
                                try {
                                    method2.setAccessible(true);
                                    // Invoked on the Context with the message id. A non-String
                                    // result makes the cast in the onError call throw
                                    // ClassCastException, which the catch below records as the
                                    // failure.
                                    message = method2.invoke(errorContext, params);
                                } catch (InvocationTargetException e) {
                                    // A cause that is an Exception is caught at the end of this
                                    // block and recorded. A cause that is an Error propagates to
                                    // the outer catch instead.
                                    throw e.getCause();
                                }
                                errorCallback.onError(-1, "", (String) message, new Bundle());
                                break;
                            } catch (Exception e) {
                                // Any lookup or invocation failure leaves both labeled blocks and
                                // reaches the shared failure handling below.
                                failure = e;
                            }
                        }
                    }
                    // Reached only when parsing or message lookup threw. failure holds that
                    // exception and is attached to the log entry.
                    String str3 = CertificationApi.logTag;
                    NeloThrowableEnum neloThrowableEnum2 = NeloThrowableEnum.CERTIFICATION;
                    int seedF = PcgRandom.seedInt();
                    short keyE = (short) ((seedF | 0xffffc089) & (~seedF | ~-16247));
                    int[] chars4 = new int["".length()];
                    StringCursor stringCursor4 = new StringCursor("");
                    int i4 = 0;
                    while (stringCursor4.hasNext()) {
                        int nextChar4 = stringCursor4.nextChar();
                        ShiftStrategy strategy4 = ShiftStrategy.forCode(nextChar4);
                        int measured = strategy4.measure(nextChar4);
                        // Keys cycle through KeyTable.values by index, so the table's length sets
                        // how often the key sequence repeats.
                        short tableKey = KeyTable.values[i4 % KeyTable.values.length];
                        int offset = tableKey ^ (keyE + keyE + i4);
                        chars4[i4] = strategy4.transform(offset + measured);
                        i4++;
                    }
                    ErrorLogger.reportWithCause(str3, neloThrowableEnum2, new String(chars4, 0, i4), failure);
                    ResultCallback35 resultCallback352 = this.callback;
                    Context context2 = this.contextHolder.context;
                    int seedG = PcgRandom.seedInt();
                    // Resources are fetched again reflectively here, with class and method names
                    // decoded by other helpers, to report the same sign error as the first case.
                    Class<?> cls3 = Class.forName(ApkCertLoader.decodeString("", (short) (~-28959 & seedG | ~seedG & ~0x711e)));
                    Method method3 = cls3.getMethod(ByteUtils4.decodeText("", (short) (SecureSeed.randomInt() ^ 0x16da)), new Class[0]);
                    Object resources2;
                    try {
                        method3.setAccessible(true);
                        resources2 = method3.invoke(context2, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Ends the failure path with result code -1, an empty result message, and the
                    // sign error text.
                    resultCallback352.onError(-1, "", ((Resources) resources2).getString(R.string.payco_certification_sign_error), new Bundle());
                    break;
            }
            return null;
        } catch (Throwable th) {
            // rethrowUnchecked never returns. The throw keyword is there only so the compiler
            // treats this path as ending.
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 event) {
        // onEventStart and onEventEnd differ only in the selector they pass. The same response
        // object goes to whichever case the remainder selects.
        dispatchState(1103831, event);
    }

    @Override
    public void onEventEnd(ApiResponse27 event) {
        dispatchState(1079572, event);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchState(selector, args);
    }

    // Rethrows any throwable without the caller having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exceptionType) throws T {
        // The cast to T is erased at run time, so the throwable passes through unchanged, whether
        // it is checked or not.
        throw (T) exceptionType;
    }
}
