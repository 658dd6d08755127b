/*
 * Click listener that starts a point-link status request for the captured activity, title and url,
 * with a new RequestParams3 and a ReceiptCallback bound to the same activity. Its onClick code is
 * reduced modulo 0x586c8949 XOR DispatchKey.value(), and any remainder other than 7872 does
 * nothing.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.allianceproduct.base.AllianceProductWebViewActivity;

public class AllianceWebOpenListener implements View.OnClickListener {
    public final AllianceProductWebViewActivity activity;
    public final String title;
    public final String url;

    public AllianceWebOpenListener(AllianceProductWebViewActivity activity, String title, String url) {
        this.activity = activity;
        this.title = title;
        this.url = url;
    }

    private Object openWebView(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 7872: {
                View view = (View) args[0];
                // The clicked view is not read; title and url come from the constructor, so each
                // listener always sends the same pair.
                PaymentRequests.requestPointLinkStatus(this.activity, this.title, this.url, new RequestParams3(), new ReceiptCallback(this.activity));
                break;
            }
            default:
                break;
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        openWebView(104912, view);
    }

    public Object dispatch(int i, Object... args) {
        return openWebView(i, args);
    }
}
