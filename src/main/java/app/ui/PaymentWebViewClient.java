/*
 * Stops the WebView from loading a new URL itself. Instead, it opens the pair page in the owner's
 * activity with that URL, then destroys the WebView.
 */
package app.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class PaymentWebViewClient extends WebViewClient {
    public final ModifyInfoChromeClient owner;
    public final WebView webView;

    public PaymentWebViewClient(ModifyInfoChromeClient modifyInfoChromeClient, WebView webView) {
        this.owner = modifyInfoChromeClient;
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        ActivityLauncher7.openPairPage(this.owner.activity,
                IntMath.decode("", (short) (MaskKey.get() ^ 0x6973)), url);
        // The destroyed WebView cannot be reused. Returning true marks the load as handled.
        this.webView.destroy();
        return true;
    }
}
