/*
 * Decides whether a WebView URL is handled in the app: URLs that PaymentUrlHandler accepts go to a
 * new handler on the hosting Activity, and all others load normally.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

public class WebViewUrlHandler2 extends WebViewClientBase {
    public WebViewUrlHandler2(Context context) {
        super(context);
    }

    private Object handleUrl(int action, Object... args) {
        switch (action % (MersenneRandom.nextInt() ^ 0x586c8949)) {
            case 1:
                WebView webView = (WebView) args[0];
                String url = (String) args[1];
                if (!PaymentUrlHandler.canHandle(url)) {
                    // Returning false lets the WebView load the URL itself.
                    return false;
                }
                PaymentUrlHandler urlHandler = new PaymentUrlHandler();
                // The context passed to the constructor must be an Activity, or this cast throws
                // ClassCastException.
                Activity activity = (Activity) this.context;
                int firstSeed = SecureSeed.randomInt();
                int secondSeed = SecureSeed.randomInt();
                urlHandler.handleUrl(activity, url, webView, ReflectionHelper.decodeString("",
                        (short) (~30342 & firstSeed | ~firstSeed & 0x7686), (short) ((secondSeed | 0x26eb) & (~secondSeed | ~9963))));
                return true;
            default:
                return null;
        }
    }

    @Override
    public boolean shouldOverrideUrl(WebView webView, String url) {
        // The Boolean from handleUrl is unboxed: true means the URL was handed to
        // PaymentUrlHandler, false means the WebView loads it.
        return ((Boolean) handleUrl(133431, webView, url)).booleanValue();
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return handleUrl(action, args);
    }
}
