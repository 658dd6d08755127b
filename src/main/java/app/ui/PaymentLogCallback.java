/*
 * Callback holding the payment web view activity, whose completion and failure handlers both have
 * empty bodies.
 */
package app.ui;

import com.milevo.payapp.payment.PaycoPaymentWebViewActivity;

public class PaymentLogCallback implements KafCallback {
    public final PaycoPaymentWebViewActivity activity;

    public PaymentLogCallback(PaycoPaymentWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onFail() {
    }
}
