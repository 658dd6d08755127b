/*
 * Turns the outcome of the bank-code certification request into calls on a
 * CertificateBankCodeCallback. The two event hooks and dispatch each feed a code into handle,
 * whose remainder modulo a key-derived divisor selects a branch. One branch logs the failure
 * message and reports a generic protocol error. The other parses the response body with Gson and
 * reports either success or the server's error. Error text comes from resources returned by a
 * no-argument method invoked reflectively on the API's context, and any throwable leaves handle
 * unwrapped through rethrow.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.certification.account.CertificateBankCodeResult;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CertificationPresenter extends BaseEventHandler {
    public final CertificationApi certificationApi;
    public final CertificateBankCodeCallback callback;

    public CertificationPresenter(CertificationApi certificationApi, CertificateBankCodeCallback callback) {
        this.certificationApi = certificationApi;
        this.callback = callback;
    }

    // Routes the obfuscated dispatch codes to the member bodies.
    private Object handle(int i, Object... args) {
        // The outer try lets the checked exceptions declared by the reflective calls escape a
        // method that declares none.
        try {
            switch (i % (0x586c8949 ^ DispatchKey.value())) {
                case 1:
                    {
                        ApiResult result = (ApiResult) args[0];
                        // The log line is the decoded prefix followed by result.message. A null
                        // message is appended as the text null.
                        ErrorLogger.reportSimple(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION,
                                new StringBuilder(StringCipher.decode("",
                                (short) (CipherSeed.value() ^ 0x482b), (short) (CipherSeed.value() ^ 0x3782))).append(result.message).toString());
                        CertificateBankCodeCallback callback = this.callback;
                        Context context = certificationApi.context;
                        short seed = (short) (CipherMask.value() ^ 0x2bc7);
                        int mask = CipherMask.value();
                        // step is mask XOR 32165, written in (a | b) & (~a | ~b) form.
                        short step = (short) ((mask | 0x7da5) & (~mask | ~32165));
                        // Decodes an obfuscated literal.
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            // KeyTable.values is cycled by position, so the table must be
                            // non-empty or the modulo throws ArithmeticException.
                            short tableKey = KeyTable.values[index % KeyTable.values.length];
                            int sum = seed;
                            int carry = seed;
                            // This loop adds carry into sum by XOR and shifted carry, so sum ends
                            // as seed + seed.
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // Because + binds tighter than ^, this is tableKey ^ (2 * seed + index
                            // * step). The loop that follows then adds the character's code to it.
                            int value = tableKey ^ sum + index * step;
                            while (code != 0) {
                                int partial = value ^ code;
                                code = (value & code) << 1;
                                value = partial;
                            }
                            codes[index] = codec.fromCode(value);
                            index = (index & 1) + (index | 1);
                        }
                        // If the decoded name does not resolve, ClassNotFoundException reaches the
                        // caller through the outer catch.
                        Class<?> targetClass = Class.forName(new String(codes, 0, index));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        int offset = CipherOffset.value();
                        // Looks up a public no-argument method by a decoded name. getMethod also
                        // searches inherited public methods.
                        Method method = targetClass.getMethod(TextCipher.decode("", (short) (~-29616 & offset | ~offset & ~0x73af)),
                                parameterTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            // The method is invoked on the API's context, and its return value is
                            // treated as Resources below.
                            resources = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            // Unwrapping rethrows the exception raised by the method itself rather
                            // than the reflection wrapper.
                            throw e.getCause();
                        }
                        // This failure branch reports code -1, an empty title and an empty Bundle,
                        // with the localized network_protocol_error text as the message.
                        callback.onError(-1, "", ((Resources) resources).getString(AppResources.string.network_protocol_error), new Bundle());
                        break;
                    }
                case 2:
                    {
                        ApiResult result = (ApiResult) args[0];
                        int seedValue = CipherSeed.value();
                        short seed = (short) (~27718 & seedValue | ~seedValue & 0x6c46);
                        short step = (short) (CipherSeed.value() ^ 0x2c55);
                        // Decodes an obfuscated literal.
                        int[] codes = new int[""
                                .length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharCodec codec = CharCodec.of(ch);
                            int shifted = seed + index + codec.toCode(ch);
                            // (shifted & step) + (shifted | step) equals shifted + step, so each
                            // output code is the input code + seed + index + step.
                            codes[index] = codec.fromCode((shifted & step) + (shifted | step));
                            index++;
                        }
                        String prefix = new String(codes, 0, index);
                        try {
                            // The target type comes from CertificateBankCodeTypeToken built with
                            // this presenter. A body Gson cannot parse throws and lands in the
                            // catch below, and so does a null response once isSuccess is called on
                            // it.
                            ApiResponse response = (ApiResponse) new GsonBuilder().create().fromJson(result.body, new CertificateBankCodeTypeToken(this).getType());
                            // A parsed response that is not a success is logged with its raw body
                            // and then forwarded with the server's own code, title and message.
                            if (!response.isSuccess()) {
                                ErrorLogger.reportSimple(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION,
                                        new StringBuilder(prefix).append(result.body).toString());
                                this.callback.onError(response.code, response.title, response.message, new Bundle());
                                break;
                            }
                            // The result field is cast without a check. Exceptions thrown by this
                            // cast, or by the callback's own onSuccess or onError, are also caught
                            // below and lead to a further onError call.
                            this.callback.onSuccess((CertificateBankCodeResult) response.result);
                            break;
                        } catch (Exception e) {
                            String tag = CertificationApi.logTag;
                            NeloThrowableEnum throwableType = NeloThrowableEnum.CERTIFICATION;
                            int offsetValue = CipherOffset.value();
                            // -26111 is ~26110 and 0x65fe is 26110, so messageKey is the inverted
                            // XOR of offsetValue with 26110.
                            short messageKey = (short) (~-26111 & offsetValue | ~offsetValue & ~0x65fe);
                            int[] messageCodes = new int[""
                                    .length()];
                            CodePointReader messageReader = new CodePointReader("");
                            int messageLength = 0;
                            while (messageReader.hasNext()) {
                                int ch = messageReader.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.toCode(ch);
                                short tableKey = KeyTable.values[messageLength % KeyTable.values.length];
                                // (a & b) + (a | b) is a + b, so shift is messageKey +
                                // messageLength, and the amount subtracted is tableKey XOR that
                                // shift.
                                int shift = (messageKey & messageLength) + (messageKey | messageLength);
                                messageCodes[messageLength] = codec.fromCode(code - ((tableKey | shift) & (~tableKey | ~shift)));
                                messageLength = (messageLength & 1) + (messageLength | 1);
                            }
                            // Logs the decoded message with the caught exception attached as
                            // cause, then falls back to the generic protocol error.
                            ErrorLogger.reportWithCause(tag, throwableType, new String(messageCodes, 0, messageLength), e);
                            CertificateBankCodeCallback callback = this.callback;
                            Context context = certificationApi.context;
                            int shiftValue = CipherShift.value();
                            short classSeed = (short) ((shiftValue | 0xffffca0a) & (~shiftValue | ~-13814));
                            int shiftMask = CipherShift.value();
                            short classOffset = (short) ((shiftMask | 0xffffa1ce) & (~shiftMask | ~-24114));
                            int[] classCodes = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classLength = 0;
                            while (classReader.hasNext()) {
                                int ch = classReader.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.toCode(ch);
                                int sum = classSeed;
                                // The carry loop adds classLength to classSeed. (sum & code) +
                                // (sum | code) is sum + code, so each output is code + classSeed +
                                // position - classOffset.
                                int carry = classLength;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                classCodes[classLength] = codec.fromCode((sum & code) + (sum | code) - classOffset);
                                int increment = 1;
                                // Increments classLength by one with the same carry loop.
                                while (increment != 0) {
                                    int partial = classLength ^ increment;
                                    increment = (classLength & increment) << 1;
                                    classLength = partial;
                                }
                            }
                            Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                            Class[] parameterTypes = new Class[0];
                            Object[] arguments = new Object[0];
                            short methodKey = (short) (CipherBase.value() ^ 0x5390);
                            int[] methodCodes = new int["".length()];
                            CodePointReader methodReader = new CodePointReader("");
                            int methodLength = 0;
                            while (methodReader.hasNext()) {
                                int ch = methodReader.next();
                                CharCodec codec = CharCodec.of(ch);
                                // Each character is shifted down by methodKey plus its position.
                                methodCodes[methodLength] = codec.fromCode(codec.toCode(ch) - (methodKey + methodLength));
                                methodLength++;
                            }
                            Method method = targetClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(context, arguments);
                            } catch (InvocationTargetException invocationException) {
                                // This throw sits outside the inner try, so it escapes the catch
                                // block and reaches the outer Throwable handler.
                                throw invocationException.getCause();
                            }
                            callback.onError(-1, "", ((Resources) resources).getString(AppResources.string.network_protocol_error), new Bundle());
                            break;
                        }
                    }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // rethrow never returns normally, and the throw keyword only tells the compiler that
            // this path ends.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onEventStart(ApiResult result) {
        // Forwards the result with a fixed code. The branch that runs depends on the code's
        // remainder in handle.
        handle(970401, result);
    }

    @Override
    public void onEventEnd(ApiResult result) {
        handle(1115962, result);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    /**
     * The unchecked cast targets a type parameter that erases to Throwable, so the original
     * throwable is thrown as is, checked or not, without wrapping. The RuntimeException return
     * type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
