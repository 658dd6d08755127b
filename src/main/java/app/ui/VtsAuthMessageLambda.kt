/*
 * Turns a confirm request into an alert dialog shown on the payment auth activity.
 */
package app.ui

import com.milevo.payapp.menu.payment.overseas.international.pay.VtsPaymentAuthActivity
import com.ixdatro.payco.ui.activity.ConfirmActionType

class VtsAuthMessageLambda(
    val activity: VtsPaymentAuthActivity
) : Function1<ConfirmRequest, Unit> {
    override fun invoke(confirmRequest: ConfirmRequest) {
        val paycoAlertDialog = PaycoAlertDialog.Companion
        val context = activity
        // A null message becomes an empty string; a FINISH action sets finishOnConfirm and turns
        // off cancelable, and every other action does the reverse.
        val message = confirmRequest.message
        // The third parameter keeps its default value.
        paycoAlertDialog.showWithFlags(context, message ?: "", finishOnConfirm = confirmRequest.confirmActionType == ConfirmActionType.FINISH, cancelable = confirmRequest.confirmActionType != ConfirmActionType.FINISH)
    }
}
