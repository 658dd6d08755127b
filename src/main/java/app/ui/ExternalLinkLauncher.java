/*
 * Declares three ways to open something from a Context: an app by package name, a store page, or a
 * URL. It also declares the shared dispatch entry inherited from PaymentMarker.
 */
package app.ui;

import android.content.Context;

public interface ExternalLinkLauncher extends PaymentMarker {
    void openApp(Context context, String packageName, String fallbackUrl);
    /**
     * The argument order is the reverse of openApp's: the fallback URL comes before the package
     * name.
     */
    void openStore(Context context, String fallbackUrl, String packageName);
    void openUrl(Context context, String url, String extra);
    @Override
    Object dispatch(int code, Object... params);
}
