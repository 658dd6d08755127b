/*
 * Retries a page in the event detail web view on click. onClick sends a fixed id to handle, whose
 * matching case reloads the stored URL in the activity's web view, shows that view and hides the
 * empty view.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.event.EventDetailActivity;

public class WebRetryClickListener implements View.OnClickListener {
    public final EventDetailActivity.PaycoWebViewClient client;
    public final String url;

    private Object handle(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ DispatchSeed.value())) {
            case 7872:
                View view = (View) args[0];
                this.client.activity.webView.loadUrl(this.url);
                // 0 is View.VISIBLE and 8 is View.GONE, so the web view replaces the empty
                // placeholder while the reload runs.
                this.client.activity.webView.setVisibility(0);
                this.client.activity.emptyView.setVisibility(8);
                return null;
            default:
                return null;
        }
    }

    public WebRetryClickListener(EventDetailActivity.PaycoWebViewClient paycoWebViewClient, String str) {
        this.client = paycoWebViewClient;
        this.url = str;
    }

    @Override
    public void onClick(View v) {
        handle(917622, v);
    }

    public Object dispatch(int methodId, Object... args) {
        return handle(methodId, args);
    }
}
