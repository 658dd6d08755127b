/*
 * Reports the outcome of an API call through the host presenter's callbacks. Every path first
 * calls onCancel. After that, a parsed success code leads to onDismiss, and every other case leads
 * to onMessage. Failures are logged under the point auto-charge info failure code.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import com.google.gson.reflect.TypeToken
import com.milevo.payapp.error.NeloThrowableEnum
import com.milevo.payapp.menu.point.autocharge.v2_view.PointAutoChargeHomeActivity

class ApiResponsePresenter(
    @JvmField val host: AutoChargeHomePresenter,
    @JvmField val appContext: android.content.Context
) : BaseEventHandler() {
    /**
     * The response may be null and is never read here; this path always shows the
     * network-not-connected string.
     */
    override fun onEventStart(xt: ApiResponse27?) {
        host.callbacks!!.onCancel()
        host.callbacks!!.onMessage(appContext.getString(R.string.network_not_connect_error))
    }

    override fun onEventEnd(xt: ApiResponse27) {
        host.callbacks!!.onCancel()
        try {
            // A body that fails to parse throws into the catch below, and so does any exception
            // from onDismiss or onMessage inside the try.
            val apiResponse: ApiResponse3 = JsonUtils3.fromJson(xt.body, object : TypeToken<ApiResponse3>() {}.type)
            if (apiResponse.isSuccessCode()) {
                host.callbacks!!.onDismiss()
            } else {
                host.callbacks!!.onMessage(apiResponse.getClientMessage()!!)
            }
        } catch (th: Exception) {
            ErrorReporter.logErrorWithCause(PointAutoChargeHomeActivity.LOG_TAG, NeloThrowableEnum.POINT_AUTOCHARGE_INFO_FAIL, th)
            host.callbacks!!.onMessage(appContext.getString(R.string.payco_tmoney_error_server))
        }
    }
}
