/*
 * Invoked with a confirm request, it shows a dialog on the held activity with the request's
 * message.
 */
package app.ui

import com.milevo.payapp.menu.point.card.configuration.password.card.PointCardConfigurationCardPasswordActivity
import com.ixdatro.payco.ui.activity.ConfirmActionType

class PointCardPasswordAction2(
    private val activity: PointCardConfigurationCardPasswordActivity,
) : (ConfirmRequest) -> Unit {
    override fun invoke(confirmRequest: ConfirmRequest) {
        // A null message becomes empty text. The dialog is cancelable only when the action type is
        // the very same object as CANCELABLE, since === compares references.
        PaycoAlertDialog
            .Companion
            .showCancelable(
                activity,
                confirmRequest.message ?: "",
                confirmRequest.confirmActionType === ConfirmActionType.CANCELABLE
            )
    }
}
