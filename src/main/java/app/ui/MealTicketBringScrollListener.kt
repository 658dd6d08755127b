/*
 * Loads more history as the list scrolls. On each scroll event it compares the last fully visible
 * position with the adapter's final index. If they match and the activity's view model is not
 * already loading, it asks the view model to query using the activity's history id.
 */
package app.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.mealticket.bring.history.MealTicketBringHistoryActivity

class MealTicketBringScrollListener(private val activity: MealTicketBringHistoryActivity) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // The cast throws if the list uses any layout manager other than LinearLayoutManager.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
        // An empty adapter gives -1 here, which equals the position reported when no item is fully
        // visible, so a query can still start.
        val lastPosition = activity.adapter!!.itemCount - 1

        // Load the next page once the last item is fully visible and no request is running
        if (lastVisibleItemPosition == lastPosition && MealTicketBringHistoryActivity.getViewModel(activity).isLoading.not()) {
            MealTicketBringHistoryActivity.getViewModel(activity).submitQuery(activity.historyId!!)
        }
    }
}
