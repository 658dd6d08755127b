/*
 * Event handler that turns API responses into calls on a ResponseCallback. All three entry points
 * go through handleEvent, which picks case 1 or case 2 from the code's remainder. Case 1 reports
 * error code -1 with a message fetched reflectively through the client's context. Case 2 parses
 * the body and reports either success or the server's code and message, with the raw body in a
 * Bundle. Any throwable leaves through sneakyThrow.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.os.Bundle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

/**
 * Turns raw API responses into success or error calls on a {@link ResponseCallback}.
 */
public class ReflectiveResultHandler extends BaseEventHandler {
    public final ReplenishClient replenishClient; // Supplies the context used to look up the error message.
    public final ResponseCallback responseCallback; // Callback that receives success/error outcomes.

    public ReflectiveResultHandler(ReplenishClient replenishClient, ResponseCallback responseCallback) {
        this.replenishClient = replenishClient;
        this.responseCallback = responseCallback;
    }

    private Object handleEvent(int i, Object... objArr) {
        try {
            switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    ApiResponse27 response = (ApiResponse27) objArr[0];
                    ResponseCallback callback = this.responseCallback;
                    Context context = replenishClient.context;
                    int messageId = R.string.network_protocol_error;
                    // Decodes the name of the class whose method loads the message.
                    short key = (short) (MersenneRandom.nextInt() ^ 0xffffba70);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        codes[length] = codec.encode(codec.decode(codePoint) - ((key & length) + (key | length)));
                        length++;
                    }
                    // ClassNotFoundException from here is rethrown unchecked by sneakyThrow.
                    Class<?> targetClass = Class.forName(new String(codes, 0, length));
                    Class[] parameterTypes = {int.class};
                    Object[] arguments = {messageId};
                    int mask = CipherMask.value();
                    Method method = targetClass.getMethod(StringCipher.reveal("", (short) ((mask | 0x2d32) & (~mask | ~11570))), parameterTypes);
                    Object fallbackMessage;
                    try {
                        method.setAccessible(true);
                        // The context is the receiver, so it must be an instance of the loaded
                        // class, and the one int argument matches the parameter types above.
                        fallbackMessage = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        // Unwrapping surfaces the invoked method's own exception instead of the
                        // reflection wrapper.
                        throw e.getCause();
                    }
                    // The result is cast to String and reported with code -1 and an empty Bundle.
                    callback.onError(-1, (String) fallbackMessage, new Bundle());
                    break;
                }
                case 2: {
                    ApiResponse27 response = (ApiResponse27) objArr[0];
                    Type type = new ResultTypeToken12(this).getType();
                    ApiResponse3 result = (ApiResponse3) JsonUtils3.fromJson12(response.body, type);
                    if (result.isSuccessCode()) {
                        // On a success code the callback only gets null, not the parsed result.
                        responseCallback.onSuccess(null);
                        break;
                    }
                    Bundle bundle = new Bundle();
                    // Decodes the bundle key under which the raw body is passed on.
                    short key = (short) (CipherSeed.value() ^ 0x763a);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        int decoded = codec.decode(codePoint);
                        int doubled = (key & key) + (key | key);
                        // doubled is 2 × key, so each character gains 2 × key + index. With key 7
                        // and index 3, that adds 17.
                        codes[length] = codec.encode((doubled & length) + (doubled | length) + decoded);
                        length = (length & 1) + (length | 1);
                    }
                    bundle.putString(new String(codes, 0, length), response.body);
                    // The failure carries the server's own code and message, and the raw body
                    // stays available under the decoded bundle key.
                    responseCallback.onError(result.code, result.message, bundle);
                    break;
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        handleEvent(521591, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        handleEvent(1103832, response);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleEvent(i, objArr);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is rethrown as is. The RuntimeException return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
