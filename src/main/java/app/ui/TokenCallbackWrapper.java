/*
 * Adapts a ResponseCallback so that its outcome carries a fixed TokenKey. Success forwards the
 * wrapped key instead of the received result. Every error is reported with code -1 and a fresh
 * empty Bundle, while the message is kept.
 */
package app.ui;

import android.os.Bundle;

import com.pelvinex.cbp.sdk.facade.data.TokenKey;

public class TokenCallbackWrapper implements ResponseCallback {

    public final TokenKey tokenKey;
    public final ResponseCallback delegate;

    public TokenCallbackWrapper(ResponseCallback original, TokenKey key) {
        this.delegate = original;
        this.tokenKey = key;
    }

    @Override
    public void onSuccess(Object resultObject) {
        delegate.onSuccess(tokenKey);
    }

    @Override
    public void onError(int code, String message, Bundle bundle) {
        Bundle empty = new Bundle();
        // Every error reaches the delegate as -1, whatever code and extras arrived.
        delegate.onError(-1, message, empty);
    }

    // Routes an operation id to the matching member
    @Override
    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6149:
                onError(((Integer) args[0]).intValue(), (String) args[1], (Bundle) args[2]);
                break;
            case 8493:
                onSuccess(args[0]);
                break;
            default:
                return null;
        }
        return null;
    }

}
