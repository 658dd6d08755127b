package app.ui;

import android.net.Uri;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.milevo.payapp.menu.event.EventDetailActivity;
import com.ixdatro.payco.permission.Permission;

/**
 * Chrome client for the event detail page that leaves JavaScript alerts to the default handling
 * and takes over file chooser requests. For a file request, it cancels any pending chooser on the
 * activity and stores the new callback in activity.filePathCallbacks. It then asks for storage
 * read and write permission with forceSettings set, and FileChooserCallback receives the outcome
 * along with the chooser parameters. dispatch repeats both handlers for int-keyed calls.
 */
public class EventDetailChromeClient extends WebChromeClient {

    /**
     * Activity whose file chooser state this client writes into.
     */
    public final EventDetailActivity activity;

    public EventDetailChromeClient(EventDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // Delegating keeps the WebView's default alert behavior.
        return super.onJsAlert(view, url, message, result);
    }

    // For Android 5.0+
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        /**
         1. 이전 콜백에 대한 정리
         */
        activity.cancelFileChooser();

        /**
         2. 콜백 객체 기억
         액티비티 멤버변수에 콜백 객체를 기억 해둔다.
         */
        activity.filePathCallbacks = filePathCallback;

        /**
         3. 권한 체크
         강제로 세팅 화면으로 유도
         */
        PermissionRequester requester = PermissionChecker2.createRequest(activity, Permission.READ_STORAGE, Permission.WRITE_STORAGE);
        // The flag is set before requestPermissions so that it applies to this request.
        requester.forceSettings = true;

        // FileChooserCallback receives this client, whose public activity field leads to the
        // stored callback.
        requester.requestPermissions(new FileChooserCallback(this, fileChooserParams));

        // Returning true tells the WebView that this client handles the request, so
        // filePathCallback must later receive a value or be cancelled.
        return true;
    }


    private Object dispatch(int A, Object... B) {
        // Case 2 repeats onJsAlert and case 3 repeats onShowFileChooser, with arguments unpacked
        // from B in signature order; other remainders return null.
        switch(A % (0x586C8949 ^ MersenneRandom.nextInt())){
            case 2:
                WebView view = (WebView) B[0];
                String url = (String) B[1];
                String message = (String) B[2];
                JsResult result = (JsResult) B[3];

                return super.onJsAlert(view, url, message, result);
            case 3:
                WebView webView = (WebView) B[0];
                ValueCallback<Uri[]> filePathCallback = (ValueCallback) B[1];
                WebChromeClient.FileChooserParams fileChooserParams = (WebChromeClient.FileChooserParams) B[2];
                activity.cancelFileChooser();

                activity.filePathCallbacks = filePathCallback;

                PermissionRequester requester = PermissionChecker2.createRequest(activity, Permission.READ_STORAGE, Permission.WRITE_STORAGE);
                requester.forceSettings = true;

                requester.requestPermissions(new FileChooserCallback(this, fileChooserParams));

                return true;
        }
        return null;
    }

    public Object invoke(int A, Object... B) {
        return dispatch(A, B);
    }

}
