/*
 * Responds to a dialog flag by showing the activity's retry dialog, adding a network-unavailable
 * message unless the network is unmetered.
 */
package app.ui

import com.ixdatro.payco.login.ui.PaycoLoginWebViewActivity

class LoginNetworkStateLambda(
    private val activity: PaycoLoginWebViewActivity,
) : (Boolean) -> Unit {
    override fun invoke(shouldShowDialog: Boolean) {
        if (shouldShowDialog) {
            // On an unmetered network the dialog keeps its default text.
            if (NetworkInfoHelper.isUnmetered()) {
                this.activity.showRetryDialogWithMessage()
                return
            }

            this.activity.showRetryDialogWithMessage(
                message = activity.getString(LoginResources.string.paycoid_network_state_not_available),
            )
        }
    }
}
