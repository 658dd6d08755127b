/*
 * Shows a confirmation alert from the fragment's activity for each request, and does nothing once
 * the fragment is invalid.
 */
package app.ui

import com.ixdatro.payco.ui.activity.ConfirmActionType

class ConfirmDialogHandler2(private val fragment: PointMainFragment) : (ConfirmRequest) -> Unit {
    override fun invoke(dialogMessage: ConfirmRequest) {
        handleAction(dialogMessage)
    }

    fun handleAction(dialogMessage: ConfirmRequest) {
        if (fragment.isInvalid) {
            return
        }

        // A null title becomes empty text, and the last flag is true only for the CLOSE action
        // type.
        PaycoAlertDialog.Companion.showWithFlags(fragment.requireActivity(),
            dialogMessage.title ?: "",
            dialogMessage.message,
            dialogMessage.confirmActionType == ConfirmActionType.CLOSE)
    }
}
