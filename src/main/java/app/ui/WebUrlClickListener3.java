/*
 * Click handler that loads its stored URL into the web view of the activity held by a
 * StaticWebViewClient, then shows the web view and hides the empty view.
 */
package app.ui;

import android.view.View;

public class WebUrlClickListener3 implements View.OnClickListener {

    public final StaticWebViewClient client;
    public final String url;

    private Object handleWebClick(int dispatchKey, Object... args) {
        int id = dispatchKey % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (id) {
            case 7872:
                View v = (View) args[0];

                // The URL is fixed at construction, so every matched click reloads the same page.
                this.client.activity.webView.loadUrl(this.url);
                this.client.activity.webView.setVisibility(View.VISIBLE);
                this.client.activity.emptyView.setVisibility(View.GONE);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        handleWebClick(747802, v);
    }

    public WebUrlClickListener3(StaticWebViewClient client, String url) {
        this.client = client;
        this.url = url;
    }

    public Object dispatch(int callSite, Object... args) {
        return handleWebClick(callSite, args);
    }
}
