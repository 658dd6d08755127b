/*
 * Turns an ApiResponse27 from a device-enrollment request into ResponseCallback calls. One branch
 * reports a network-protocol error with code -1, fetching the message text by reflection on a
 * class and method whose names are built at runtime by keyed per-character arithmetic. The other
 * branch parses the body into ApiResponse3<EnrollDeviceResponse>. It passes the result to
 * onSuccess, or passes the result code, message and raw body to onError. Every Throwable raised
 * inside handle, checked or not, leaves through sneakyThrow as if unchecked.
 */
package app.ui;

import app.AppResources5;
import android.content.Context;
import android.os.Bundle;

import com.pelvinex.cbp.external.enp.EnrollDeviceResponse;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class EnrollDeviceCallback extends BaseEventHandler {
    /**
     * Only its context field is read; that Context is the receiver of the reflective string
     * lookup.
     */
    public final ReplenishClient contextHolder;
    public final ResponseCallback callback;

    public EnrollDeviceCallback(ReplenishClient replenishStateMachine, ResponseCallback callback) {
        contextHolder = replenishStateMachine;
        this.callback = callback;
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse3) { handle(303251, apiResponse3); }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse3) { handle(557982, apiResponse3); }

    @Override
    public Object dispatch(int startupFlag, Object... args) {
        return handle(startupFlag, args);
    }

    private Object handle(int startupFlag, Object... args) {
        try {
            // The selector is reduced modulo 0x586c8949 XOR MersenneRandom.nextInt(). Remainders
            // other than 1 and 2 return null with no callback.
            switch (startupFlag % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    ApiResponse27 apiResponse3 = (ApiResponse27) args[0];
                    ResponseCallback epiResponseCallback = callback;
                    Context context = contextHolder.context;
                    int string = AppResources5.string.network_protocol_error;
                    short key = (short) (SeedProviderT.nextSeed() ^ 0xffffc779);
                    // Decodes the obfuscated class name.
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        // The key is tripled, then index is added, because (a & b) + (a | b)
                        // equals a + b. For example, key 2 and index 1 give tripled 6 and (6 & 1)
                        // + (6 | 1) = 0 + 7 = 7.
                        int tripled = key + key + key;
                        int shift = (tripled & index) + (tripled | index);
                        // Adds value into shift by repeated XOR and shifted carry until no carry
                        // remains, giving shift + value in int arithmetic. For example, 7 and 5 go
                        // to 2 carry 10, then 8 carry 4, then 12 carry 0.
                        while (value != 0) {
                            int sum = shift ^ value;
                            value = (shift & value) << 1;
                            shift = sum;
                        }
                        decoded[index] = codec.fromValue(shift);
                        // (index & 1) + (index | 1) is index + 1; for example, index 2 gives 0 + 3
                        // = 3. The final index is therefore the number of code points produced.
                        index = (index & 1) + (index | 1);
                    }
                    Class<?> cls = Class.forName(new String(decoded, 0, index));
                    Class[] clsArr = new Class[]{Integer.TYPE};
                    Object[] objArr = new Object[]{Integer.valueOf(string)};
                    short key2 = (short) (MersenneRandom.nextInt() ^ 0xffff8333);
                    int seed = MersenneRandom.nextInt();
                    Method method = cls.getMethod(AppUtils2.decodeWithOffset("", key2,
                            (short) (~-26596 & seed | ~seed & ~0x67e3)), clsArr);
                    Object invoke;
                    try {
                        // The method is invoked on the Context with the resource id as its only
                        // Integer argument, and its return value is used as the error message.
                        method.setAccessible(true);
                        invoke = method.invoke(context, objArr);
                    } catch (InvocationTargetException e) {
                        // Unwrapping InvocationTargetException makes the invoked method's own
                        // exception reach the outer catch instead of the reflection wrapper.
                        throw e.getCause();
                    }
                    // The error code is -1, and an empty Bundle is passed because there is no
                    // server body to attach.
                    epiResponseCallback.onError(-1, (String) invoke, new Bundle());
                    break;
                }
                case 2: {
                    ApiResponse27 apiResponse32 = (ApiResponse27) args[0];
                    // The type token supplies the full generic type, so that JsonUtils3 can build
                    // an ApiResponse3 whose result is typed as EnrollDeviceResponse.
                    Type type = new EnrollDeviceTypeToken(this).getType();
                    ApiResponse3<EnrollDeviceResponse> apiResult = (ApiResponse3<EnrollDeviceResponse>) JsonUtils3
                            .fromJson12(apiResponse32.body, type);
                    if (apiResult.isSuccess()) {
                        callback.onSuccess(apiResult.result);
                        return null;
                    }
                    Bundle bundle = new Bundle();
                    short key = (short) (SeedHolder.value() ^ 0xffffdbec);
                    short step = (short) (SeedHolder.value() ^ 0xffffede8);
                    // Decodes the obfuscated bundle key.
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int offset = index * step;
                        // (~key & offset) | (~offset & key) is key XOR offset, and the next line
                        // adds value through (a & b) + (a | b). For example, key 5, step 3 and
                        // index 2 give offset 6 and shift 5 ^ 6 = 3.
                        int shift = ~key & offset | ~offset & key;
                        decoded[index] = codec.fromValue((shift & value) + (shift | value));
                        index = (index & 1) + (index | 1);
                    }
                    // The raw response body is attached under the built key, so the onError
                    // receiver still has the full server reply.
                    bundle.putString(new String(decoded, 0, index), apiResponse32.body);
                    callback.onError(apiResult.resultCode, apiResult.resultMessage, bundle);
                    break;
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable undeclared) {
            // Rethrows checked exceptions from the class lookup, the method lookup or the invoked
            // method without declaring them on handle.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The cast to the type variable T is erased at runtime, so the compiler accepts throwing any
     * Throwable here unchecked. The method never returns normally, and the RuntimeException return
     * type lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
