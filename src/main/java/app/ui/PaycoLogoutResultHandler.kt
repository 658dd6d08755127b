/*
 * Handles a logout result: true sets the activity's network error flag, false only dismisses its
 * progress.
 */
package app.ui

import com.ixdatro.payco.login.ui.PaycoLogoutActivity

class PaycoLogoutResultHandler(
    val activity: PaycoLogoutActivity,
) : (Boolean?) -> Unit {

    override fun invoke(isSuccess: Boolean?) {
        if (isSuccess!!) {
            activity.setNetworkErrorFlag()
        } else {
            activity.dismissProgress()
        }
    }
}
