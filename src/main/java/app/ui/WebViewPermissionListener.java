/*
 * Permission callback for a WebView page. When all permissions are granted, it fetches the IMEI
 * from the activity and registers it with the URL and tag through WebViewBridge3. When any
 * permission is denied, it loads the URL without that step. Both callbacks send fixed codes
 * through dispatch.
 */
package app.ui;

import android.app.Activity;
import android.webkit.WebView;

public class WebViewPermissionListener implements PermissionCallback6 {
    public final WebView webView;
    public final String url;
    public final Activity activity;
    public final String tag;

    public WebViewPermissionListener(WebView webView, String url, Activity activity, String tag) {
        this.webView = webView;
        this.url = url;
        this.activity = activity;
        this.tag = tag;
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7761:
                WebViewBridge3.registerImei(this.webView, this.url, WebViewBridge3.getImei(this.activity), this.tag);
                break;
            case 8258:
                {
                    String[] deniedPermissions = (String[]) args[0];
                    // The denied permissions array is not used. The URL is loaded regardless.
                    WebViewBridge3.loadUrlWithTwoParams(this.webView, this.url);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onAllPermissionGranted() {
        dispatch(19891);
    }

    @Override
    public void onPermissionDenied(String[] deniedPermissions) {
        // The array is wrapped explicitly in an Object[]. Passed alone, a String[] would spread
        // into separate varargs instead of arriving as args[0].
        dispatch(808838, new Object[]{deniedPermissions});
    }

    public Object call(int code, Object... args) {
        return dispatch(code, args);
    }
}
