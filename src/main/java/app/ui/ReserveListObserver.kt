/*
 * Shows an alert dialog on the reserve list screen for each ConfirmRequest that the observed data
 * emits.
 */
package app.ui

import androidx.lifecycle.Observer
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveListActivity
import com.ixdatro.payco.ui.activity.ConfirmActionType

class ReserveListObserver(private val activity: SendmoneyReserveListActivity
) : Observer<ConfirmRequest> {
    override fun onChanged(it: ConfirmRequest) {
        // A null message shows empty text, and the two flags are opposites, so exactly one is true
        // depending on whether the action type is CONFIRM.
        PaycoAlertDialog.showWithFlags(activity, it.message ?: "", null, it.confirmActionType === ConfirmActionType.CONFIRM, it.confirmActionType !== ConfirmActionType.CONFIRM)
    }
}
