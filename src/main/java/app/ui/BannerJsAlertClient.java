/*
 * Answers JavaScript alert() calls from a WebView by sending them through route to the default
 * WebChromeClient handling. The client is built around the banner detail activity it serves.
 */
package app.ui;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.milevo.payapp.menu.home.BannerDetailActivity;

public class BannerJsAlertClient extends WebChromeClient {
    public final BannerDetailActivity activity;

    public BannerJsAlertClient(BannerDetailActivity bannerDetailActivity) {
        this.activity = bannerDetailActivity;
    }

    /**
     * Case 2 unpacks the view, URL, message and JsResult from args and returns WebChromeClient's
     * own onJsAlert result. Other codes return null.
     */
    private Object route(int i, Object... args) {
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 2:
                WebView webView = (WebView) args[0];
                String str = (String) args[1];
                String str2 = (String) args[2];
                JsResult jsResult = (JsResult) args[3];
                return super.onJsAlert(webView, str, str2, jsResult);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }

    @Override
    public boolean onJsAlert(WebView webView, String str, String str2, JsResult jsResult) {
        // The Boolean cast unboxes route's result. If the code reduced to a case that returns
        // null, the unboxing would throw NullPointerException.
        return (Boolean) route(812712, webView, str, str2, jsResult);
    }
}
