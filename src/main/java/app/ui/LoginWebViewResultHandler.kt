/*
 * Handles the login web view's load result: a network error sets the activity's error flag, and
 * any other result dismisses its progress display.
 */
package app.ui

import com.ixdatro.payco.login.ui.PaycoLoginWebViewActivity

internal class LoginWebViewResultHandler(
    val activity: PaycoLoginWebViewActivity
) : (Boolean) -> Unit {
    override fun invoke(isNetworkError: Boolean) {
        if (isNetworkError) {
            activity.setNetworkErrorFlag()
        } else {
            activity.dismissProgress()
        }
    }
}
