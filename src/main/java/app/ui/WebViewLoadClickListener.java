/*
 * Reloads a web page when the attached view is clicked. The stored WebView loads the stored URL
 * with the fragment's extra headers. The fragment's web view is then shown and its empty view
 * hidden. The fragment is reached through the stored web view client, and the work sits in the
 * single case of the opcode-selected handle method.
 */
package app.ui;

import android.view.View;
import android.webkit.WebView;

public class WebViewLoadClickListener implements View.OnClickListener {
    public final ContentWebFragment.PaycoContentWebViewClient client;
    public final WebView webView;
    public final String url;

    public WebViewLoadClickListener(ContentWebFragment.PaycoContentWebViewClient client, WebView webView, String url) {
        this.client = client;
        this.webView = webView;
        this.url = url;
    }

    // Runs the operation selected by the opcode.
    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ DispatchSeed.value())) {
            case 7872:
                {
                    // getExtraHeaders is read at click time, so the headers reflect the fragment's
                    // state then rather than at construction.
                    this.webView.loadUrl(this.url, this.client.fragment.getExtraHeaders());
                    ViewVisibility.setVisible(this.client.fragment.webView, true);
                    ViewVisibility.setVisible(this.client.fragment.emptyView, false);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        handle(1087442, v);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
