/*
 * Click handler that loads its fixed URL into the web view of the owning client's activity, then
 * shows that web view and hides the empty view.
 */
package app.ui;

import android.view.View;

public class WebViewUrlClickListener implements View.OnClickListener {
    public final String url;
    public final AuthPhoneCertiWebViewClient owner;

    public WebViewUrlClickListener(AuthPhoneCertiWebViewClient outerClient, String url) {
        this.owner = outerClient;
        this.url = url;
    }

    private Object dispatchClick(int op, Object... args) {
        switch (op % (0x586c8949 ^ BaseKey.get())) {
            case 7872:
                View v = (View) args[0];
                owner.activity.webView.loadUrl(this.url);
                // The web view is made visible right after the load is requested, and the empty
                // view is removed from layout with GONE.
                owner.activity.webView.setVisibility(View.VISIBLE);
                owner.activity.emptyView.setVisibility(View.GONE);
                break;
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        dispatchClick(553722, v);
    }

    public Object dispatch(int cmd, Object... args) {
        return dispatchClick(cmd, args);
    }
}
