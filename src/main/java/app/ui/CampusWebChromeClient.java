/*
 * WebChromeClient for a PaycoContentWebViewFragment3. It handles file choosing, opens and closes
 * popup WebViews inside the host's webViewHolder, and leaves JavaScript dialogs to the default
 * handling. Each override forwards to handle with a selector. The chosen branch stores callbacks
 * on host fields, uploadMessage or filePathCallback, and the host's static helpers later answer
 * them.
 */
package app.ui;

import android.net.Uri;
import android.os.Message;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.ixdatro.payco.permission.Permission;

public class CampusWebChromeClient extends WebChromeClient {

    /**
     * Shared with FileChooserPermissionCallback through this, and every branch reads or writes its
     * fields.
     */
    public final PaycoContentWebViewFragment3 host;

    public CampusWebChromeClient(PaycoContentWebViewFragment3 fragment) {
        this.host = fragment;
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                ValueCallback chooserValueCallback = (ValueCallback) args[0];
                String acceptType = (String) args[1];
                String capture = (String) args[2];

                // The host's helper runs before the new callback replaces uploadMessage.
                PaycoContentWebViewFragment3.notifyUploadCancelled(host);
                host.uploadMessage = chooserValueCallback;

                int seed = PcgRandom.nextLong();
                short key = (short) (~-8563 & seed | ~seed & ~0x2172);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int c = iterator.next();
                    CharShifter shifter = CharShifter.forChar(c);
                    int value = shifter.toValue(c);
                    // total starts as key XOR index, then the carry loop adds the code point's
                    // value to it.
                    int total = ~length & key | ~key & length;
                    while (value != 0) {
                        int sum = total ^ value;
                        value = (total & value) << 1;
                        total = sum;
                    }
                    codePoints[length] = shifter.fromValue(total);
                    length++;
                }

                // A non-empty capture always opens the camera. An empty one cancels unless it
                // equals the built string. A null capture that differs from the string throws at
                // capture.length().
                if (!new String(codePoints, 0, length).equals(capture) && capture.length() <= 0) {
                    PaycoContentWebViewFragment3.cancelFileCallbacks(host);
                } else {
                    PaycoContentWebViewFragment3.openCamera(host);
                }
                return null;

            case 3:
                WebView windowHandle = (WebView) args[0];
                super.onCloseWindow(windowHandle);

                // super.onCloseWindow has already run, and without a holder there is nothing to
                // detach.
                if (host.webViewHolder == null) {
                    return null;
                }
                host.webViewHolder.removeView(windowHandle);
                return null;

            case 4:
                WebView webView = (WebView) args[0];
                boolean z = (boolean) args[1];
                boolean z2 = (boolean) args[2];
                Message message = (Message) args[3];

                // Returning false tells the WebView that no window was created, so no Message is
                // sent.
                if (host.webViewHolder == null || !ActivityUtils.isActivityAlive(host.getActivity())) {
                    return false;
                }

                WebView webView2 = WebViewFactory2.createWebView(host.getActivity(), host.displayType);
                // -1 is MATCH_PARENT, so the popup fills the holder in both directions.
                webView2.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
                host.setupWebView(webView2);

                host.webViewHolder.addView(webView2);

                // The WebView API puts a WebViewTransport in message.obj. Setting the new view and
                // sending the message hands the popup to the opener, and true confirms that a
                // window was created.
                WebView.WebViewTransport webViewTransport = (WebView.WebViewTransport) message.obj;
                webViewTransport.setWebView(webView2);
                message.sendToTarget();
                return true;

            case 5:
                // The three JavaScript dialog branches return the default WebChromeClient result.
                return super.onJsAlert((WebView) args[0], (String) args[1], (String) args[2], (JsResult) args[3]);

            case 6:
                return super.onJsConfirm((WebView) args[0], (String) args[1], (String) args[2], (JsResult) args[3]);

            case 7:
                return super.onJsPrompt((WebView) args[0], (String) args[1], (String) args[2], (String) args[3], (JsPromptResult) args[4]);

            case 8:
                AbstractListenerBase abstractListenerBase;
                WebView webView3 = (WebView) args[0];
                String str = (String) args[1];

                if (host.listener != null) {
                    abstractListenerBase = host.listener;
                }
                return null;

            case 9:
                WebView webView4 = (WebView) args[0];
                ValueCallback valueCallback = (ValueCallback) args[1];
                WebChromeClient.FileChooserParams fileChooserParams = (WebChromeClient.FileChooserParams) args[2];

                // Returning true from onShowFileChooser commits the app to answer filePathCallback
                // later. The permission callback receives the chooser params for that.
                PaycoContentWebViewFragment3.notifyUploadCancelled(host);
                this.host.filePathCallback = valueCallback;
                PermissionRequester requester = PermissionChecker2.checkPermissions(host.requireActivity(), Permission.FILE_CHOOSER);
                // forceSettings is set before the request so that the requester sees it when it
                // runs.
                requester.forceSettings = true;
                requester.requestPermissions(new FileChooserPermissionCallback(this, fileChooserParams));
                return true;

            default:

                return null;
        }
    }

    public void openFileChooser(ValueCallback<Uri> uploadFile, String fileType, String capture) {
        handle(570111, uploadFile, fileType, capture);
    }

    @Override
    public void onCloseWindow(WebView view) {
        handle(254733, view);
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        Object result = handle(400294, view, isDialog, isUserGesture, resultMsg);
        // Unboxing throws if the reached branch returns null.
        return ((Boolean) result).booleanValue();
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        Object resultObj = handle(230475, view, url, message, result);
        return ((Boolean) resultObj).booleanValue();
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        Object resultObj = handle(1176616, view, url, message, result);
        return ((Boolean) resultObj).booleanValue();
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        Object resultObj = handle(109177, view, url, message, defaultValue, result);
        return ((Boolean) resultObj).booleanValue();
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // The result is ignored, so any branch reached here is harmless to the return value.
        handle(582248, view, title);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        Object result = handle(412429, webView, filePathCallback, fileChooserParams);
        return ((Boolean) result).booleanValue();
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
