/*
 * Reports the outcome of an event to a WebView by calling one of WebViewBridge3's loaders with the
 * stored function name. Both event callbacks go through handle, which picks its branch from the
 * remainder of a fixed id against a modulus built from DispatchKey.seed(). One branch always calls
 * the plain loader. The other parses a successful response body as ApiError and chooses a loader
 * from its code.
 */
package app.ui;

import android.webkit.WebView;

import com.google.gson.GsonBuilder;

public class WebViewBridge2 extends BaseEventHandler {
    public final WebView webView;
    /**
     * The name that every WebViewBridge3 call receives along with the WebView.
     */
    public final String functionName;

    public WebViewBridge2(WebView webView, String functionName) {
        this.webView = webView;
        this.functionName = functionName;
    }

    @Override
    public void onEventStart(ApiResponse27 responseData) {
        handle(958271, responseData);
    }

    @Override
    public void onEventEnd(ApiResponse27 responseData) {
        handle(1043182, responseData);
    }

    private Object handle(int code, Object... args) {
        // A remainder that matches neither case does nothing and returns null.
        switch (code % (0x586c8949 ^ DispatchKey.seed())) {
            case 1: {
                ApiResponse27 resp = (ApiResponse27) args[0];
                // The response is not inspected on this path, and the plain loader runs every
                // time.
                WebViewBridge3.loadUrl(this.webView, this.functionName);
                return null;
            }
            case 2: {
                ApiResponse27 resp = (ApiResponse27) args[0];
                // Only a successful response with a non-null body is parsed. For any other
                // response, the plain loader runs just as it does in case 1.
                if (resp.success && resp.body != null) {
                    ApiError error = new GsonBuilder().create().fromJson(resp.body, ApiError.class);
                    // A success code selects the prefixed loader; any other code is passed on as
                    // an int. For example, a body with code 500 leads to
                    // loadUrlWithIntParam(webView, functionName, 500).
                    if (error.isSuccessCode()) {
                        WebViewBridge3.loadUrlWithPrefix(this.webView, this.functionName);
                    } else {
                        WebViewBridge3.loadUrlWithIntParam(this.webView, this.functionName, error.code);
                    }
                } else {
                    WebViewBridge3.loadUrl(this.webView, this.functionName);
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Exposes the same remainder-based branches to external callers, with the same event argument
     * expected in args[0].
     */
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

}
