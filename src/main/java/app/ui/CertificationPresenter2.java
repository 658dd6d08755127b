/*
 * Turns the outcome of a certification signing request into exactly one call on a
 * ResultCallback35. Both event methods and dispatch pass their arguments to the private handle
 * method, which picks a branch from the opcode. One branch logs the failure message and reports a
 * generic sign-error string. The other parses the response body with Gson as an ApiResponse33 of
 * SignResult and reports one of four things: success, the server's own error, a protocol-error
 * string, or the generic sign error when anything on that path throws. Strings come from methods
 * looked up by name at run time and invoked on the API's Android context.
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

public class CertificationPresenter2 extends BaseEventHandler {
    /**
     * Gives the Android context (context.context) used for every run-time lookup, and
     * CertificationApi.logTag tags every log report.
     */
    public final CertificationApi context;
    public final ResultCallback35 callback;

    public CertificationPresenter2(CertificationApi context, ResultCallback35 callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Picks a case from the remainder of opcode divided by MersenneRandom.nextInt XOR a constant.
     * A remainder with no case returns null. Every Throwable raised inside, checked or not, leaves
     * through rethrowUnchecked, so no throws clause is needed.
     */
    private Object handle(int opcode, Object... args) {
        try {
            switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1:
                    {
                        // args[0] must be an ApiResponse27. Only its message is read in this
                        // branch.
                        ApiResponse27 signFailedError = (ApiResponse27) args[0];
                        // Logs a PayloadCodec.decodeString prefix followed by the response message
                        // under the API's tag.
                        ErrorLogger.reportSimple(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION,
                                PayloadCodec.decodeString("", (short) (SeedProviderT.getSeed() ^ 0xffffd93d)) + signFailedError.message);
                        ResultCallback35 callback = this.callback;
                        Context appContext = context.context;
                        int seed = RandomGenerator.getSeedInt();
                        // base and step key the loop below. (offset|base)&(~offset|~base) equals
                        // offset XOR base, so each code point is lowered by (index*step) XOR base.
                        // For example, offset 6 and base 3 give 5.
                        short base = (short) (~12967 & seed | ~seed & 0x32a7);
                        short step = (short) (RandomGenerator.getSeedInt() ^ 0x4ee2);
                        int[] codePoints = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            int value = mapper.toIndex(codePoint);
                            int offset = index * step;
                            codePoints[index] = mapper.fromIndex(value - ((offset | base) & (~offset | ~base)));
                            index++;
                        }
                        // Class.forName throws if the rebuilt name matches no class, and that
                        // error leaves through the outer catch.
                        Class<?> targetClass = Class.forName(new String(codePoints, 0, index));
                        Class[] parameterTypes = new Class[0];
                        Object[] invokeArgs = new Object[0];
                        short key = (short) (SeedSource.getSeed() ^ 0x606f);
                        short key2 = (short) (SeedSource.getSeed() ^ 0x6982);
                        int[] codePoints2 = new int["".length()];
                        CodePointReader reader2 = new CodePointReader("");
                        int index2 = 0;
                        while (reader2.hasNext()) {
                            int codePoint = reader2.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            int value = mapper.toIndex(codePoint);
                            int sum = key;
                            int carry = index2;
                            // Adds key and index2 by XOR and carry. For 5 + 3: partial 6 carry 2,
                            // then 4 carry 4, then 0 carry 8, then 8 carry 0, giving 8.
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // Each code point is therefore lowered by key + index2 + key2.
                            codePoints2[index2] = mapper.fromIndex(value - sum - key2);
                            index2++;
                        }
                        // Looks up a public method with no parameters. It is invoked on the app
                        // context, so the context must be an instance of the loaded class, or
                        // invoke throws.
                        Method method = targetClass.getMethod(new String(codePoints2, 0, index2), parameterTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            resources = method.invoke(appContext, invokeArgs);
                        } catch (InvocationTargetException e) {
                            // Rethrows what the invoked method itself threw instead of the
                            // reflective wrapper.
                            throw e.getCause();
                        }
                        // The invoked result must be a Resources or the cast throws. The user sees
                        // the generic sign-error string with code -1 and an empty result message.
                        callback.onError(-1, "", ((Resources) resources).getString(AppResources5.string.payco_certification_sign_error),
                                new Bundle());
                        break;
                    }
                case 2:
                    {
                        ApiResponse27 signFailedError = (ApiResponse27) args[0];
                        int seed = SeedProviderT.getSeed();
                        // (seed|c)&(~seed|~c) is seed XOR c, so key is the seed XOR the constant.
                        short key = (short) ((seed | 0xffffab12) & (~seed | ~-21742));
                        int[] codePoints = new int[""
                                .length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            int value = mapper.toIndex(codePoint);
                            int sum = key ^ index;
                            // Adds value to key XOR index by carry propagation, as in case 1.
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            codePoints[index] = mapper.fromIndex(sum);
                            // (i&1)+(i|1) equals i+1, because x&y plus x|y is x+y. For i=2 it
                            // gives 0+3=3.
                            index = (index & 1) + (index | 1);
                        }
                        // Prefix for the log entry written when the server header reports failure.
                        String errorPrefix = new String(codePoints, 0, index);
                        Exception error;
                        // Every failure below falls through to the generic sign error after this block.
                        fallback: {
                            ResultCallback35 failureCallback;
                            Context appContext;
                            int messageId;
                            try {
                                // A parse error, or a response without a header, throws here and
                                // goes to the fallback.
                                ApiResponse33 response = (ApiResponse33) new GsonBuilder().create().fromJson(signFailedError.body, new TypeToken<ApiResponse33<SignResult>>() {
                            }.getType());
                                // A successful header ends handling with onSuccess, passing the
                                // body or null if the body is absent. The plain break leaves the
                                // switch, not just the labelled block, so the fallback is skipped.
                                if (response.header.getSuccessful()) {
                                    if (response.body != null) {
                                        this.callback.onSuccess((SignResult) response.body);
                                        break;
                                    }
                                    this.callback.onSuccess(null);
                                    break;
                                }
                                ErrorLogger.reportSimple(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION,
                                        errorPrefix + signFailedError.body);
                                // Server text takes priority. If either resultMessage or
                                // clientMessage is non-empty, the server's code and both messages
                                // are forwarded unchanged.
                                if (!StringUtils2.isEmpty(response.header.resultMessage) || !StringUtils2.isEmpty(response.header.clientMessage)) {
                                    this.callback.onError(response.header.resultCode, response.header.resultMessage, response.header.clientMessage, new Bundle());
                                    break;
                                }
                                // Otherwise the protocol-error string is chosen. These locals
                                // carry the choice past the try to the lookup below.
                                failureCallback = this.callback;
                                appContext = context.context;
                                messageId = AppResources5.string.network_protocol_error;
                            } catch (Exception e) {
                                error = e;
                                break fallback;
                            }
                            int seed1 = MersenneRandom.nextInt();
                            short key1 = (short) (~-13414 & seed1 | ~seed1 & ~0x3465);
                            int[] classCodePoints = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classIndex = 0;
                            while (classReader.hasNext()) {
                                int codePoint = classReader.next();
                                GlyphMapper mapper = GlyphMapper.of(codePoint);
                                int value = mapper.toIndex(codePoint);
                                // shift cycles through ShiftTable.shifts by classIndex modulo its
                                // length, so names longer than the table reuse it.
                                short shift = ShiftTable.shifts[classIndex % ShiftTable.shifts.length];
                                int sum = key1;
                                int carry = key1;
                                // Adds key1 to itself, so sum is 2*key1.
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                // mixed is sum + classIndex by the AND/OR identity. The code point
                                // becomes (mixed XOR shift) + value.
                                int mixed = (sum & classIndex) + (sum | classIndex);
                                classCodePoints[classIndex] = mapper.fromIndex((~mixed & shift | ~shift & mixed) + value);
                                int increment = 1;
                                // Increments classIndex by one using carry propagation.
                                while (increment != 0) {
                                    int partial = classIndex ^ increment;
                                    increment = (classIndex & increment) << 1;
                                    classIndex = partial;
                                }
                            }
                            String className = new String(classCodePoints, 0, classIndex);
                            Class targetClass;
                            Class[] parameterTypes;
                            Object[] invokeArgs;
                            try {
                                // The method looked up next takes a single int, and the argument
                                // is the chosen resource id. A missing class goes to the fallback.
                                targetClass = Class.forName(className);
                                parameterTypes = new Class[]{int.class};
                                invokeArgs = new Object[]{messageId};
                            } catch (Exception e) {
                                error = e;
                                break fallback;
                            }
                            int seed2 = PcgRandom.seedInt();
                            short key2 = (short) ((seed2 | 0xfffff5f8) & (~seed2 | ~-2568));
                            int[] methodCodePoints = new int["".length()];
                            CodePointReader methodReader = new CodePointReader("");
                            int methodIndex = 0;
                            while (methodReader.hasNext()) {
                                int codePoint = methodReader.next();
                                GlyphMapper mapper = GlyphMapper.of(codePoint);
                                int value = mapper.toIndex(codePoint);
                                // (k&k)+(k|k) is 2k, so each code point is lowered by 2*key2 +
                                // methodIndex.
                                int sum = (key2 & key2) + (key2 | key2);
                                int carry = methodIndex;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                methodCodePoints[methodIndex] = mapper.fromIndex(value - sum);
                                int increment = 1;
                                while (increment != 0) {
                                    int partial = methodIndex ^ increment;
                                    increment = (methodIndex & increment) << 1;
                                    methodIndex = partial;
                                }
                            }
                            String methodName = new String(methodCodePoints, 0, methodIndex);
                            try {
                                // Invokes the one-int method on the app context with messageId and
                                // reports its String result with code -1. Any Exception here,
                                // including one the invoked method throws, goes to the fallback
                                // instead.
                                Method method = targetClass.getMethod(methodName, parameterTypes);
                                Object message;
                                try {
                                    method.setAccessible(true);
                                    message = method.invoke(appContext, invokeArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                failureCallback.onError(-1, "", (String) message, new Bundle());
                                break;
                            } catch (Exception e) {
                                error = e;
                            }
                        }
                        // Fallback for every exception caught above. It logs the exception as the
                        // cause, then reports the generic sign-error string the same way case 1
                        // does.
                        String logTag = CertificationApi.logTag;
                        NeloThrowableEnum throwableType = NeloThrowableEnum.CERTIFICATION;
                        int seed3 = PcgRandom.seedInt();
                        ErrorLogger.reportWithCause(logTag, throwableType,
                                ByteUtils4.decodeText("",
                                (short) (~-11271 & seed3 | ~seed3 & ~0x2c06)), error);
                        ResultCallback35 fallbackCallback = this.callback;
                        Context fallbackContext = context.context;
                        // Loads the class whose no-argument method, invoked on the context, must
                        // return Resources.
                        Class<?> resourcesOwner = Class.forName(ByteUtils2.decodeWithShift("",
                                (short) (SecureSeed.randomInt() ^ 0xffffe382)));
                        Class[] noTypes = new Class[0];
                        Object[] noArgs = new Object[0];
                        int seed4 = MersenneRandom.nextInt();
                        short key3 = (short) (~-2347 & seed4 | ~seed4 & ~0x92a);
                        int seed5 = MersenneRandom.nextInt();
                        short key4 = (short) (~-9861 & seed5 | ~seed5 & ~0x2684);
                        int[] fallbackCodePoints = new int["".length()];
                        CodePointReader fallbackReader = new CodePointReader("");
                        int fallbackIndex = 0;
                        while (fallbackReader.hasNext()) {
                            int codePoint = fallbackReader.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            // Each code point is lowered by key3 + fallbackIndex, and then key4 is
                            // added back by carry propagation.
                            int value = mapper.toIndex(codePoint) - (key3 + fallbackIndex);
                            int carry = key4;
                            while (carry != 0) {
                                int partial = value ^ carry;
                                carry = (value & carry) << 1;
                                value = partial;
                            }
                            fallbackCodePoints[fallbackIndex] = mapper.fromIndex(value);
                            int increment = 1;
                            while (increment != 0) {
                                int partial = fallbackIndex ^ increment;
                                increment = (fallbackIndex & increment) << 1;
                                fallbackIndex = partial;
                            }
                        }
                        Method fallbackMethod = resourcesOwner.getMethod(new String(fallbackCodePoints, 0, fallbackIndex), noTypes);
                        Object resources;
                        try {
                            fallbackMethod.setAccessible(true);
                            resources = fallbackMethod.invoke(fallbackContext, noArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // Nothing inside this case catches a failure of the fallback itself, so it
                        // leaves through the outer catch without any callback.
                        fallbackCallback.onError(-1, "", ((Resources) resources).getString(AppResources5.string.payco_certification_sign_error),
                                new Bundle());
                        break;
                    }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 signFailedError) {
        // Passes the failed response on. Which branch runs depends only on handle's remainder
        // computation.
        handle(994661, signFailedError);
    }

    @Override
    public void onEventEnd(ApiResponse27 signFailedError) {
        handle(824842, signFailedError);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        // The args must match what the chosen case casts, or a ClassCastException or
        // ArrayIndexOutOfBoundsException is raised.
        return handle(opcode, args);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
