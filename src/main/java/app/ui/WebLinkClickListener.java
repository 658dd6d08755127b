package app.ui;

import android.view.View;

/**
 * Click listener that loads the target URL in the host's web view and shows that view.
 */
public class WebLinkClickListener implements View.OnClickListener {

    public final PaycoWebViewClient host;
    public final String targetUrl;

    public WebLinkClickListener(PaycoWebViewClient host, String targetUrl) {
        this.host = host;
        this.targetUrl = targetUrl;
    }

    @Override
    public void onClick(View v) {
        this.route(68522, v);
    }

    // Dispatches by operation code; the modulus is computed at runtime.
    private Object route(int op, Object... args) {
        switch (op % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                host.activity.loadEnabled = true;
                host.activity.currentUrl = "";
                host.activity.webView.loadUrl(this.targetUrl, ActivityStateChecker.buildHeaders(host.activity));
                host.activity.webView.setVisibility(View.VISIBLE);
                host.activity.emptyView.setVisibility(View.GONE);
                break;
        }
        return null;
    }

    public Object dispatch(int op, Object... args) {
        return this.route(op, args);
    }
}
