/*
 * Observer that copies a ReceiverCycleStatus's receiver name, cycle month text and status message
 * into the activity's binding views whenever the observed value changes.
 */
package app.ui

import androidx.lifecycle.Observer
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveSearchActivity

class ReserveSearchObserver2(
    private val activity: SendmoneyReserveSearchActivity,
) : Observer<ReceiverCycleStatus> {
    override fun onChanged(status: ReceiverCycleStatus) {
        with(activity.binding) {
            receiverNameView.text = status.receiverName
            cycleMonthView.text = status.cycleMonthText
            statusMessageView.text = status.statusMessage
        }
    }
}
