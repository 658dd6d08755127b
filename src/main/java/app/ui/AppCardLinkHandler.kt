/*
 * Turns a link URI into a map of its query parameters and passes them to
 * FromAppCardActivity.start, with the Boolean result telling whether the link was handled.
 */
package app.ui

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import com.milevo.payapp.menu.payment.method.registration.appcard.FromAppCardActivity
import java.util.HashMap

class AppCardLinkHandler : ActivityInterceptor {
    override fun intercept(activity: Activity, uri: String?, extras: Bundle?): Boolean {
        try {
            val parsedUri = Uri.parse(uri)
            val params = HashMap<String, String>()
            for (paramName in parsedUri.queryParameterNames) {
                val value = parsedUri.getQueryParameter(paramName)
                // A parameter with no value is skipped, and a name repeated in the query keeps
                // only its first value.
                if (value != null) {
                    params[paramName] = value
                }
            }
            FromAppCardActivity.start(activity, params)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }
}
