/*
 * String event callback tied to the payment web view activity. Each of the three events loads the
 * received URL into the activity's web view, so a selection and both kinds of pair change behave
 * the same way.
 */
package app.ui;

import com.milevo.payapp.payment.PaycoPaymentWebViewActivity;

public class PaymentLoadCallback implements StringEventCallback {
    public final PaycoPaymentWebViewActivity activity;

    public PaymentLoadCallback(PaycoPaymentWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(String url) {
        activity.webView.loadUrl(url);
    }

    @Override
    public void onPairUpdated(String key, String url) {
        activity.webView.loadUrl(url);
    }

    @Override
    public void onPairChanged(String key, String url) {
        activity.webView.loadUrl(url);
    }
}
