/*
 * Handles the outcomes of a certification-issue request and reports them to a ResultCallback35.
 * onEventStart and onEventEnd both call handleResponse with a fixed code, and its remainder
 * against a divisor computed at run time selects the branch. One branch logs the response message
 * and reports a generic issue error. The other parses the body with Gson and reports success, the
 * server's message, or a local protocol or issue error. String resources are reached through
 * methods on the host context found by reflection from names decoded at run time.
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

public class CertificationIssuer extends BaseEventHandler {
    /**
     * Receives the outcome; locally built errors carry code -1 and an empty result message, while
     * server errors pass on the server's code and messages.
     */
    public final ResultCallback35 listener;
    /**
     * Supplies the context through which string resources are fetched.
     */
    public final CertificationApi host;

    public CertificationIssuer(CertificationApi host, ResultCallback35 listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        handleResponse(36391, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        handleResponse(1188742, response);
    }

    /**
     * Both handled branches return null after notifying the listener; unmatched codes return null
     * with no side effects.
     */
    private Object handleResponse(int event, Object... args) {
        try {
            switch (event % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    int seed = MersenneRandom.nextInt();
                    // The log entry is a decoded prefix followed by the response's message, tagged
                    // with CertificationApi.logTag.
                    ErrorLogger.reportSimple(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION, ByteUtils4.decodeTextAlt("", (short) ((seed | 0xffffe30e) & (~seed | ~-7410))) + response.message);
                    ResultCallback35 callback = listener;
                    Context context = this.host.context;
                    int nextInt = RandomGenerator.getSeedInt();
                    short classKey = (short) (~-1346 & nextInt | ~nextInt & ~0x541);
                    Class<?> cls = Class.forName(PayloadCodec.decodeStringWithKey("", classKey));
                    int methodSeed = SecureSeed.randomInt();
                    // The method takes no parameters and is invoked on the context; its result is
                    // cast to Resources to load payco_certification_issue_error.
                    Method method = cls.getMethod(TextDecoder.decode("", (short) (~28705 & methodSeed | ~methodSeed & 0x7021)), new Class[0]);
                    Object invoke;
                    try {
                        method.setAccessible(true);
                        invoke = method.invoke(context, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // User-facing text goes in the third argument, after code -1 and an empty
                    // result message.
                    callback.onError(-1, "", ((Resources) invoke).getString(ResourceIds6.string.payco_certification_issue_error), new Bundle());
                    break;
                }
                case 2: {
                    // The prefix is decoded before parsing so that it can head the failure log
                    // written below.
                    String str = ByteUtils4.decodeText("", (short) (MersenneRandom.nextInt() ^ 0xfffff270));
                    ApiResponse27 response = (ApiResponse27) args[0];
                    try {
                        // The anonymous TypeToken keeps the generic AuthenticationInfo argument,
                        // so Gson deserialises body into that type rather than into a map.
                        ApiResponse33 apiResponse6 = (ApiResponse33) new GsonBuilder().create().fromJson(response.body, new TypeToken<ApiResponse33<AuthenticationInfo>>() {
                            }.getType());
                        // When the header reports success, the body is handed to onSuccess with no
                        // further checks.
                        if (apiResponse6.header.getSuccessful()) {
                            this.listener.onSuccess((AuthenticationInfo) apiResponse6.body);
                        } else {
                            ErrorLogger.reportSimple(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION, str + response.body);
                            // The server's code and messages are passed through when either
                            // message is non-empty, for example resultMessage empty and
                            // clientMessage "x"; only when both are empty does the code fall back
                            // to a local protocol-error text.
                            if (!StringUtils2.isEmpty(apiResponse6.header.resultMessage) || !StringUtils2.isEmpty(apiResponse6.header.clientMessage)) {
                                this.listener.onError(apiResponse6.header.resultCode, apiResponse6.header.resultMessage, apiResponse6.header.clientMessage, new Bundle());
                            } else {
                                ResultCallback35 callback2 = this.listener;
                                Context context2 = this.host.context;
                                int messageId = ResourceIds6.string.network_protocol_error;
                                int classSeed = SeedGenerator.getCachedInt();
                                // The class for the string lookup is decoded here and the method
                                // name in the loop below; the method takes an int and is given
                                // messageId.
                                Class<?> cls = Class.forName(ByteUtils2.decodeWithShift("", (short) (~13107 & classSeed | ~classSeed & 0x3333)));
                                short shift = (short) (SecureSeed.randomInt() ^ 0x3519);
                                int offsetSeed = SecureSeed.randomInt();
                                short offset = (short) ((offsetSeed | 0x2b5) & (~offsetSeed | ~693));
                                int[] iArr = new int["".length()];
                                StringCursor stringCursor = new StringCursor("");
                                int i = 0;
                                while (stringCursor.hasNext()) {
                                    int nextIntInRange = stringCursor.nextChar();
                                    ShiftStrategy forCode = ShiftStrategy.forCode(nextIntInRange);
                                    // (shift & i) + (shift | i) equals shift + i, so the key
                                    // subtracted grows by one per position before offset is added
                                    // back.
                                    iArr[i] = forCode.transform(forCode.measure(nextIntInRange) - ((shift & i) + (shift | i)) + offset);
                                    i++;
                                }
                                Method method2 = cls.getMethod(new String(iArr, 0, i), new Class[]{int.class});
                                Object invoke2;
                                try {
                                    method2.setAccessible(true);
                                    invoke2 = method2.invoke(context2, new Object[]{messageId});
                                } catch (InvocationTargetException e2) {
                                    throw e2.getCause();
                                }
                                // The reflective call's result is cast straight to String and used
                                // as the message.
                                callback2.onError(-1, "", (String) invoke2, new Bundle());
                            }
                        }
                    } catch (Exception e3) {
                        // Any Exception from parsing or from the code above lands here and is
                        // logged with its cause, for instance a null header or malformed JSON.
                        // This includes one thrown by the listener's own onSuccess or onError, and
                        // in that case onError is then called.
                        int logSeed = PcgRandom.seedInt();
                        ErrorLogger.reportWithCause(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION, StringDecoder2.decodeWithKeyA("", (short) ((logSeed | 0xffff850f) & (~logSeed | ~-31473)), (short) (PcgRandom.seedInt() ^ 0xfffffb6a)), e3);
                        ResultCallback35 callback3 = this.listener;
                        Context context4 = this.host.context;
                        int classSeed = RandomGenerator.getSeedInt();
                        short classShift = (short) (~-4516 & classSeed | ~classSeed & ~0x11a3);
                        short classStep = (short) (RandomGenerator.getSeedInt() ^ 0xfffff1a1);
                        int[] classChars = new int["".length()];
                        StringCursor classCursor = new StringCursor("");
                        int classLength = 0;
                        while (classCursor.hasNext()) {
                            int code = classCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            int measured = strategy.measure(code);
                            short key = ShortTable.values[classLength % ShortTable.values.length];
                            // The key for position n mixes n * classStep + classShift with the
                            // table entry; (~a & b) | (~b & a) is a ^ b.
                            int mix = classLength * classStep + classShift;
                            classChars[classLength] = strategy.transform(measured - (~mix & key | ~key & mix));
                            classLength++;
                        }
                        Class<?> cls = Class.forName(new String(classChars, 0, classLength));
                        short base = (short) (SeedProvider.currentSeed() ^ 0x1981);
                        int stepSeed = SeedProvider.currentSeed();
                        short nameStep = (short) (~12451 & stepSeed | ~stepSeed & 0x30a3);
                        int[] nameChars = new int["".length()];
                        StringCursor nameCursor = new StringCursor("");
                        int nameLength = 0;
                        while (nameCursor.hasNext()) {
                            int code = nameCursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            int measured = strategy.measure(code);
                            short key = ShortTable.values[nameLength % ShortTable.values.length];
                            // (base & base) + (base | base) is base + base; for base 5 it gives 5
                            // + 5 = 10.
                            int doubled = (base & base) + (base | base);
                            int product = nameLength * nameStep;
                            int mix = key ^ (doubled & product) + (doubled | product);
                            // Unlike the other loops, this one adds the mixed key to each measured
                            // code instead of subtracting it.
                            nameChars[nameLength] = strategy.transform((mix & measured) + (mix | measured));
                            nameLength++;
                        }
                        Method method3 = cls.getMethod(new String(nameChars, 0, nameLength), new Class[0]);
                        Object invoke3;
                        try {
                            method3.setAccessible(true);
                            invoke3 = method3.invoke(context4, new Object[0]);
                        } catch (InvocationTargetException e4) {
                            throw e4.getCause();
                        }
                        // Falls back to the same issue-error text that the other branch reports.
                        callback3.onError(-1, "", ((Resources) invoke3).getString(ResourceIds6.string.payco_certification_issue_error), new Bundle());
                    }
                    break;
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable throwable) {
            // Failures while building the error reply itself, such as a reflective lookup that
            // fails, leave through here and never reach the listener.
            throw rethrow(throwable);
        }
    }

    @Override
    public Object dispatch(int event, Object... args) {
        return handleResponse(event, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
