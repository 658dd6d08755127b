/*
 * Turns API responses for ReplenishClient into ResponseCallback calls. onEventStart and onEventEnd
 * each pass a fixed op to dispatchAction. One case parses the body, then reports success with null
 * or an error carrying code, message and the raw body. The other reports error -1 with a message
 * resolved by reflection on the client's context. Any throwable, checked or not, leaves
 * dispatchAction unchecked through rethrow.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.os.Bundle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class ReplenishAckCallback extends BaseEventHandler {
    public final ReplenishClient host;
    public final ResponseCallback callback;

    public ReplenishAckCallback(ReplenishClient client, ResponseCallback callback) {
        this.host = client;
        this.callback = callback;
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchAction(op, args);
    }

    @Override
    public void onEventStart(final ApiResponse27 response) {
        dispatchAction(1043181, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        dispatchAction(376032, response);
    }

    private Object dispatchAction(int op, Object... args) {
        try {
            switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 2: {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    // The token subclass carries the full generic Type for parsing, which a class
                    // literal cannot express after erasure.
                    Type listType = new RawResultTypeToken(this).getType();
                    ApiResponse3 apiResponse = (ApiResponse3) JsonUtils3.fromJson12(response.body, listType);

                    // On success the callback gets null, not the parsed object.
                    if (apiResponse.isSuccessful()) {
                        callback.onSuccess(null);
                        return null;
                    }

                    Bundle extras = new Bundle();
                    short key = (short) (MersenneRandom.nextInt() ^ 0xffffef88);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CharCodec codec = CharCodec.forChar(ch);
                        int charCode = codec.toCode(ch);
                        // Each char rises by key plus its position.
                        codes[length] = codec.fromCode(key + length + charCode);
                        length++;
                    }
                    // The unparsed body goes into extras next to the parsed code and message.
                    extras.putString(new String(codes, 0, length), response.body);
                    callback.onError(apiResponse.code, apiResponse.message, extras);
                    return null;
                }
                case 1: {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    ResponseCallback callback = this.callback;
                    Context context = host.context;
                    int messageId = R.string.network_protocol_error;
                    int seed = SecondarySeed.value();
                    // The class and the method are found by decoded names at runtime; lookup
                    // failures such as ClassNotFoundException or NoSuchMethodException reach the
                    // outer catch.
                    Class<?> contextClass = Class.forName(StringDecoder.decodeName("",
                            (short) (~26726 & seed | ~seed & 0x6866)));
                    Class[] parameterTypes = {int.class};
                    Object[] methodArgs = {messageId};
                    short key = (short) (PrimarySeed.value() ^ 0xfffff1e2);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CharCodec codec = CharCodec.forChar(ch);
                        int charCode = codec.toCode(ch);
                        int doubled = (key & key) + (key | key);
                        // doubled is 2*key, and the AND/OR sum adds the position, so each char
                        // drops by 2*key plus its position.
                        codes[length] = codec.fromCode(charCode - ((doubled & length) + (doubled | length)));
                        length++;
                    }
                    Method method = contextClass.getMethod(new String(codes, 0, length), parameterTypes);
                    Object message;
                    try {
                        method.setAccessible(true);
                        message = method.invoke(context, methodArgs);
                    } catch (InvocationTargetException e) {
                        // Unwrapping the cause lets the invoked method's own exception propagate
                        // instead of the reflection wrapper.
                        throw e.getCause();
                    }
                    // Uses code -1 and an empty Bundle, since no parsed response is available on
                    // this path.
                    callback.onError(-1, (String) message, new Bundle());
                    return null;
                }
            }
            return null;
        } catch (Throwable undeclared) {
            // rethrow never returns; the throw in front tells the compiler that this path ends.
            throw rethrow(undeclared);
        }
    }

    /* Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked ones included, is
        // thrown without a throws clause at the call site.
        throw (T) thrown;
    }
}
