/*
 * When invoked, turns off the loading state of the given payment auth activity.
 */
package app.ui

import com.milevo.payapp.menu.payment.overseas.international.pay.VtsPaymentAuthActivity

class VtsAuthDismissAction(private val activity: VtsPaymentAuthActivity) : () -> Unit {
    override fun invoke() {
        VtsPaymentAuthActivity.setLoading(activity, false)
    }
}
