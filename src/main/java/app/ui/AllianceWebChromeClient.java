/*
 * Connects a WebView's browser-chrome callbacks to the hosting AllianceProductWebViewActivity,
 * writing its uploadMessage, filePathCallback and capturedImage fields. Each public callback
 * passes a fixed code and its arguments to dispatch, which takes the code modulo a divisor
 * computed at run time from RandomProvider.provideInt() and runs the matching case; codes that
 * land on no case return null. The chooser cases store the page's callback on the activity. One of
 * them then requests camera permission, while the others go through refreshTitle, whose case 4
 * creates an image file and starts capture.
 */
package app.ui;

import android.net.Uri;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.milevo.payapp.menu.allianceproduct.base.AllianceProductWebViewActivity;
import com.ixdatro.payco.permission.Permission;

public class AllianceWebChromeClient extends WebChromeClient {
    /**
     * Host activity; the upload callbacks, the captured image file and finish() are all reached
     * through this reference.
     */
    public final AllianceProductWebViewActivity activity;

    public AllianceWebChromeClient(AllianceProductWebViewActivity allianceProductWebViewActivity) {
        this.activity = allianceProductWebViewActivity;
    }

    /**
     * Sends code 739934 through staticDispatch; where it lands on case 4, a new image file is
     * created and stored on the activity, then camera capture starts with it.
     */
    public static void refreshTitle(AllianceWebChromeClient allianceWebChromeClient) {
        staticDispatch(739934, allianceWebChromeClient);
    }

