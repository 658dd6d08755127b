/*
 * Shows an error as a confirm alert dialog, whether this object is invoked as a callback or
 * showError is called directly; confirming runs ErrorDialogConfirmAction on the same activity.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.nameduser.userid.PaycoPointCardIssuanceNamedUserInputIdActivity

class IssuanceErrorHandler(
    private val activity: PaycoPointCardIssuanceNamedUserInputIdActivity
) : Function1<ConfirmRequest, Unit> {

    override fun invoke(dialogMessage: ConfirmRequest) {
        handleError(dialogMessage)
    }

    private fun handleError(dialogMessage: ConfirmRequest) {
        // A null title becomes an empty string, and the message is passed through unchanged.
        val title = dialogMessage.title ?: ""
        val message = dialogMessage.message
        PaycoAlertDialog.showWithListener(
            activity,
            title,
            message,
            false,
            onConfirm = ErrorDialogConfirmAction(activity)
        )
    }

    fun showError(dialogMessage: ConfirmRequest) {
        handleError(dialogMessage)
    }
}
