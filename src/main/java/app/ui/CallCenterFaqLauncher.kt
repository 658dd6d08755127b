/*
 * Opens the call-centre FAQ URL from string resources through BridgeLoginLauncher and reports
 * whether the launch was scheduled.
 */
package app.ui

import com.milevo.payapp.R
import android.app.Activity
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class CallCenterFaqLauncher : ActivityInterceptor {

    override fun intercept(activity: Activity, extra: String?, bundle: Bundle?): Boolean {
        return try {
            val callCentreUrl = activity.getString(R.string.callcenter_faq_url)
            (activity as ComponentActivity).lifecycleScope.launch { BridgeLoginLauncher(callCentreUrl, activity).launch() }
            true
        } catch (e: Exception) {
            false
        }
    }
}
