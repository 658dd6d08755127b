/*
 * Reacts to the permission result for the online-game payment WebView activity: one switch case
 * finishes the activity, the other configures its WebView, cookies and clients and then starts
 * loading the URL. Both callbacks pass fixed selectors into configureWebView, where a runtime
 * divisor picks the case.
 */
package app.ui;

import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebSettings;

import com.milevo.payapp.model.kaf.KafLogType;
import com.milevo.payapp.payment.PaycoPaymentWebViewForOnlineGameActivity;

public class PaymentWebViewController implements PermissionCallback6 {

    /**
     * Supplies the webView, paymentId, intent and finish used by the switch.
     */
    public final PaycoPaymentWebViewForOnlineGameActivity activity;
    /**
     * A null or empty value closes the activity instead of loading.
     */
    public final String url;

    public PaymentWebViewController(PaycoPaymentWebViewForOnlineGameActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onAllPermissionGranted() {
        this.configureWebView(1111591);
    }

    @Override
    public void onPermissionDenied(String[] denied) {
        // Wraps the denied permissions so that params[0] is the String[] the denial case casts.
        this.configureWebView(541978, new Object[]{denied});
    }

    @Override
    public Object dispatch(int selector, Object... params) {
        return this.configureWebView(selector, params);
    }

    // Selects the branch by the selector modulo a divisor computed at runtime.
    private Object configureWebView(int selector, Object... params) {
        // Remainders other than 8258 and 7761 do nothing, and every path returns null.
        switch (selector % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 8258:
                String[] denied = (String[]) params[0];
                this.activity.finish();
                break;
            case 7761:
                PaycoPaymentWebViewForOnlineGameActivity activity = this.activity;
                String url = this.url;
                activity.getIntent();
                
                // The client is installed before any page load starts.
                activity.webView.setWebViewClient(new PaycoPaymentWebViewClient(activity, null));
                
                activity.webView.getSettings().setJavaScriptEnabled(true);
                activity.webView.getSettings().setDomStorageEnabled(true);
                activity.webView.getSettings().setLoadWithOverviewMode(true);
                activity.webView.getSettings().setUseWideViewPort(true);
                activity.webView.getSettings().setUserAgentString(UserAgentProvider.getBrowserInfo(activity.webView.getSettings()));
                activity.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);
                // Third-party cookies are allowed for this WebView only.
                cookieManager.setAcceptThirdPartyCookies(activity.webView, true);
                // Passing true also removes the disk cache files, not just the in-memory cache.
                activity.webView.clearCache(true);
                
                activity.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
                
                FileChooserChromeClient chromeClient = new FileChooserChromeClient(activity);
                activity.webView.setWebChromeClient(chromeClient);
                
                // TextUtils.isEmpty is true for both null and "".
                if (!TextUtils.isEmpty(url)) {
                    // With a payment id set, the payment request and parameter collection happen
                    // before the page starts loading.
                    if (activity.paymentId != null) {
                        KafLauncher.requestPaymentWithListener(activity, KafLogType.APP_PAYMENT, activity.paymentId, new PaycoWebViewCompleteCallback(activity));
                        PaycoPaymentWebViewForOnlineGameActivity.collectParams(activity);
                    }
                    // The loading dialog is shown before the asynchronous login and load begins.
                    ProgressDialogs.showLoading(activity, true);
                    LoginBridge.startLoginAsync(url, false, false, new PaycoWebViewLoader(activity));
                } else {
                    activity.finish();
                }
                break;
        }
        return null;
    }
}
