/*
 * WebView client that leaves the URL-override decision to an optional ActivityLock.
 * shouldOverrideUrl sends the view and URL to dispatch. The branch it selects returns false when
 * no lock is set and otherwise returns the lock's handleUrl result.
 */
package app.ui;

import android.content.Context;
import android.webkit.WebView;

public class WebViewClientAdapter extends WebViewClientBase {
    public ActivityLock listener;

    public WebViewClientAdapter(Context context) {
        super(context);
    }

    public WebViewClientAdapter(Context context, ActivityLock lock) {
        super(context);
        this.listener = lock;
    }

    // Runs the body selected by the call index
    public Object dispatch(int i, Object... args) {
        // The branch is picked by the remainder of the index modulo a value mixed from
        // MersenneRandom.nextInt(); other remainders return null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                {
                    WebView webView = (WebView) args[0];
                    String url = (String) args[1];
                    ActivityLock lock = this.listener;
                    // handleUrl is called only when a lock exists; without one the URL is not
                    // overridden.
                    return lock != null && lock.handleUrl(webView, url);
                }
            default:
                return null;
        }
    }

    @Override
    public boolean shouldOverrideUrl(WebView webView, String url) {
        // The result is cast and unboxed, so a null result from dispatch would throw
        // NullPointerException here.
        return (Boolean) dispatch(1018921, webView, url);
    }

    public Object dispatch2(int i, Object... args) {
        return dispatch(i, args);
    }
}
