/*
 * Back-press handler for the login web view activity: if the activity's web client is enabled, it
 * reports visibility as false and stays; otherwise it finishes the activity.
 */
package app.ui

import androidx.activity.OnBackPressedCallback
import com.ixdatro.payco.login.ui.PaycoLoginWebViewActivity

class LoginWebBackPressHandler(
    private val activity: PaycoLoginWebViewActivity
) : (OnBackPressedCallback) -> Unit {

    override fun invoke(callback: OnBackPressedCallback) {
        if (PaycoLoginWebViewActivity.getWebClient(activity).isEnabled) {
            activity.onVisibilityChanged(false)
        } else {
            activity.finish()
        }
    }
}
