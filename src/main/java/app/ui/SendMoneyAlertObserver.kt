/*
 * For each ConfirmRequest it observes, this shows an alert on the reserve-registration activity. A
 * null message falls back to the alert title string.
 */
package app.ui

import com.milevo.payapp.R
import androidx.lifecycle.Observer
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveRegistActivity
import com.ixdatro.payco.ui.activity.ConfirmActionType

class SendMoneyAlertObserver(
    private val activity: SendmoneyReserveRegistActivity
) : Observer<Any> {
    override fun onChanged(value: Any) {
        // The cast throws ClassCastException if any other type is emitted.
        val request = value as ConfirmRequest

        val message = request.message
            ?: activity.getString(R.string.alertdialog_title)

        // Exactly one flag is true: CONFIRM gives a confirm-only dialog, and every other type
        // gives a cancel-only one.
        PaycoAlertDialog.showWithFlags(
            activity = activity,
            message = message,
            hasConfirm = request.confirmActionType == ConfirmActionType.CONFIRM,
            hasCancel = request.confirmActionType != ConfirmActionType.CONFIRM
        )
    }
}
