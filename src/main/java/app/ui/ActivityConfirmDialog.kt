/*
 * Shows a confirm request as a dialog on the held activity. A missing title becomes an empty
 * string.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.nameduser.paymentpassword.PaycoPointCardIssuanceNamedUserInputPaymentPasswordActivity
import com.ixdatro.payco.ui.activity.ConfirmActionType

class ActivityConfirmDialog(
    private val activity: PaycoPointCardIssuanceNamedUserInputPaymentPasswordActivity
) : (ConfirmRequest) -> Unit {

    override fun invoke(dialogMessage: ConfirmRequest) {
        // The last argument is true only when the action type is FINISH_ACTIVITY. Every other type
        // passes false.
        DialogHelper2.show(activity, dialogMessage.title ?: "", dialogMessage.message, dialogMessage.confirmActionType == ConfirmActionType.FINISH_ACTIVITY)
    }

}
