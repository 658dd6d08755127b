/*
 * When invoked, shows an alert built from four send-money string resources. Confirming runs
 * ActivityRefreshAction and cancelling runs FinishActivityAction6, and both are bound to the same
 * activity.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity

/**
 * Shows the duplicate send-money history dialog.
 */
class DuplicateHistoryDialogAction(val activity: SendMoneyInputAmountActivity) : (SendCompleteState) -> Unit {
    /**
     * The SendCompleteState argument is never read, so every call shows the same dialog.
     */
    override fun invoke(props: SendCompleteState) {
        val activity = this.activity
        val title = activity.getString(R.string.sendmoney_duplicate_history_title)
        val message = this.activity.getString(R.string.sendmoney_duplicate_history_desc)
        val confirmText = this.activity.getString(R.string.sendmoney_duplicate_history_dialog_confirm_btn)
        val cancelText = this.activity.getString(R.string.sendmoney_duplicate_history_dialog_cancel_btn)
        // The literal false is passed positionally between the message and the button labels, so
        // reordering these arguments changes which value lands where.
        PaycoAlertDialog.Companion.showWithCallbacks(
            activity,
            title,
            message,
            false,
            confirmText,
            cancelText,
            onConfirm = ActivityRefreshAction(activity),
            onCancel = FinishActivityAction6(activity)
        );
    }
}
