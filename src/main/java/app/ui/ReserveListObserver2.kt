/*
 * For each emitted ConfirmRequest, shows a non-cancelable dialog with its message, wired to a
 * SendmoneyReserveListReloadAction for the activity.
 */
package app.ui

import androidx.lifecycle.Observer
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveListActivity

class ReserveListObserver2(private val activity: SendmoneyReserveListActivity) : Observer<Any> {
    override fun onChanged(any: Any?) {
        val request = any as ConfirmRequest
        // A null message is shown as an empty string.
        DialogHelper6.showWithListener(
            context = activity,
            message = request.message ?: "",
            cancelable = false,
            listener = SendmoneyReserveListReloadAction(activity)
        )
    }
}
