/*
 * Handles a Boolean result for the payment activity. True refreshes the screen, and false resets
 * loading with the activity's current loading state.
 */
package app.ui

import com.milevo.payapp.menu.payment.overseas.international.pay.VtsPaymentAuthActivity

class VtsAuthResultHandler(
    private val activity: VtsPaymentAuthActivity
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        when (success) {
            true -> activity.refresh()
            else -> VtsPaymentAuthActivity.setLoading(activity, activity.loadingState)
        }
    }
}
