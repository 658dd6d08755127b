/*
 * Mirrors an observed Boolean into the host fragment's maxErrorDialog and dialog fields. True
 * builds a submit-type bottom sheet around a fresh error view, and false dismisses and forgets it.
 */
package app.ui

import androidx.lifecycle.Observer
import com.milevo.payapp.menu.sendmoney.widget.AccountSearchMaxErrorDialogView

/**
 * Shows or dismisses the account search limit dialog as the observed flag changes
 */
class AccountSearchErrorObserver(
    val host: ReceiverAccountInputFragment
) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            host.maxErrorDialog = AccountSearchMaxErrorDialogView(host.activity)
            host.dialog = BottomSheetDialogFactory.createBottomSheetDefault(
                host.activity,
                DialogOptions(DialogType2.DIALOG_TYPE.SUBMIT),
                object : BottomSheetCallbackAdapter() {
                    // Cancelling the sheet sends the user to the client issue processing list,
                    // while completing it does nothing.
                    override fun onCancel() {
                        host.moveToClientIssueProcessingList()
                    }

                    override fun onComplete() {
                        // Nothing to do.
                    }
                },
                host.maxErrorDialog
            )
        } else {
            host.dialog?.dismiss()
            // Clearing the reference means a repeated false does nothing, because the safe call
            // skips a null dialog.
            host.dialog = null
        }
    }
}
