/*
 * Callback tied to an online-game payment web view activity; onComplete and onFail are both empty,
 * so neither outcome changes the activity.
 */
package app.ui;

import com.milevo.payapp.payment.PaycoPaymentWebViewForOnlineGameActivity;

public class PaycoWebViewCompleteCallback implements KafCallback {
    public final PaycoPaymentWebViewForOnlineGameActivity activity;

    public PaycoWebViewCompleteCallback(PaycoPaymentWebViewForOnlineGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onFail() {
    }
}
