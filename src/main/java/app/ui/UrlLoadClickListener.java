/*
 * Click listener that loads a fixed URL into the web view of the activity reached through the host
 * web view client. It then shows the web view and hides the empty view. onClick goes through
 * loadUrlIntoWebView, which acts only on remainder 7872.
 */
package app.ui;

import android.view.View;

public class UrlLoadClickListener implements View.OnClickListener {
    public final ModifyInfoWebViewClient host;
    public final String url;

    public UrlLoadClickListener(ModifyInfoWebViewClient host, String url) {
        this.host = host;
        this.url = url;
    }

    private Object loadUrlIntoWebView(int param, Object... args) {
        switch (param % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                // Loading starts before the visibility switch; after a click, the web view is
                // visible and the empty view is gone.
                this.host.activity.webView.loadUrl(this.url);
                this.host.activity.webView.setVisibility(View.VISIBLE);
                this.host.activity.emptyView.setVisibility(View.GONE);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        loadUrlIntoWebView(286862, view);
    }

    public Object dispatch(int param, Object... args) {
        return loadUrlIntoWebView(param, args);
    }
}
