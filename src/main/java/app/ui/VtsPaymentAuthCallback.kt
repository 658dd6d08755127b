/*
 * A callback that refreshes the VtsPaymentAuthActivity when invoked and ignores the OtcPayload it
 * receives.
 */
package app.ui

import com.milevo.payapp.menu.payment.overseas.international.pay.VtsPaymentAuthActivity

class VtsPaymentAuthCallback(
    private val activity: VtsPaymentAuthActivity
) : (OtcPayload) -> Unit {

    override fun invoke(result: OtcPayload) {
        activity.refresh()
    }
}