    /**
     * Static counterpart of dispatch for work that needs only the client passed in objArr[0]; the
     * divisor is recomputed on every call.
     */
    public static Object staticDispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ RandomProvider.provideInt())) {
            case 4:
                AllianceWebChromeClient allianceWebChromeClient = (AllianceWebChromeClient) objArr[0];
                // Stored on the activity first, so the same file object is both kept there and
                // handed to startCapture.
                allianceWebChromeClient.activity.capturedImage = ImageCaptureHelper.createImageFile();
                ImageCaptureHelper.startCapture(allianceWebChromeClient.activity, allianceWebChromeClient.activity.capturedImage);
                return null;
            default:
                return null;
        }
    }

    /**
     * Instance dispatcher behind all the overridden callbacks; each case reads objArr entries in
     * the order its caller packed them.
     */
    private Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ RandomProvider.provideInt())) {
            case 1:
                ValueCallback valueCallback = (ValueCallback) objArr[0];
                // Single-argument chooser form: keeps the Uri callback on the activity, then goes
                // through refreshTitle, which can start camera capture.
                this.activity.uploadMessage = valueCallback;
                refreshTitle(this);
                return null;
            case 2:
                // Three-argument chooser form; only the callback is kept on the activity.
                ValueCallback valueCallback2 = (ValueCallback) objArr[0];
                String str = (String) objArr[1];
                String str2 = (String) objArr[2];
                this.activity.uploadMessage = valueCallback2;
                refreshTitle(this);
                return null;
            case 6:
                // Alert handling falls back to the default WebChromeClient behaviour, boxed so
                // that dispatch can return it.
                return Boolean.valueOf(super.onJsAlert((WebView) objArr[0], (String) objArr[1], (String) objArr[2], (android.webkit.JsResult) objArr[3]));
            case 7: {
                PermissionRequest permissionRequest = (PermissionRequest) objArr[0];
                // A page's media request is first met by asking the app for the camera permission,
                // with forceSettings set before the request goes out.
                PermissionRequester permissionRequesterCheckPermissions = PermissionChecker2.checkPermissions(this.activity, Permission.CAMERA);
                permissionRequesterCheckPermissions.forceSettings = true;
                int seed = SecureSeed.randomInt();
                // (seed | c) & (~seed | ~c) equals seed XOR c, so base is the low 16 bits of seed
                // ^ 0x636c.
                short base = (short) ((seed | 0x636c) & (~seed | ~25452));
                short shift = (short) (SecureSeed.randomInt() ^ 0x6117);
                int[] codes = new int[""
                        .length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.toCode(ch);
                    int offset = base;
                    int carry = length;
                    // Adds length to offset without +: each pass keeps the XOR as the partial sum
                    // and moves the carries left. For example, 5 and 3 give 6 carry 2, then 4
                    // carry 4, then 0 carry 8, then 8.
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    // Each code point is moved back by base plus its index plus shift, then turned
                    // back into a character by the same codec.
                    codes[length] = codec.fromCode(value - offset - shift);
                    // (length & 1) + (length | 1) equals length + 1; for length 3 it gives 1 + 3 =
                    // 4.
                    length = (length & 1) + (length | 1);
                }
                permissionRequesterCheckPermissions.rationale = new String(codes, 0, length);
                // The page's PermissionRequest goes to PermissionGrantHandler together with this
                // client; this case itself neither grants nor denies it.
                permissionRequesterCheckPermissions.requestPermissions(new PermissionGrantHandler(this, permissionRequest));
                return null;
            }
            case 8: {
                ValueCallback valueCallback3 = (ValueCallback) objArr[1];
                WebChromeClient.FileChooserParams fileChooserParams = (WebChromeClient.FileChooserParams) objArr[2];
                // Only one chooser callback is kept. One still pending from an earlier call is
                // completed with null, which the WebView treats as a cancelled pick, before the
                // new one replaces it.
                if (this.activity.filePathCallback != null) {
                    this.activity.filePathCallback.onReceiveValue(null);
                }
                this.activity.filePathCallback = valueCallback3;
                PermissionRequester permissionRequesterCheckPermissions2 = PermissionChecker2.checkPermissions(this.activity, Permission.CAMERA);
                permissionRequesterCheckPermissions2.forceSettings = true;
                int seed = SeedProvider3.computeIntHash();
                short base = (short) ((seed | 0x6424) & (~seed | ~25636));
                int[] codes = new int[""
                        .length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.toCode(ch);
                    // offset is base XOR the index, and (offset & value) + (offset | value) equals
                    // offset + value, so each code point is moved up by that offset.
                    int offset = (base | length) & (~base | ~length);
                    codes[length] = codec.fromCode((offset & value) + (offset | value));
                    length++;
                }
                permissionRequesterCheckPermissions2.rationale = new String(codes, 0, length);
                permissionRequesterCheckPermissions2.requestPermissions(new PermissionCallback2(this));
                // Returning true tells the WebView that this client took the chooser request and
                // will answer through the stored callback.
                return true;
            }
            case 5:
                super.onCloseWindow((WebView) objArr[0]);
                // After the default close handling, the host activity is finished.
                this.activity.finish();
                return null;
            default:
                return null;
        }
    }

    public void openFileChooserWithType(ValueCallback<android.net.Uri> valueCallback, String str, String str2) {
        dispatch(448812, valueCallback, str, str2);
    }

    public void openFileChooser(ValueCallback<android.net.Uri> valueCallback) {
        dispatch(121301, valueCallback);
    }

    @Override // android.webkit.WebChromeClient
    public void onCloseWindow(WebView webView) {
        dispatch(594375, webView);
    }

    @Override // android.webkit.WebChromeClient
    public boolean onJsAlert(WebView webView, String str, String str2, android.webkit.JsResult jsResult) {
        return ((Boolean) dispatch(1103836, webView, str, str2, jsResult)).booleanValue();
    }

    @Override // android.webkit.WebChromeClient
    public void onPermissionRequest(android.webkit.PermissionRequest permissionRequest) {
        dispatch(1031057, permissionRequest);
    }

    @Override // android.webkit.WebChromeClient
    public boolean onShowFileChooser(WebView webView, ValueCallback<android.net.Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        return ((Boolean) dispatch(582248, webView, valueCallback, fileChooserParams)).booleanValue();
    }

    /**
     * Lets other code reach the instance dispatcher with any code.
     */
    public Object dispatchEvent(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
