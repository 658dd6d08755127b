/*
 * Shows a dialog through DialogHelper6.showCancelable with the request's message, or an empty
 * string when it is null. The flag passed is true only when the confirm action type is CANCEL.
 */
package app.ui

import com.milevo.payapp.menu.point.card.configuration.password.payment.PointCardConfigurationPaymentPasswordActivity
import com.ixdatro.payco.ui.activity.ConfirmActionType

class ShowMessageDialogLambda2(
    private val activity: PointCardConfigurationPaymentPasswordActivity
) : (ConfirmRequest) -> Unit {
    override fun invoke(dialogInfo: ConfirmRequest) {
        val title = dialogInfo.message ?: ""
        DialogHelper6.showCancelable(
            activity,
            title,
            dialogInfo.confirmActionType == ConfirmActionType.CANCEL
        )
    }
}
