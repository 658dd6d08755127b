/*
 * WebView client for a static web page screen. A load error hides the web view and shows the
 * activity's empty view in its 404 style, with a retry button built on the failed URL. SSL errors
 * get the base WebViewClient handling. Requested URLs are logged and decided by
 * UrlHandler.handleUrl. Every callback routes through dispatchWebEvent with a fixed id.
 */
package app.ui;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.milevo.payapp.toast.logger.Log2;
import com.milevo.payapp.transportation.tmoney.StaticWebViewActivity;
import com.milevo.payapp.widget.EmptyView;

public class StaticWebViewClient
extends WebViewClient {
    public final StaticWebViewActivity activity;

    public StaticWebViewClient(StaticWebViewActivity staticWebViewActivity) {
        this.activity = staticWebViewActivity;
    }

    /**
     * The second argument is ignored; this constructor only delegates to the one-argument form.
     */
    public StaticWebViewClient(StaticWebViewActivity staticWebViewActivity, ReservedHolder2 reservedHolder2) {
        this(staticWebViewActivity);
    }

    private Object dispatchWebEvent(int methodId, Object ... arguments) {
        // Only the URL-loading case sets this, so the two error cases return null.
        Boolean handled = null;
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3: {
                WebView view = (WebView)arguments[0];
                int errorCode = (Integer)arguments[1];
                String description = (String)arguments[2];
                String url = (String)arguments[3];
                // History is cleared before the web view is hidden, so back navigation does not
                // return to the failed page.
                this.activity.webView.clearHistory();
                // 8 is View.GONE and 0 is View.VISIBLE, so the web view is swapped out for the
                // empty view.
                this.activity.webView.setVisibility(8);
                this.activity.emptyView.setVisibility(0);
                this.activity.emptyView.setStyleOrDefault(EmptyView.error404Style);
                // The retry listener is built with the failed url.
                this.activity.emptyView.setRetryButtonOnClickListener(new WebUrlClickListener3(this, url));
                break;
            }
            case 4: {
                // The call goes to the base class directly; WebViewClient's default behaviour
                // cancels the load on an SSL error.
                super.onReceivedSslError((WebView)arguments[0], (SslErrorHandler)arguments[1], (SslError)arguments[2]);
                break;
            }
            case 5: {
                WebView view = (WebView)arguments[0];
                String url = (String)arguments[1];
                int seed;
                int seed1;
                // Logs a decoded prefix followed by the requested URL, under the activity's
                // initial key.
                Log2.d.print(StaticWebViewActivity.getInitialKey(), StringDecoder2.decodeWithKeyB("", (short)(~32187 & (seed = SecureSeed.randomInt()) | ~seed & 0x7dbb), (short)(~17528 & (seed1 = SecureSeed.randomInt()) | ~seed1 & 0x4478)) + url);
                StaticWebViewActivity staticWebViewActivity = this.activity;
                // The handler's boolean becomes the return value of shouldOverrideUrlLoading,
                // where true means this client took over the URL.
                handled = UrlHandler.handleUrl(staticWebViewActivity, staticWebViewActivity.webView, url);
                break;
            }
            default:
                return null;
        }
        return handled;
    }

    @Override
    public void onReceivedError(WebView webView, int n, String string, String string2) {
        this.dispatchWebEvent(946143, webView, n, string, string2);
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        this.dispatchWebEvent(327514, webView, sslErrorHandler, sslError);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String string) {
        return (Boolean)this.dispatchWebEvent(1055315, webView, string);
    }

    public Object dispatch(int sid, Object ... args) {
        return this.dispatchWebEvent(sid, args);
    }
}
