/*
 * Click listener that reloads a fixed URL. It sets the activity's pageReady flag, clears its
 * current URL, and loads the URL with parameters collected from the activity. It then shows the
 * web view and hides the empty view.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.payment.PaycoPaymentWebViewForOnlineGameActivity;

/**
 * 웹 url을 다시 로드하는 리스너입니다.
 */
public class WebViewLoadClickListener2 implements View.OnClickListener {

    public final PaycoPaymentWebViewClient host;
    public final String url;

    public WebViewLoadClickListener2(PaycoPaymentWebViewClient host, String url) {
        this.host = host;
        this.url = url;
    }

    @Override
    public void onClick(final View view) {
        host.activity.pageReady = true;
        host.activity.currentUrl = "";
        host.activity.webView.loadUrl(url, PaycoPaymentWebViewForOnlineGameActivity.collectParams(host.activity));
        host.activity.webView.setVisibility(View.VISIBLE);
        host.activity.emptyView.setVisibility(View.GONE);
    }

    public Object dispatch(int code, Object ... args) {
        switch (code % (0x586C8949 ^ MersenneRandom.nextInt())) {
        // This case repeats onClick's steps inline, so a change to one must be copied to the
        // other. Every other code does nothing.
        case 7872: {
            View view = (View) args[0];
            host.activity.pageReady = true;
            host.activity.currentUrl = "";
            host.activity.webView.loadUrl(url, PaycoPaymentWebViewForOnlineGameActivity.collectParams(host.activity));
            host.activity.webView.setVisibility(View.VISIBLE);
            host.activity.emptyView.setVisibility(View.GONE);
            return null;
        }
        default: {
            return null;
        }
        }
    }
}
