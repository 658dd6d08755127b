/*
 * Watches the franchise list's scroll state to toggle a container's visibility and to request more
 * franchises once the bottom is reached.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.store.v2.onlineoffline.offline.franchise.FranchiseDetailActivity

class FranchiseScrollListener(
    val activity: FranchiseDetailActivity,
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // A direction of -1 asks whether the list can still scroll up, meaning it has moved away
        // from the top. In that case the container is shown. At the top it is removed from layout.
        if (activity.binding.recyclerView.canScrollVertically(-1)) {
            activity.binding.container.visibility = View.VISIBLE
        } else {
            activity.binding.container.visibility = View.GONE
        }

        // All three must hold: the bottom is reached, scrolling has stopped, and the view model
        // reports more data. This keeps the load from firing on every fling frame.
        if (!recyclerView.canScrollVertically(1)
            && newState == RecyclerView.SCROLL_STATE_IDLE
            && activity.obtainViewModel().hasMore()
        ) {
            activity.reloadFranchises(loadMore = false, text = activity.cachedText)
        }
    }
}
