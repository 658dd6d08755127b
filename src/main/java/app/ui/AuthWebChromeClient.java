/*
 * Routes WebView JavaScript alerts for the phone certification web activity through one code-keyed
 * handler. That handler can defer to WebChromeClient's default alert handling and hand its result
 * back as a boxed Boolean.
 */
package app.ui;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.milevo.payapp.menu.auth.AuthPhoneCertiWebActivity;

public class AuthWebChromeClient extends WebChromeClient {
    public final AuthPhoneCertiWebActivity activity;

    public AuthWebChromeClient(AuthPhoneCertiWebActivity authPhoneCertiWebActivity) {
        this.activity = authPhoneCertiWebActivity;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return ((Boolean) handle(327512, view, url, message, result)).booleanValue();
    }

    private Object handle(int i, Object... objArr) {
        // The branch comes from the remainder of the code modulo a value mixed from
        // MersenneRandom.nextInt(). A remainder with no case gives null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                // Calls the superclass alert handling with the four arguments in their original
                // order.
                return Boolean.valueOf(super.onJsAlert((WebView) objArr[0], (String) objArr[1], (String) objArr[2], (JsResult) objArr[3]));
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
