/*
 * Refreshes the activity's reserve list on each true emission; false emissions do nothing.
 */
package app.ui

import androidx.lifecycle.Observer

import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveListActivity

class SendmoneyReserveObserver6(
    val activity: SendmoneyReserveListActivity
) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) activity.reserveList.refresh()
    }
}
