/*
 * Turns certification API responses into calls on a ResultCallback35. One case logs the response
 * message and reports a generic network protocol error. The other case parses the body with Gson
 * and reports success, the server's own code and messages, or a local protocol error text when the
 * server gave neither message or parsing failed. Localized text comes from the host's Context
 * through methods found by reflection on classes whose names are rebuilt at runtime. Every failure
 * path also reports to ErrorLogger under CertificationApi.logTag with the CERTIFICATION category.
 */
package app.ui;

import app.AppResources5;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

/**
 *
 * 인증 API 응답에 대한 처리를 수행하는 Handler..
 *
 */
public class NetworkErrorHandler4 extends BaseEventHandler {

    /**
     * Supplies the Context used to get the error strings.
     */
    public final CertificationApi host;
    /**
     * Receives onSuccess or onError; a code of -1 marks an error produced here and not by the
     * server.
     */
    public final ResultCallback35 callback;

    public NetworkErrorHandler4(final CertificationApi host, final ResultCallback35 callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public void onEventStart(final ApiResponse27 response) {
        handleNetworkResponse(800581, response);
    }

    @Override
    public void onEventEnd(final ApiResponse27 response) {
        handleNetworkResponse(24262, response);
    }

    /**
     * Reduces opCode modulo a MersenneRandom-derived value to pick a case; exceptions, including
     * those unwrapped from reflective calls, escape unchanged through rethrow.
     */
    private Object handleNetworkResponse(int opCode, Object... args) {
        try {
            switch (opCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    int prefixSeed = KeyTable.getIntValue();
                    // (~a & s) | (~s & a) is s XOR a, so the key is the seed XOR 0x49d9, because
                    // 18905 equals 0x49d9.
                    short prefixKey = (short) (~18905 & prefixSeed | ~prefixSeed & 0x49d9);
                    // 인코딩된 문자열 복원
                    int[] prefixCodes = new int["".length()];
                    CodePointIterator prefixIterator = new CodePointIterator("");
                    int prefixLength = 0;
                    while (prefixIterator.hasNext()) {
                        int codePoint = prefixIterator.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        // Each index is reduced by position XOR key, so the shift changes with
                        // every character.
                        prefixCodes[prefixLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (~prefixLength & prefixKey | ~prefixKey & prefixLength));
                        // Repeated XOR with a left-shifted carry adds 1 to prefixLength.
                        int carry = 1;
                        while (carry != 0) {
                            int partial = prefixLength ^ carry;
                            carry = (prefixLength & carry) << 1;
                            prefixLength = partial;
                        }
                    }
                    // The rebuilt prefix and the response message are logged before the text shown
                    // to the user is produced.
                    ErrorLogger.reportSimple(CertificationApi.logTag
                            , NeloThrowableEnum.CERTIFICATION
                            , new String(prefixCodes, 0, prefixLength) + response.message);

                    Context context = host.context;
                    short classKey = (short) (SecureSeed.randomInt() ^ 0x55a1);
                    int classSeed = SecureSeed.randomInt();
                    short classShift = (short) (~27250 & classSeed | ~classSeed & 0x6a72);
                    // 인코딩된 문자열 복원
                    int[] classCodes = new int["".length()];
                    CodePointIterator classIterator = new CodePointIterator("");
                    int classLength = 0;
                    while (classIterator.hasNext()) {
                        int codePoint = classIterator.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int index = mapper.toIndex(codePoint);
                        // (k & p) + (k | p) is k + p, and the loop then adds the index by XOR and
                        // carry. With key 2, position 1, index 5 and classShift 3, the result is 3
                        // + 5 + 3 = 11.
                        int sum = (classKey & classLength) + (classKey | classLength);
                        while (index != 0) {
                            int partial = sum ^ index;
                            index = (sum & index) << 1;
                            sum = partial;
                        }
                        classCodes[classLength] = mapper.fromIndex(sum + classShift);
                        classLength++;
                    }
                    // The rebuilt name is loaded, and a no-argument method of it is called on the
                    // host Context; its result is used as a Resources instance.
                    Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    // The low 16 bits of the KeyTable value XOR 0x28a3 form the base key for the
                    // method name.
                    short methodKey = (short) (KeyTable.getIntValue() ^ 0x28a3);
                    // 인코딩된 문자열 복원
                    int[] methodCodes = new int["".length()];
                    CodePointIterator methodIterator = new CodePointIterator("");
                    int methodLength = 0;
                    while (methodIterator.hasNext()) {
                        int codePoint = methodIterator.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int index = mapper.toIndex(codePoint);
                        // The key cycles through ShortKeys.values by position, so the table must
                        // not be empty or the modulo throws ArithmeticException.
                        short tableKey = ShortKeys.values[methodLength % ShortKeys.values.length];
                        // mixed is methodKey + position; each index is then reduced by tableKey
                        // XOR mixed.
                        int mixed = (methodKey & methodLength) + (methodKey | methodLength);
                        methodCodes[methodLength] = mapper.fromIndex(index - ((tableKey | mixed) & (~tableKey | ~mixed)));
                        int carry = 1;
                        while (carry != 0) {
                            int partial = methodLength ^ carry;
                            carry = (methodLength & carry) << 1;
                            methodLength = partial;
                        }
                    }
                    // The lookup uses an empty parameter list, so the method must be a public
                    // method of the loaded class that takes no arguments.
                    Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        // Rethrows the target method's own exception and not the reflective
                        // wrapper.
                        throw e.getCause();
                    }
                    // Reports code -1 with an empty result message and the localized
                    // network_protocol_error string as the client message.
                    callback.onError(-1, "", ((Resources) result).getString(AppResources5.string.network_protocol_error), new Bundle());
                    return null;
                }
                case 2: {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    // Only the low 16 bits survive the short cast, so the key is the low half of
                    // the seed XOR 0xd91a, and the shift is the low half XOR 0x95b0.
                    short prefixKey = (short) (PcgRandom.seedInt() ^ 0xffffd91a);
                    short prefixShift = (short) (PcgRandom.seedInt() ^ 0xffff95b0);
                    // 인코딩된 문자열 복원
                    int[] prefixCodes = new int["".length()];
                    CodePointIterator prefixIterator = new CodePointIterator("");
                    int prefixLength = 0;
                    while (prefixIterator.hasNext()) {
                        int codePoint = prefixIterator.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        // Each index is raised by key + position and then lowered by prefixShift.
                        prefixCodes[prefixLength] = mapper.fromIndex((prefixKey & prefixLength) + (prefixKey | prefixLength) + mapper.toIndex(codePoint) - prefixShift);
                        int carry = 1;
                        while (carry != 0) {
                            int partial = prefixLength ^ carry;
                            carry = (prefixLength & carry) << 1;
                            prefixLength = partial;
                        }
                    }
                    // Built once per response and logged only when the header reports failure.
                    String prefix = new String(prefixCodes, 0, prefixLength);
                    try {
                        // A new default Gson parses the body through an anonymous TypeToken
                        // subclass, so the generic ApiResponse33<Object> type survives erasure.
                        Gson gson = new GsonBuilder().create();
                        Type type = new TypeToken<ApiResponse33<Object>>() {
                            }.getType();
                        ApiResponse33 apiResponse = gson.fromJson(response.body, type);
                        // Success depends only on the header flag; the parsed result is not passed
                        // on, and onSuccess receives null.
                        if(apiResponse.header.getSuccessful()) {
                            callback.onSuccess(null);
                            return null;
                        } else {
                            ErrorLogger.reportSimple(CertificationApi.logTag
                                    , NeloThrowableEnum.CERTIFICATION
                                    , prefix + response.body);
                            // When the server sent neither message, a local protocol error text
                            // replaces them; otherwise the server's code and messages go to the
                            // callback.
                            if (StringUtils2.isEmpty(apiResponse.header.resultMessage)
                                    && StringUtils2.isEmpty(apiResponse.header.clientMessage)) {
                                Context context = host.context;
                                int errorRes = AppResources5.string.network_protocol_error;
                                // The key is the low half of the seed XOR 0xc852; each index below
                                // is reduced by key + position.
                                short classKey = (short) (PcgRandom.seedInt() ^ 0xffffc852);
                                // 인코딩된 문자열 복원
                                int[] classCodes = new int["".length()];
                                CodePointIterator classIterator = new CodePointIterator("");
                                int classLength = 0;
                                while (classIterator.hasNext()) {
                                    int codePoint = classIterator.next();
                                    CharMapper mapper = CharMapper.of(codePoint);
                                    classCodes[classLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (classKey + classLength));
                                    // (p & 1) + (p | 1) is p + 1.
                                    classLength = (classLength & 1) + (classLength | 1);
                                }
                                Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                                Class[] parameterTypes = new Class[]{int.class};
                                Object[] arguments = new Object[]{errorRes};
                                short methodKey = (short) (MersenneRandom.nextInt() ^ 0xffffe437);
                                // 인코딩된 문자열 복원
                                int[] methodCodes = new int["".length()];
                                CodePointIterator methodIterator = new CodePointIterator("");
                                int methodLength = 0;
                                while (methodIterator.hasNext()) {
                                    int codePoint = methodIterator.next();
                                    CharMapper mapper = CharMapper.of(codePoint);
                                    int index = mapper.toIndex(codePoint);
                                    int sum = methodKey;
                                    int carry = methodKey;
                                    // Doubling by XOR and carry leaves sum as 2 × methodKey, and
                                    // the next line adds methodKey again to get 3 × methodKey.
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    int doubled = (sum & methodKey) + (sum | methodKey);
                                    // Each index is reduced by 3 × methodKey + position; for key 1
                                    // at position 4 that is 7.
                                    methodCodes[methodLength] = mapper.fromIndex(index - ((doubled & methodLength) + (doubled | methodLength)));
                                    methodLength++;
                                }
                                Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                                Object result;
                                try {
                                    method.setAccessible(true);
                                    // The rebuilt method is called on the Context with the
                                    // network_protocol_error resource id, and its String result
                                    // becomes the client message.
                                    result = method.invoke(context, arguments);
                                } catch (InvocationTargetException invocationError) {
                                    throw invocationError.getCause();
                                }
                                callback.onError(-1, "", (String) result, new Bundle());
                            } else {
                                // Server messages are forwarded as they are, even when only one of
                                // them is non-empty.
                                callback.onError(apiResponse.header.resultCode, apiResponse.header.resultMessage, apiResponse.header.clientMessage, new Bundle());
                            }
                        }
                    } catch (Exception e) {
                        // Reached on parse failures, a null parsed response or header, and
                        // exceptions from reflective calls or the callback, so an exception thrown
                        // by onSuccess is followed by an onError call; the cause is attached to
                        // the report.
                        int tagSeed = RegisterBank.computeIntHash();
                        ErrorLogger.reportWithCause(CertificationApi.logTag
                                , NeloThrowableEnum.CERTIFICATION
                                , PayloadCodec.decode("", (short) (~25586 & tagSeed | ~tagSeed & 0x63f2))
                                , e);
                        Context context = host.context;
                        int keySeed = KeyTable.getIntValue();
                        // (s | a) & (~s | ~a) is s XOR a, here the seed XOR 0x1469, because 5225
                        // equals 0x1469.
                        short classKey = (short) ((keySeed | 0x1469) & (~keySeed | ~5225));
                        int stepSeed = KeyTable.getIntValue();
                        // (~a & s) | (~s & a) is s XOR a, here the seed XOR 0x29f4, because 10740
                        // equals 0x29f4.
                        short classStep = (short) (~10740 & stepSeed | ~stepSeed & 0x29f4);
                        // 인코딩된 문자열 복원
                        int[] classCodes = new int["".length()];
                        CodePointIterator classIterator = new CodePointIterator("");
                        int classLength = 0;
                        while (classIterator.hasNext()) {
                            int codePoint = classIterator.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int index = mapper.toIndex(codePoint);
                            int product = classLength * classStep;
                            // Each index is reduced by (position × step) XOR key.
                            classCodes[classLength] = mapper.fromIndex(index - ((product | classKey) & (~product | ~classKey)));
                            classLength++;
                        }
                        Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        short nameKey = (short) (KeyTable.getIntValue() ^ 0x70b3);
                        int nameSeed = KeyTable.getIntValue();
                        // The method name is decoded from two keys, and the method is looked up
                        // with no parameters.
                        Method method = targetClass.getMethod(Sha256Util.decodeString("", nameKey,
                                (short) ((nameSeed | 0x7120) & (~nameSeed | ~28960))), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, arguments);
                        } catch (InvocationTargetException invocationError) {
                            throw invocationError.getCause();
                        }
                        // Same fallback as the other case: -1, an empty result message and the
                        // localized network_protocol_error text.
                        callback.onError(-1, "", ((Resources) result).getString(AppResources5.string.network_protocol_error), new Bundle());
                    }
                    return null;
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Object dispatch(int opCode, Object... args) {
        return handleNetworkResponse(opCode, args);
    }

    /**
     * The unchecked generic cast lets any Throwable leave without being declared; the
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
