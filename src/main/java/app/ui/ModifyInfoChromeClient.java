/*
 * Chrome client for the web view on the modify-my-info settings screen. It copies each page title
 * into the screen's app bar and leaves JavaScript alerts to the default handling. It answers
 * new-window requests by creating a fresh WebView in the same activity.
 */
package app.ui;

import android.os.Message;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.milevo.payapp.menu.setting.ModifyMyInfoActivity;

public class ModifyInfoChromeClient extends WebChromeClient {
    public final ModifyMyInfoActivity activity;

    public ModifyInfoChromeClient(ModifyMyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // The title goes to the app bar before the base handler runs.
        ModifyMyInfoActivity.setAppBarTitle(activity, title);
        super.onReceivedTitle(view, title);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture,
            Message resultMsg) {
        WebView newView = new WebView(activity);
        // The child view gets a PaymentWebViewClient built with this client and the new view.
        newView.setWebViewClient(new PaymentWebViewClient(this, newView));

        // WebView supplies a WebViewTransport in resultMsg.obj; the new view must be set on it
        // before sendToTarget so the requesting page receives it.
        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
        transport.setWebView(newView);
        resultMsg.sendToTarget();

        // Returning true tells WebView that a window was created for this request.
        return true;
    }

    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                return onCreateWindow((WebView) args[0], (Boolean) args[1], (Boolean) args[2], (Message) args[3]);
            case 3:
                // This remainder calls the base onJsAlert directly.
                return super.onJsAlert((WebView) args[0], (String) args[1], (String) args[2], (JsResult) args[3]);
            case 4:
                onReceivedTitle((WebView) args[0], (String) args[1]);
                return null;
            default:
                return null;
        }
    }
}
