/*
 * Turns an API response into calls on a ResponseCallback. onEventStart and onEventEnd hand the
 * response to handleResponse with different selectors, and the remainder over a divisor from
 * MersenneRandom.nextInt() picks the branch. One branch reports a network protocol error message
 * looked up reflectively on owner.context. The other parses the body, then reports either success
 * with a ProvisionTokenResponse or an error with the raw body in a Bundle. Any Throwable from
 * either branch is rethrown unchecked through sneakyThrow.
 */
package app.ui;

import app.AppResources5;
import android.content.Context;
import android.os.Bundle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class ReplenishTokenCallback extends BaseEventHandler {
    public final ReplenishClient owner;
    public final ResponseCallback callback;

    public ReplenishTokenCallback(ReplenishClient owner, ResponseCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    private Object handleResponse(int selector, Object... args){
        try {
            switch(selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    final ApiResponse27 response = (ApiResponse27)args[0];
                    Context context = owner.context;
                    // This resource id becomes the int argument of the method found by reflection
                    // below.
                    int messageId = AppResources5.string.network_protocol_error;

                    // 리플렉션으로 호출할 클래스 이름을 복호화한다.
                    short classSeed = (short) (CipherSeed.get() ^ 0x1f7b);
                    short classOffset = (short) (CipherSeed.get() ^ 0x7137);
                    String encodedClass = "";
                    int[] classChars = new int[encodedClass.length()];
                    CodePointReader classReader = new CodePointReader(encodedClass);
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each code point is shifted up by classSeed + classOffset + index, so the
                        // added offset grows by one per position.
                        classChars[classLength] = codec.fromValue(codec.toValue(codePoint) + classSeed + classLength + classOffset);
                        classLength++;
                    }
                    Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));

                    // 리플렉션으로 호출할 메서드 이름을 복호화한다.
                    short methodSeed = (short) (MersenneRandom.nextInt() ^ 0xffffa469);
                    String encodedMethod = "";
                    int[] methodChars = new int[encodedMethod.length()];
                    CodePointReader methodReader = new CodePointReader(encodedMethod);
                    int methodLength = 0;
                    while (methodReader.hasNext()) {
                        int codePoint = methodReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        short mask = ShortTable.values[methodLength % ShortTable.values.length];
                        methodChars[methodLength] = codec.fromValue(codec.toValue(codePoint) - (mask ^ (methodSeed + methodLength)));
                        methodLength++;
                    }
                    // The method is looked up as a public one taking a single int, then invoked on
                    // context with messageId, and its result is cast to String for onError.
                    Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), int.class);

                    Object message;
                    try {
                        method.setAccessible(true);
                        message = method.invoke(context, messageId);
                    } catch (InvocationTargetException e) {
                        // Unwrapping InvocationTargetException rethrows the invoked method's own
                        // exception, which the outer catch then passes on unchecked.
                        throw e.getCause();
                    }

                    // This branch reports code -1 with an empty Bundle, whatever the response
                    // held.
                    callback.onError(
                            -1
                            , (String) message
                            , new Bundle());

                    break;
                }
                case 2: {
                    final ApiResponse27 response = (ApiResponse27)args[0];

                    // ResponseTypeToken101, built with this handler, supplies the generic Type
                    // that fromJson12 needs to parse the body into an ApiResponse3.
                    Type responseType = new ResponseTypeToken101(this).getType();
                    ApiResponse3 result = (ApiResponse3) JsonUtils3.fromJson12(response.body, responseType);

                    if(result.isSuccess()) {
                        // result.result is cast to ProvisionTokenResponse, so a payload of any
                        // other type fails here with a ClassCastException.
                        callback.onSuccess((ProvisionTokenResponse) result.result);
                    } else {
                        Bundle bundle = new Bundle();
                        // 번들 키를 복호화한다.
                        short keySeed = (short) ~(CipherMask.get() ^ 0x722a);
                        short keyOffset = (short) ~(CipherMask.get() ^ 0x645b);
                        String encodedKey = "";
                        int[] keyChars = new int[encodedKey.length()];
                        CodePointReader keyReader = new CodePointReader(encodedKey);
                        int keyLength = 0;
                        while (keyReader.hasNext()) {
                            int codePoint = keyReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Each code point gets keySeed + index - keyOffset added, where both
                            // seeds are complements of CipherMask.get() XOR a constant.
                            keyChars[keyLength] = codec.fromValue(codec.toValue(codePoint) + keySeed + keyLength - keyOffset);
                            keyLength++;
                        }
                        bundle.putString(new String(keyChars, 0, keyLength), response.body);
                        // The server's own code and message go to onError, with the raw body kept
                        // in the Bundle.
                        callback.onError(result.code, result.message, bundle);
                    }
                    break;
                }
                default:
                    // An unmatched remainder returns null without touching the callback, so
                    // neither onSuccess nor onError fires.
                    return null;
            }

            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        handleResponse(315381, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        handleResponse(1067442, response);
    }

    @Override
    public Object dispatch(int selector, Object... arguments) {
        return handleResponse(selector, arguments);
    }

    /**
     * Declaring the method to throw T lets any Throwable, checked or not, be rethrown without a
     * throws clause; the unchecked cast is erased, so the original throwable propagates unchanged
     * and no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
