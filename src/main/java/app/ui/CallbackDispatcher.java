/*
 * Bridges an auth result to the presenter's listener: a success casts the result to AuthRequest to
 * start authentication, and an error forwards the message and error code.
 */
package app.ui;

import android.os.Bundle;

public class CallbackDispatcher implements ResultCallback35 {
    public final AuthPresenter presenter;

    public CallbackDispatcher(AuthPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        presenter.listener.startAuthentication((AuthRequest) result);
    }

    @Override
    public void onError(int code, String msg, String errorCode, Bundle data) {
        presenter.listener.notifyFailure(msg, errorCode);
    }
    
}
