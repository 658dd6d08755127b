/*
 * Abstract base that keeps a Context for subclasses, which decide URL overrides and route calls by
 * id.
 */
package app.ui;

import android.content.Context;
import android.webkit.WebView;

public abstract class WebViewClientBase {
    public Context context;

    public WebViewClientBase(Context context) { this.context = context; }

    public abstract boolean shouldOverrideUrl(WebView view, String url);

    public abstract Object dispatch(int id, Object... args);

}
