/*
 * Event handler for the payment web view activity. When an event starts it shows the activity's
 * error dialog, and the end of an event does nothing.
 */
package app.ui;

import com.milevo.payapp.payment.PaycoPaymentWebViewActivity;

public class PaymentErrorCallback extends BaseEventHandler {
    public final PaycoPaymentWebViewActivity activity;

    public PaymentErrorCallback(PaycoPaymentWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        PaycoPaymentWebViewActivity.showErrorDialog(activity);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
    }
}
