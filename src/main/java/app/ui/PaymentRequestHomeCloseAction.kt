/*
 * Closing action that first opens the notices screen and then finishes the payment request home
 * activity.
 */
package app.ui

import com.milevo.payapp.menu.payment.paymentrequest.home.PaymentRequestHomeActivity

class PaymentRequestHomeCloseAction(private val activity: PaymentRequestHomeActivity) : () -> Unit {
    override fun invoke() {
        Navigator.openNotices(activity)
        activity.finish()
    }
}
