/*
 * Handles WebView chrome events for the taxi web activity: closing the window finishes the
 * activity, a geolocation prompt starts a location permission request, and JavaScript alerts use
 * the default WebChromeClient handling. Each override goes through dispatch, which picks a case
 * from the id taken modulo a runtime value, and only the alert path returns a value.
 */
package app.ui;

import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.milevo.payapp.menu.channeling.onda.OndaTaxiWebViewActivity;
import com.ixdatro.payco.permission.Permission;

public class OndaTaxiWebChromeClient extends WebChromeClient {

    public final OndaTaxiWebViewActivity activity;

    public OndaTaxiWebChromeClient(OndaTaxiWebViewActivity ondaTaxiWebViewActivity) {
        this.activity = ondaTaxiWebViewActivity;
    }

    /**
     * The marker is ignored; this only delegates to the one-argument constructor.
     */
    public OndaTaxiWebChromeClient(OndaTaxiWebViewActivity ondaTaxiWebViewActivity, AccessMarker marker) {
        this(ondaTaxiWebViewActivity);
    }

    // Each public entry point passes an id that selects its body here.
    private Object dispatch(int id, Object... args) {
        // Stays null for the close and geolocation cases; only the alert case sets it, and
        // onJsAlert unboxes it.
        Boolean handled = null;
        switch (id % (0x586c8949 ^ DispatchSeed.get())) {
            case 3:
                super.onCloseWindow((WebView) args[0]);
                // The super call runs first, then the activity is finished.
                activity.finish();
                break;
            case 4:
                {
                    String origin = (String) args[0];
                    GeolocationPermissions.Callback callback = (GeolocationPermissions.Callback) args[1];
                    // The WebView's callback and origin are handed to
                    // GeolocationPermissionCallback, not answered in this method.
                    PermissionChecker2.createRequest(activity, Permission.LOCATION).request(new GeolocationPermissionCallback(this, callback, origin));
                    break;
                }
            case 5:
                handled = super.onJsAlert((WebView) args[0], (String) args[1], (String) args[2], (JsResult) args[3]);
                break;
            default:
                return null;
        }
        return handled;
    }

    @Override
    public void onCloseWindow(WebView webView) {
        dispatch(133433, webView);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        dispatch(1200874, origin, callback);
    }

    @Override
    public boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
        return (Boolean) dispatch(157695, webView, url, message, jsResult);
    }

    public Object invokeNative(int id, Object... args) {
        return dispatch(id, args);
    }
}
