/*
 * After a reserve delete finishes, this shows a toast, removes the deleted alarms from the
 * adapter's list, redraws the list, then asks the activity to reload its reserves.
 */
package app.ui

import com.milevo.payapp.R
import android.widget.Toast
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveListActivity

/**
 * Handler for reserve delete result observation.
 */
class ReserveDeleteHandler(private val activity: SendmoneyReserveListActivity) : Function1<ArrayList<AutoTradeAlarm>?, Unit> {
    override fun invoke(list: ArrayList<AutoTradeAlarm>?) {
        // A duration of 0 equals Toast.LENGTH_SHORT.
        Toast.makeText(activity.baseContext, activity.getString(R.string.sendmoney_reserve_list_delete_complete), 0).show()
        val adapter = activity.adapter
        // A null list throws NullPointerException here, after the toast has already shown.
        for (deleted in list!!) {
            // Each deleted alarm starts a fresh pass over all items, so every item with a matching
            // alarmSeq is removed, duplicates included.
            val iterator = adapter.items.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                // An item that is not an AutoTradeAlarm makes this cast throw.
                if (deleted.alarmSeq == (item as AutoTradeAlarm).alarmSeq) {
                    iterator.remove()
                }
            }
        }
        adapter.notifyDataSetChanged()
        SendmoneyReserveListActivity.refreshReserves(activity)
    }
}
