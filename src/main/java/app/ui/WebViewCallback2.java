/*
 * Abstract base with default hooks for a web view becoming ready and for URL loads. Both hooks
 * route a token through handle, and every case there returns null without further effect. The
 * hooks therefore do nothing unless they are overridden.
 */
package app.ui;

import android.webkit.WebView;

public abstract class WebViewCallback2 {
    public void onWebReady() {
        handle(667151);
    }

    public void onUrlLoad(WebView webView, String str) {
        handle(921882, webView, str);
    }

    private Object handle(int token, Object... args) {
        switch (token % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return null;
            case 2:
                WebView webView = (WebView) args[0];
                String str = (String) args[1];
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int token, Object... args) {
        return handle(token, args);
    }
}
