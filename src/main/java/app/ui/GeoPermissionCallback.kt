/*
 * Passes the result of a location permission request back to a WebView geolocation prompt for one
 * origin. Success grants access and cancel denies it; failure shows an error toast, logs a trace
 * message built from key values, and then denies. The retain argument is always false, so the
 * WebView does not keep the decision.
 */
package app.ui

import android.webkit.GeolocationPermissions
import android.widget.Toast
import com.milevo.payapp.menu.order.webview.PaycoOrderWebViewActivity

class GeoPermissionCallback(
    private val callback: GeolocationPermissions.Callback?,
    private val origin: String?,
    private val context: PaycoOrderWebViewActivity
) : ResultCallback13 {

    override fun onSuccess() {
        callback?.invoke(origin, true, false)
    }

    override fun onCancel() {
        callback?.invoke(origin, false, false)
    }

    override fun onFail() {
        Toast.makeText(context, context.getString(ResourceIds6.string.gps_find_error), Toast.LENGTH_LONG).show()
        val logTag = context.logTag
        // decode the trace message
        val messageKey = (KeyShift.intValue() xor 0x3fe2).toShort()
        val messageShift = (KeyShift.intValue() xor 0x120f).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val code = cursor.nextChar()
            val strategy = ShiftStrategy.forCode(code)
            val measured = strategy.measure(code)
            // Each character is shifted back by the key plus its index and then by a second fixed
            // shift, so equal input characters at different positions give different outputs.
            codes[length] = strategy.transform(measured - (messageKey + length) - messageShift)
            length++
        }
        ErrorLogger.printTrace(logTag, String(codes, 0, length))
        callback?.invoke(origin, false, false)
    }
}
