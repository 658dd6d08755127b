/*
 * Click listener that calls onBackPressed on the held content web view activity, so the tapped
 * view acts like the back key. onClick routes through handle, and the view argument is ignored.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.webview.content.PaycoContentWebViewActivity;

public final class WebViewBackClickListener implements View.OnClickListener {
    public final PaycoContentWebViewActivity activity;

    public WebViewBackClickListener(PaycoContentWebViewActivity activity) {
        this.activity = activity;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x586c8949 ^ PcgRandom.seedInt())) {
            case 7872: {
                View view = (View) args[0];
                this.activity.onBackPressed();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handle(1148092, view);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
