/*
 * Passes results from a ResultCallback35 to the listener held by a PaymentResultCallback15. A
 * success result is cast to SignRequestInfo and sent on as a sign request. An error sends on only
 * its message and detail.
 */
package app.ui;

import android.os.Bundle;

public class CallbackForwarder2 implements ResultCallback35 {
    public final PaymentResultCallback15 delegate;

    public CallbackForwarder2(PaymentResultCallback15 delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onSuccess(Object result) {
        // The cast throws ClassCastException if the result is not a SignRequestInfo.
        delegate.listener.onSignRequest((SignRequestInfo) result);
    }

    @Override
    public void onError(int errorCode, String errorMessage, String errorDetail, Bundle extras) {
        // The error code and extras are dropped here.
        delegate.listener.onFailure(errorMessage, errorDetail);
    }
}
