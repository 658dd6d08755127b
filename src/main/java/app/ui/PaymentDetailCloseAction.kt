/*
 * Closes the payment detail screen, setting isCloseRequested before finish() runs.
 */
package app.ui

import com.milevo.payapp.menu.payment.detail.PaymentDetailActivity

class PaymentDetailCloseAction(private val activity: PaymentDetailActivity) : () -> Unit {

    override fun invoke() {
        activity.isCloseRequested = true
        activity.finish()
    }
}
