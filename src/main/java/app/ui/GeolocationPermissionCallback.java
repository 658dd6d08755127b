/*
 * Connects a location-permission result to a WebView geolocation request for one origin. If all
 * permissions are granted, the origin is allowed at once when GPS is on; otherwise LocationHelper
 * checks the location settings with a GpsFindCallback that wraps this. A denial refuses the
 * origin. Both callbacks go through dispatchPermission, keyed by callId modulo a constant XOR
 * MersenneRandom.nextInt().
 */
package app.ui;

import android.webkit.GeolocationPermissions;

public class GeolocationPermissionCallback implements PermissionCallback6 {
    public final OndaTaxiWebChromeClient owner;
    public final GeolocationPermissions.Callback callback;
    public final String origin;


    public GeolocationPermissionCallback(OndaTaxiWebChromeClient owner, GeolocationPermissions.Callback callback, String origin) {
        this.owner = owner;
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public void onAllPermissionGranted() {
        dispatchPermission(323141);
    }

    private Object dispatchPermission(int callId, Object... args) {
        switch (callId % (0x586c8949 ^ MersenneRandom.nextInt()))
        {
            case 7761:
                if (LocationHelper.isGpsEnabled()) {
                    // The arguments to invoke are origin, allow and retain; passing false for
                    // retain means the browser does not remember the decision.
                    this.callback.invoke(origin, true, false);
                } else {
                    LocationHelper.checkLocationSettings2(owner.activity, new GpsFindCallback(this));
                }
                break;
            case 8258:
                String[] deniedPermissions = (String[]) args[0];
                this.callback.invoke(origin, false, false);
                break;
            default:
                return null;
        }

        return null;
    }

    @Override
    public void onPermissionDenied(String[] deniedPermissions) {
        // The array is wrapped explicitly so the varargs call sees a single String[] argument
        // instead of spreading its elements into args.
        dispatchPermission(1124218, new Object[]{deniedPermissions});
    }

    public Object dispatch(int callId, Object... args) {
        return dispatchPermission(callId, args);
    }
}
