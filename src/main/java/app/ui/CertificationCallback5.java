/*
 * Turns a certification API response into one outcome on ResultCallback35, routed through
 * handleCall by a selector. One case logs the response message and reports a generic certification
 * error text. The other parses the body with Gson: it calls onSuccess when the header says
 * successful, otherwise it reports the server's messages or a protocol-error text fetched by
 * reflection. Any exception in that parse path falls back to logging it with its cause and sending
 * the generic error. Log prefixes and reflected class and method names are rebuilt at run time
 * from seed-keyed per-character arithmetic.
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

public class CertificationCallback5 extends BaseEventHandler {

    /**
     * Supplies the context whose resources give the user-facing error texts.
     */
    public final CertificationApi settings;
    /**
     * Receives the outcome; each path through a handled case ends in one onSuccess or onError
     * call, unless a step on the path to that call throws first.
     */
    public final ResultCallback35 callback;

    public CertificationCallback5(CertificationApi certificationApi, ResultCallback35 resultCallback35) {
        this.settings = certificationApi;
        this.callback = resultCallback35;
    }

    /**
     * Entry points pass fixed selectors; the remainder against a divisor derived from SwitchSeed
     * at call time picks the case, and unmatched remainders return null.
     */
    private Object handleCall(int selector, Object... args) {
        try {
            switch (selector % (0x586c8949 ^ SwitchSeed.get())) {
                case 1:
                    {
                        // Logs the response's message under the certification category, then
                        // reports the generic certification error.
                        ApiResponse27 response = (ApiResponse27) args[0];
                        String tag = CertificationApi.logTag;
                        NeloThrowableEnum category = NeloThrowableEnum.CERTIFICATION;
                        int seed = DecodeSeed.get();
                        // Both halves use the same constant, so this is the seed XORed with that
                        // constant, cut to 16 bits.
                        short key = (short) ((seed | 0x66fc) & (~seed | ~26364));
                        int[] codes = new int[""
                                .length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        // Rebuilds the log prefix one code point at a time, mixing in the key, the
                        // position and a cycling KeyTable entry.
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.forChar(codePoint);
                            int value = mapper.toValue(codePoint);
                            short tableKey = KeyTable.values[index % KeyTable.values.length];
                            // The carry loop adds key to itself: for key 3, sum 3 and carry 3 give
                            // 0 and 6, then 6 and 0, so sum ends at 6.
                            int sum = key;
                            int carry = key;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int shifted = sum + index;
                            // This is shifted XOR tableKey; for 6 and 3 the mask is 5.
                            int mask = ~shifted & tableKey | ~tableKey & shifted;
                            // (mask & value) + (mask | value) equals mask + value; for 5 and 3 it
                            // is 1 + 7 = 8.
                            codes[index] = mapper.fromValue((mask & value) + (mask | value));
                            index++;
                        }
                        String prefix = new String(codes, 0, index);
                        ErrorLogger.reportSimple(tag, category, new StringBuilder(prefix).append(response.message).toString());
                        ResultCallback35 resultCallback = this.callback;
                        Context context = settings.context;
                        int classSeed = DecodeSeed.get();
                        // Same XOR pattern: the class key is the seed XORed with the constant in
                        // both halves.
                        short classKey = (short) (~31146 & classSeed | ~classSeed & 0x79aa);
                        int[] classCodes = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classIndex = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            CharMapper mapper = CharMapper.forChar(codePoint);
                            // (classKey & classKey) + (classKey | classKey) is twice classKey, so
                            // each code point drops by 2 * classKey plus its position.
                            classCodes[classIndex] = mapper.fromValue(mapper.toValue(codePoint) - ((classKey & classKey) + (classKey | classKey) + classIndex));
                            classIndex++;
                        }
                        // A ClassNotFoundException here reaches the outer catch and leaves
                        // handleCall unchecked.
                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classIndex));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        short methodKey = (short) (DecodeSeed.get() ^ 0x7315);
                        int[] methodCodes = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodIndex = 0;
                        while (methodReader.hasNext()) {
                            int codePoint = methodReader.next();
                            CharMapper mapper = CharMapper.forChar(codePoint);
                            int value = mapper.toValue(codePoint);
                            int offset = methodKey + methodIndex;
                            methodCodes[methodIndex] = mapper.fromValue((offset & value) + (offset | value));
                            // (i & 1) + (i | 1) equals i + 1; for 2 it is 0 + 3 = 3.
                            methodIndex = (methodIndex & 1) + (methodIndex | 1);
                        }
                        // getMethod finds only public methods, here one taking no parameters.
                        Method method = contextClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            // Unwraps the invoked method's own exception so callers see it instead
                            // of the reflection wrapper.
                            throw e.getCause();
                        }
                        // The code -1 and the empty message mark a local failure; the resource
                        // string is the only text the callback gets.
                        resultCallback.onError(-1, "", ((Resources) resources).getString(R.string.payco_certification_issue_error),
                                new Bundle());
                        break;
                    }
                case 2:
                    {
                        // Parses the body as an envelope and picks success, a server error or a
                        // local fallback.
                        ApiResponse27 response = (ApiResponse27) args[0];
                        String prefix = StringDecoder.decode("",
                                (short) (KeySeed.get() ^ 0xffffda86));
                        Exception failure;
                        // break parse jumps to the logging fallback after this block, while a
                        // plain break leaves the whole switch and returns null.
                        parse: {
                            ResultCallback35 resultCallback;
                            Context context;
                            int messageId;
                            try {
                                // The TypeToken keeps the generic AuthResponse body type, so
                                // envelope.body can be cast on success.
                                ApiResponse33 envelope = (ApiResponse33) new GsonBuilder().create().fromJson(response.body, new TypeToken<ApiResponse33<AuthResponse>>() {
                            }.getType());
                                if (envelope.header.getSuccessful()) {
                                    this.callback.onSuccess((AuthResponse) envelope.body);
                                    // Leaves the switch, so a success skips all error reporting.
                                    break;
                                }
                                // Logs the raw body before any error is reported.
                                ErrorLogger.reportSimple(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION,
                                        new StringBuilder(prefix).append(response.body).toString());
                                // Server text in either field wins: its result code and both
                                // messages go to the callback unchanged.
                                if (!StringUtils2.isEmpty(envelope.header.resultMessage) || !StringUtils2.isEmpty(envelope.header.clientMessage)) {
                                    this.callback.onError(envelope.header.resultCode, envelope.header.resultMessage, envelope.header.clientMessage, new Bundle());
                                    break;
                                }
                                // With neither message present, the network protocol error string
                                // is looked up and sent instead.
                                resultCallback = this.callback;
                                context = settings.context;
                                messageId = R.string.network_protocol_error;
                            } catch (Exception e) {
                                failure = e;
                                break parse;
                            }
                            int firstSeed = KeySeed.get();
                            int secondSeed = KeySeed.get();
                            // The class name is rebuilt with two separate seed-derived keys.
                            String className = StringCipher.decode("", (short) (~-25253 & firstSeed | ~firstSeed & ~0x62a4),
                                    (short) ((secondSeed | 0xffffb712) & (~secondSeed | ~-18670)));
                            Class contextClass;
                            Class[] parameterTypes;
                            Object[] arguments;
                            try {
                                contextClass = Class.forName(className);
                                // The looked-up method takes one int, the resource id chosen
                                // above.
                                parameterTypes = new Class[]{int.class};
                                arguments = new Object[]{messageId};
                            } catch (Exception e) {
                                failure = e;
                                break parse;
                            }
                            short baseKey = (short) (MaskSeed.get() ^ 0xffff9c90);
                            int stepSeed = MaskSeed.get();
                            // Same XOR pattern: the step key is the seed XORed with the constant.
                            short stepKey = (short) (~-29633 & stepSeed | ~stepSeed & ~0x73c0);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharMapper mapper = CharMapper.forChar(codePoint);
                                int value = mapper.toValue(codePoint);
                                int step = index * stepKey;
                                // The mask is the position times stepKey, XORed with baseKey.
                                int mask = (step | baseKey) & (~step | ~baseKey);
                                codes[index] = mapper.fromValue((mask & value) + (mask | value));
                                index = (index & 1) + (index | 1);
                            }
                            String methodName = new String(codes, 0, index);
                            try {
                                Method method = contextClass.getMethod(methodName, parameterTypes);
                                Object message;
                                try {
                                    method.setAccessible(true);
                                    message = method.invoke(context, arguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                // The reflected call's result is used as the message string.
                                resultCallback.onError(-1, "", (String) message, new Bundle());
                                break;
                            } catch (Exception e) {
                                failure = e;
                            }
                        }
                        // Fallback for any failure in the parse path: logs it with its cause, then
                        // sends the generic certification error.
                        String tag = CertificationApi.logTag;
                        NeloThrowableEnum category = NeloThrowableEnum.CERTIFICATION;
                        short baseKey = (short) (OffsetSeed.get() ^ 0xffffd21b);
                        short stepKey = (short) (OffsetSeed.get() ^ 0xffffced8);
                        int[] codes = new int[""
                                .length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.forChar(codePoint);
                            int value = mapper.toValue(codePoint);
                            short tableKey = KeyTable.values[index % KeyTable.values.length];
                            int step = index * stepKey;
                            // (step & baseKey) + (step | baseKey) equals step + baseKey; for 4 and
                            // 1 it is 0 + 5 = 5.
                            int offset = (step & baseKey) + (step | baseKey);
                            // Subtracts tableKey XOR offset from each code point, the reverse of
                            // the additive masks used elsewhere.
                            codes[index] = mapper.fromValue(value - ((tableKey | offset) & (~tableKey | ~offset)));
                            index++;
                        }
                        // Unlike the plain log calls, this attaches the caught exception.
                        ErrorLogger.reportWithCause(tag, category, new String(codes, 0, index), failure);
                        ResultCallback35 resultCallback = this.callback;
                        Context context = settings.context;
                        int classSeed = OffsetSeed.get();
                        short classKey = (short) (~-12474 & classSeed | ~classSeed & ~0x30b9);
                        int classStepSeed = OffsetSeed.get();
                        short classStep = (short) (~-1886 & classStepSeed | ~classStepSeed & ~0x75d);
                        int[] classCodes = new int["".length()];
                        CodePointReader classReader = new CodePointReader("");
                        int classIndex = 0;
                        while (classReader.hasNext()) {
                            int codePoint = classReader.next();
                            CharMapper mapper = CharMapper.forChar(codePoint);
                            int value = mapper.toValue(codePoint);
                            short tableKey = KeyTable.values[classIndex % KeyTable.values.length];
                            int sum = classKey;
                            int carry = classKey;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // The doubled key plus the position times classStep; for sum 6,
                            // position 2 and step 1 that is 8.
                            int shifted = sum + classIndex * classStep;
                            int mask = ~shifted & tableKey | ~tableKey & shifted;
                            classCodes[classIndex] = mapper.fromValue((mask & value) + (mask | value));
                            // Advances the position by one, as (i & 1) + (i | 1) = i + 1.
                            classIndex = (classIndex & 1) + (classIndex | 1);
                        }
                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classIndex));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        short methodKey = (short) (ShiftSeed.get() ^ 0x782);
                        int[] methodCodes = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodIndex = 0;
                        while (methodReader.hasNext()) {
                            int codePoint = methodReader.next();
                            CharMapper mapper = CharMapper.forChar(codePoint);
                            // Subtracts methodIndex XOR methodKey from each code point.
                            methodCodes[methodIndex] = mapper.fromValue(mapper.toValue(codePoint) - (~methodIndex & methodKey | ~methodKey & methodIndex));
                            methodIndex++;
                        }
                        Method method = contextClass.getMethod(new String(methodCodes, 0, methodIndex), parameterTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // Same outcome as the simple error case: code -1, empty message, generic
                        // certification text.
                        resultCallback.onError(-1, "", ((Resources) resources).getString(R.string.payco_certification_issue_error),
                                new Bundle());
                        break;
                    }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse27) {
        // Passes a fixed selector; which case handles it depends on the SwitchSeed divisor.
        handleCall(655021, apiResponse27);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse27) {
        // Also passes a fixed selector and the response, through the same reduction.
        handleCall(921882, apiResponse27);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        // Lets a caller pick the case directly with a raw selector and packed arguments.
        return handleCall(i, objArr);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is unchecked after erasure, so the compiler needs no throws clause; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
