/*
 * Shows an alert for a confirm request from the app-card registration screen, using a title string
 * when the request carries no message.
 */
package app.ui

import com.milevo.payapp.menu.payment.method.registration.appcard.FromAppCardActivity
import com.ixdatro.payco.ui.activity.ConfirmActionType

class FromAppCardConfirmAction(private val activity: FromAppCardActivity) : (ConfirmRequest) -> Unit {
    override fun invoke(request: ConfirmRequest) {
        val dialogActivity = activity
        val message = request.message ?: activity.getString(ResourceIds6.string.alertdialog_title)
        // The two flags are always opposite: only CONFIRM makes the alert positive, and every
        // other action type makes it destructive.
        val isPositive = request.confirmActionType == ConfirmActionType.CONFIRM
        val isDestructive = request.confirmActionType != ConfirmActionType.CONFIRM
        PaycoAlertDialog.Companion.showAlert(
            dialogActivity,
            message,
            isPositive = isPositive,
            isDestructive = isDestructive
        )
    }
}
