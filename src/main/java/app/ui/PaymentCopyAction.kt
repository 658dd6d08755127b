/*
 * Records a screen name built from the value, then starts a call carrying the dialog message.
 */
package app.ui

import com.milevo.payapp.menu.payment.detail.PaymentDetailActivity

class PaymentCopyAction(
    @JvmField val activity: PaymentDetailActivity,
) : (String, String) -> Unit {

    override fun invoke(value: String, dialogMessage: String) {
        val prefix = ""
        Analytics.setScreenName(activity, prefix + value)
        BoltPay.startCall(activity, null, dialogMessage)
    }
}
