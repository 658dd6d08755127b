/*
 * Requests more point history entries when the list stops scrolling at its bottom.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.point.history.PaycoPointHistoryListV2Activity

class PointHistoryScrollListener(val activity: PaycoPointHistoryListV2Activity) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Fires only when the list cannot scroll further down and the scroll state is 0,
        // RecyclerView's idle state.
        if (!recyclerView.canScrollVertically(1) && newState == 0) {
            val totalItemCount: Int = activity.presener.getCount()
            val status: Int = activity.presener.getStatus()

            // Skips the request when the count is zero or the status equals it.
            if (totalItemCount != 0 && status != totalItemCount) {
                activity.presener.nSendEvent(
                    activity.listAdapter.category!!.fromDate,
                    activity.listAdapter.category!!.toDate,
                    activity.listAdapter.queryDate!!.categoryCode,
                    activity.presener.getTimeout() + 1
                )
            }
        }
    }
}
