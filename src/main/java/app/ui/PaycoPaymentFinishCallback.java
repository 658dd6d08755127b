/*
 * Listener for the online-game payment web view. onSuccess and onFail both go through dispatch.
 * Each case calls the activity's static openFallback, and one case also finishes the activity
 * afterwards.
 */
package app.ui;

import com.milevo.payapp.payment.PaycoPaymentWebViewForOnlineGameActivity;

public class PaycoPaymentFinishCallback implements OfflinePaymentListener {
    public final PaycoPaymentWebViewForOnlineGameActivity activity;

    public PaycoPaymentFinishCallback(PaycoPaymentWebViewForOnlineGameActivity paycoPaymentWebViewForOnlineGameActivity) {
        this.activity = paycoPaymentWebViewForOnlineGameActivity;
    }

    @Override
    public void onSuccess() {
        dispatch((int) 699899, new Object[0]);
    }

    @Override
    public void onFail() {
        dispatch((int) 432604, new Object[0]);
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 8054:
                PaycoPaymentWebViewForOnlineGameActivity.openFallback(this.activity);
                // finish() runs only after openFallback returns. In case 8489 the activity stays
                // open.
                this.activity.finish();
                break;
            case 8489:
                PaycoPaymentWebViewForOnlineGameActivity.openFallback(this.activity);
                break;
            default:
                return null;
        }
        return null;
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
