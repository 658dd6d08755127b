/*
 * Launches a submit request in the reserve view model's scope, passing the alarms' sequence
 * numbers and the alarm list.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReserveListLoader2(
    private val activity: SendmoneyReserveListActivity,
    private val items: ArrayList<AutoTradeAlarm>
) : Function0<Unit> {
    override fun invoke() {
        val viewModel = activity.reserveViewModel
        val items = items
        // The coroutine object is cast to a launch block, and launch returns its Job without
        // waiting for the request.
        @Suppress("UNCHECKED_CAST")
        viewModel.viewModelScope.launch(
            block = SubmitRequestCoroutine2(viewModel, ArrayList(items.map { it.alarmSeq }), items, null)
                as suspend CoroutineScope.() -> Unit
        )
    }
}
