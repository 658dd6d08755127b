/*
 * On click, loads a fixed URL into the given web view, then shows the web view of the client's
 * fragment and hides that fragment's empty view.
 */
package app.ui;

import android.view.View;
import android.webkit.WebView;

public class WebViewLinkClickListener implements View.OnClickListener {

    public final String url;
    public final PaycoContentWebViewFragment3.PaycoCompatWebViewClient client;
    public final WebView webView;

    public WebViewLinkClickListener(PaycoContentWebViewFragment3.PaycoCompatWebViewClient client, WebView webView, String url) {
        this.client = client;
        this.webView = webView;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        this.webView.loadUrl(this.url);
        // The loaded web view and the fragment's web view are separate references; they are the
        // same view only if the caller passed the fragment's own web view.
        ViewVisibility.setVisible(this.client.fragment.webView, true);
        ViewVisibility.setVisible(this.client.fragment.emptyView, false);
    }
}
