/*
 * Forwards payment callbacks to ChargeConfirmActivity.handleChargeResult. A final result passes
 * the sequence, status, code and description with a null balance. A status change passes
 * paidBalance in the sequence slot, the balance text, and null for the other three. onClose does
 * nothing.
 */
package app.ui

import com.milevo.payapp.menu.point.charge.giftcard.ChargeConfirmActivity

class ChargeConfirmCallback(
    private val activity: ChargeConfirmActivity
) : PaymentCallback5 {

    override fun onPaymentResult(
        status: String?,
        code: String?,
        description: String?,
        paymentSequence: Long
    ) {
        ChargeConfirmActivity.handleChargeResult(activity, paymentSequence, null, status, code, description)
    }

    override fun onClose() {}

    override fun onStatusChanged(accountBalance: String?, paidBalance: Long) {
        ChargeConfirmActivity.handleChargeResult(activity, paidBalance, accountBalance, null, null, null)
    }
}
