/*
 * Shows a non-cancelable alert on the given activity for each emitted ConfirmRequest, falling back
 * to the alert title string when its message is null, and runs DialogDismissAction on confirm.
 */
package app.ui

import com.milevo.payapp.R
import androidx.lifecycle.Observer
import com.milevo.payapp.menu.point.atmwithdraw.amount.PointAtmWithdrawAmountActivity

class DialogMessageObserver(private val activity: PointAtmWithdrawAmountActivity) : Observer<ConfirmRequest> {
    override fun onChanged(message: ConfirmRequest) {
        CommonAlertDialog.show(
            activity,
            message.message ?: activity.getString(R.string.alertdialog_title),
            cancelable = false,
            onConfirm = DialogDismissAction(activity)
        )
    }
}
