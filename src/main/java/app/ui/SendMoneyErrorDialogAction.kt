/*
 * Shows a non-cancelable alert for a confirm request on the send-money amount screen, with
 * SendMoneyErrorDialogCallback handling the dialog's response.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyInputAmountActivity

class SendMoneyErrorDialogAction(
        private val activity: SendMoneyInputAmountActivity
) : (ConfirmRequest) -> Unit {

    override fun invoke(it: ConfirmRequest) {
        showErrorDialog(it)
    }

    private fun showErrorDialog(it: ConfirmRequest) {
        // When the request carries no message, the alert falls back to the alert title string.
        PaycoAlertDialog.showWithListener(
                context = activity,
                message = it.message ?: activity.getString(R.string.alertdialog_title),
                cancelable = false,
                listener = SendMoneyErrorDialogCallback(activity),
        )
    }

}
