/*
 * Wraps another ResponseCallback together with a Context and a key, and routes both callbacks
 * through dispatchCallback. Errors pass through unchanged. On success, the delegate receives the
 * value that VisaTokenHelper.findTokenKey returns for the stored context and key, in place of the
 * incoming response object.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;

public class CallbackWrapper2 implements ResponseCallback {

    public final ResponseCallback delegate;
    public final Context context;
    public final String key;

    public CallbackWrapper2(ResponseCallback delegate, Context context, String key) {
        this.delegate = delegate;
        this.context = context;
        this.key = key;
    }

    @Override
    public void onSuccess(Object response) {
        dispatchCallback(566473, response);
    }

    @Override
    public void onError(int statusCode, String body, Bundle extras) {
        dispatchCallback(321529, statusCode, body, extras);
    }

    @Override
    public Object dispatch(int callbackId, Object... args) {
        return dispatchCallback(callbackId, args);
    }

    /**
     * An id picks a case only after the modulo with a divisor derived from
     * MersenneRandom.nextInt(). An id that lands on no case does nothing and returns null.
     */
    private Object dispatchCallback(int callbackId, Object... args) {
        switch (callbackId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6149: {
                // The args arrive in the order onError passes them, so args[0], args[1] and
                // args[2] must be the status code, the body and the extras.
                int statusCode = (int) args[0];
                String body = (String) args[1];
                Bundle extras = (Bundle) args[2];
                delegate.onError(statusCode, body, extras);
                return null;
            }
            case 8493: {
                Object response = args[0];
                delegate.onSuccess(VisaTokenHelper.findTokenKey(context, key));
                return null;
            }
        }
        return null;
    }

}
