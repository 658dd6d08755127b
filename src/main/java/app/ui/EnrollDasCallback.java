/*
 * Turns the outcome of a request into calls on a ResponseCallback. onEventStart and onEventEnd
 * hand fixed codes to handleEvent, whose remainder against a runtime value picks one of two cases.
 * One case finds, by reflection, a public one-int method on a class named at run time, calls it on
 * the ReplenishClient's Context with network_protocol_error, and reports the returned string as
 * error -1. The other parses the response body into an ApiResponse3 and calls onSuccess with a
 * DeviceInfo4 result or onError with the server code, message and raw body.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class EnrollDasCallback extends BaseEventHandler {
    public final ReplenishClient context;
    public final ResponseCallback callback;

    public EnrollDasCallback(ReplenishClient context, ResponseCallback callback) {
        super();
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onEventStart(ApiResponse27 param) {
        handleEvent(521591, param);
    }

    @Override
    public void onEventEnd(ApiResponse27 param) {
        handleEvent(109172, param);
    }

    private Object handleEvent(int a, Object... b) {
        switch (a % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                final ApiResponse27 param2 = (ApiResponse27) b[0];

                final ResponseCallback responseCallback = callback;
                // The reflected method is invoked on this Context held by the ReplenishClient.
                final Context requestContext = context.context;
                final int errorResId = ResourceIds6.string.network_protocol_error;

                try {
                    int seed = SecureSeed.randomInt();
                    int seed1 = SecureSeed.randomInt();
                    Class<?> targetClass = Class.forName(StringDecoderN.decodeWithKey("",
                            (short) ((seed | 0x476e) & (~seed | ~18286)), (short) ((seed1 | 0x51e8) & (~seed1 | ~20968))));
                    // getMethod only finds public methods, so the target must be public and take
                    // exactly one int.
                    Class[] parameterTypes = {int.class};
                    Object[] arguments = {errorResId};
                    int seed2 = RegisterBank.computeIntHash();
                    short offset = (short) ((seed2 | 0x918) & (~seed2 | ~2328));
                    short step = (short) (RegisterBank.computeIntHash() ^ 0x2df8);
                    // Decode the obfuscated method name
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.of(ch);
                        int value = mapper.toIndex(ch);
                        short key = KeyTable.values[index % KeyTable.values.length];
                        // shift is 2 * offset + index * step, so offset 4, step 3 at index 2 give
                        // 14; mixed is shift ^ key, then added to the glyph index.
                        int shift = offset + offset + index * step;
                        int mixed = ~shift & key | ~key & shift;
                        codes[index] = mapper.fromIndex((mixed & value) + (mixed | value));
                        index++;
                    }
                    Method method = targetClass.getMethod(new String(codes, 0, index), parameterTypes);
                    String errorMessage;
                    try {
                        method.setAccessible(true);
                        errorMessage = (String) method.invoke(requestContext, arguments);
                    } catch (InvocationTargetException exception) {
                        // Unwraps the reflective wrapper so the outer catch sees the exception the
                        // method itself threw.
                        throw exception.getCause();
                    }

                    responseCallback.onError(-1, errorMessage, new Bundle());
                    return null;
                } catch (Throwable throwable) {
                    // rethrowUnchecked throws the Throwable as it is, checked or not; its
                    // RuntimeException return type only lets the call sit after throw.
                    throw rethrowUnchecked(throwable);
                }

            case 2:
                ApiResponse27 param = (ApiResponse27) b[0];
                // ResponseTypeToken107 supplies the generic type that param.body is parsed into.
                Type enclosingApiResponseType = new ResponseTypeToken107(this).getType();
                ApiResponse3 baseResponse = (ApiResponse3) JsonParser2.fromJson12(param.body, enclosingApiResponseType);
                if (baseResponse.isSuccess()) {
                    // A non-null result of another type fails this cast with ClassCastException.
                    DeviceInfo4 deviceInfo = (DeviceInfo4) baseResponse.result;
                    callback.onSuccess(deviceInfo);
                } else {
                    Bundle errorData = new Bundle();
                    // The raw body goes into the Bundle under a computed key so the callback gets
                    // it with the server code and message.
                    errorData.putString(CertificateUtil.decodeStringA("", (short) (SeedProviderT.seed() ^ 0xffffb259)), param.body);
                    callback.onError(baseResponse.code, baseResponse.message, errorData);
                }
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int a, Object... b) {
        return handleEvent(a, b);
    }

    /**
     * T is erased at run time, so the cast never checks and a checked Throwable leaves without a
     * throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
