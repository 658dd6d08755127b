/*
 * Shows a PaycoAlertDialog for every ConfirmRequest posted to this observer. The dialog text falls
 * back to the alertdialog_title string when the request's message is null. A ReserveRegistAction
 * bound to the activity is attached as the dialog's listener.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import androidx.lifecycle.Observer
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveRegistActivity

class ReserveRegistErrorObserver(val activity: SendmoneyReserveRegistActivity) :
    Observer<ConfirmRequest> {
    override fun onChanged(value: ConfirmRequest) {
        val context: Context = activity
        val message = value.message
        PaycoAlertDialog.showWithListener(
            context,
            message ?: activity.getString(R.string.alertdialog_title),
            null as? String,
            false,
            null as String?,
            null as String?,
            ReserveRegistAction(activity)
        )
    }
}
