/*
 * Loads a URL into the payment web view of the activity it holds whenever one of three string
 * callbacks fires. Each branch takes the URL from the first argument for the one-argument callback
 * or from the second for the two-argument ones. Request parameters are collected from the activity
 * only when a payment id is set, and the load adds them as extra headers only when there are any.
 */
package app.ui;

import com.milevo.payapp.payment.PaycoPaymentWebViewForOnlineGameActivity;

import java.util.Map;

public class PaycoWebViewLoader implements StringEventCallback {
    public final PaycoPaymentWebViewForOnlineGameActivity activity;

    public PaycoWebViewLoader(PaycoPaymentWebViewForOnlineGameActivity activity) {
        this.activity = activity;
    }

        public Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6142:
                String url = (String) args[0];
                // Without a payment id collectParams is not called and the plain load below runs.
                Map params = activity.paymentId == null ? null : PaycoPaymentWebViewForOnlineGameActivity.collectParams(activity);
                if (params == null || params.isEmpty()) {
                    activity.webView.loadUrl(url);
                    return null;
                }
                // WebView.loadUrl(String, Map) sends the map entries as additional HTTP request
                // headers.
                activity.webView.loadUrl(url, params);
                return null;
            // Same steps as the branch above, with the URL taken from the second argument.
            case 11025:
                String tag = (String) args[0];
                String url2 = (String) args[1];
                Map params2 = activity.paymentId == null ? null : PaycoPaymentWebViewForOnlineGameActivity.collectParams(activity);
                if (params2 == null || params2.isEmpty()) {
                    activity.webView.loadUrl(url2);
                    return null;
                }
                activity.webView.loadUrl(url2, params2);
                return null;
            // Same steps again, also reading the URL from the second argument.
            case 11475:
                String tag2 = (String) args[0];
                String url3 = (String) args[1];
                Map params3 = activity.paymentId == null ? null : PaycoPaymentWebViewForOnlineGameActivity.collectParams(activity);
                if (params3 == null || params3.isEmpty()) {
                    activity.webView.loadUrl(url3);
                    return null;
                }
                activity.webView.loadUrl(url3, params3);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onItemSelected(String key) {
        dispatch(1109972, key);
    }

    @Override
    public void onPairUpdated(String key, String value) {
        dispatch(1042075, key, value);
    }

    @Override
    public void onPairChanged(String key, String value) {
        dispatch(290465, key, value);
    }
}
