package app.ui

import com.ixdatro.payco.ui.activity.ConfirmActionType

class ConfirmDialogHandler2(private val fragment: PointMainFragment) : (DialogMessage) -> Unit {
    override fun invoke(dialogMessage: DialogMessage) {
        handleAction(dialogMessage)
    }

    fun handleAction(dialogMessage: DialogMessage) {
        if (fragment.isInvalid) {
            return
        }

        PaycoAlertDialog.Companion.showWithFlags(fragment.requireActivity(),
            dialogMessage.title ?: "",
            dialogMessage.message,
            dialogMessage.confirmActionType == ConfirmActionType.CLOSE)
    }
}
