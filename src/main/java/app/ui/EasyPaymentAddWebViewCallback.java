/*
 * Sends every string event to the web view setup of the captured EasyPaymentAddWebViewActivity.
 * Pair events pass only their second value, and the key or title is ignored.
 */
package app.ui;

import com.milevo.payapp.menu.payment.mywallet.EasyPaymentAddWebViewActivity;

public class EasyPaymentAddWebViewCallback implements StringEventCallback {
    public final EasyPaymentAddWebViewActivity activity;

    public EasyPaymentAddWebViewCallback(EasyPaymentAddWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPairUpdated(String key, String value) {
        EasyPaymentAddWebViewActivity.setupWebView(this.activity, value);
    }

    @Override
    public void onItemSelected(String text) {
        EasyPaymentAddWebViewActivity.setupWebView(this.activity, text);
    }

    @Override
    public void onPairChanged(String title, String content) {
        EasyPaymentAddWebViewActivity.setupWebView(this.activity, content);
    }
}
