/*
 * Pushes a BringHistoryState's entries into the activity's adapter: it replaces the list when the
 * view model's mode is 1 and appends to it otherwise.
 */
package app.ui

import com.milevo.payapp.menu.mealticket.bring.history.MealTicketBringHistoryActivity

class HistoryListUpdater(
    val activity: MealTicketBringHistoryActivity,
) : (BringHistoryState) -> Unit {

    override fun invoke(state: BringHistoryState) {
        val mode = activity.getViewModel().mode
        val entries = state.entries

        if (mode == 1) {
            val list = activity.adapter
            if (list != null) {
                list.setItems(entries.toMutableList())
                list.notifyDataSetChanged()
            }
        } else {
            val list = activity.adapter
            if (list != null) {
                val items = list.getItems()
                // If getItems returns null, nothing is appended, but the adapter is still
                // notified.
                items?.addAll(entries)
                list.notifyDataSetChanged()
            }
        }
    }
}
