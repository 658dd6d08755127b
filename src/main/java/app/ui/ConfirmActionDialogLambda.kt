/*
 * Shows an alert for a confirm request unless the fragment reports itself invalid, and gives the
 * alert a listener that closes the fragment only when the request's action type is CLOSE.
 */
package app.ui

import com.ixdatro.payco.ui.activity.ConfirmActionType

class ConfirmActionDialogLambda(private val fragment: FinanceHomeFragment) : (ConfirmRequest) -> Unit {
    override fun invoke(request: ConfirmRequest) {
        showDialog(request)
    }

    fun showDialog(request: ConfirmRequest) {
        if (fragment.isInvalid()) return

        // Whether confirming the dialog should close the fragment
        val shouldClose = request.confirmActionType == ConfirmActionType.CLOSE
        val activity = fragment.requireActivity()
        PaycoAlertDialog.showWithListener(
            activity,
            request.message ?: "",
            listener = CloseFragmentAction(shouldClose, fragment)
        )
    }
}
