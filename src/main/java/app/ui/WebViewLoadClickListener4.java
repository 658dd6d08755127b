/*
 * Click handler that loads the stored URL into the held WebView with the fragment's request
 * headers, then shows the fragment's web view and hides its empty view.
 */
package app.ui;

import com.milevo.payapp.webview.content.PaycoContentWebViewFragment;

import android.view.View;
import android.webkit.WebView;

public class WebViewLoadClickListener4 implements View.OnClickListener {
    public final PaycoContentWebViewFragment.PaycoContentWebViewClient client;

    public final WebView webView;
    public final String url;

    public WebViewLoadClickListener4(PaycoContentWebViewFragment.PaycoContentWebViewClient client, WebView webView, String url) {
        this.client = client;
        this.webView = webView;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        dispatch(553722, v);

    }

    public Object invoke(int obfuscatedIndex, Object... args) {
        return dispatch(obfuscatedIndex, args);
    }

    private Object dispatch(int obfuscatedIndex, Object... args) {
        switch (obfuscatedIndex % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View v = (View) args[0];
                // The headers are fetched from the client's fragment at click time, so they
                // reflect that fragment's state when the click happens.
                this.webView.loadUrl(this.url, this.client.fragment.getRequestHeaders());
                // Swapping visibility after the load starts replaces the empty placeholder with
                // the web content.
                ViewVisibility.setVisible(this.client.fragment.webView, true);
                ViewVisibility.setVisible(this.client.fragment.emptyView, false);
                return null;
        }
        return null;
    }
}
