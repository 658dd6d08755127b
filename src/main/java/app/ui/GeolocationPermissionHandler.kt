/*
 * Answers a web page's geolocation request once runtime location permissions are resolved,
 * reporting the decision through the pending callback without retaining it.
 */
package app.ui

import android.app.Activity
import android.webkit.GeolocationPermissions
import com.milevo.payapp.menu.order.webview.PaycoOrderWebViewActivity

class GeolocationPermissionHandler(
    private val callback: GeolocationPermissions.Callback?,
    private val origin: String?,
    private val activity: PaycoOrderWebViewActivity,
) : PermissionCallback6 {

    /**
     * When permissions are granted but GPS is off, the answer is deferred to
     * GeoPermissionCallback, which gets the same callback, origin and activity.
     */
    private fun handleLocationPermission(denied: Array<out String>?) {

        if (LocationHelper.isGpsEnabled()) {
            callback?.invoke(origin, true, false)
            return
        }

        LocationHelper.requestLocationFromActivity(
            activity as Activity,
            GeoPermissionCallback(callback, origin, activity),
        )
    }

    override fun onAllPermissionGranted() {
        handleLocationPermission(null)
    }

    /**
     * Any denied permission refuses the origin straight away, and the refusal is not remembered.
     */
    override fun onPermissionDenied(denied: Array<out String>) {
        callback?.invoke(origin, false, false)
    }
}
