/*
 * Click listener that loads its stored URL into the holder activity's web view, shows the web view
 * and hides the empty view.
 */
package app.ui;

import android.view.View;

public class WebUrlClickListener2 implements View.OnClickListener {
    public final BannerWebClient holder;
    public final String url;

    public WebUrlClickListener2(BannerWebClient holder, String url) {
        this.holder = holder;
        this.url = url;
    }

    private Object loadUrl(int variant, Object... args) {
        // Only the remainder 7872 (modulo 0x586c8949 XOR DispatchKey) acts; every call returns
        // null.
        switch (variant % (0x586c8949 ^ DispatchKey.get())) {
            case 7872: {
                View v = (View) args[0];
                BannerWebClient client = this.holder;
                // Loading starts first; the web view is then made visible and the empty view
                // hidden, so the page takes the placeholder's place.
                client.activity.webView.loadUrl(this.url);
                client.activity.webView.setVisibility(View.VISIBLE);
                client.activity.emptyView.setVisibility(View.GONE);
                break;
            }
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        this.loadUrl(1148092, v);
    }

    public Object dispatch(int variant, Object... args) {
        return this.loadUrl(variant, args);
    }
}
