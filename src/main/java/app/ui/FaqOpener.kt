/*
 * Intercepts an activity by reading the call-center FAQ URL string resource and then starting
 * LoginBridgeCoroutine with that URL in the activity's lifecycle scope.
 */
package app.ui

import com.milevo.payapp.R
import android.app.Activity
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class FaqOpener() : ActivityInterceptor {
    companion object { const val DEFAULT_FLAG = 0 }
    override fun intercept(activity: Activity, currentClassName: String, intent: Bundle): Boolean {
        val faqUrl : String
        try {
            faqUrl = activity.getString(R.string.callcenter_faq_url)
        } catch (e : Exception) {
            return false
        }
        // The cast fails for activities that are not a ComponentActivity, and this returns false.
        try {
            (activity as ComponentActivity).lifecycleScope.launch {
                LoginBridgeCoroutine(faqUrl, activity)
            }
        } catch (e : Exception) {
            return false
        }
        // True only means the coroutine was launched, not that it finished.
        return true
    }
}
