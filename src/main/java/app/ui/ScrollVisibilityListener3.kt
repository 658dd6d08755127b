/*
 * Watches a list inside a dialog host, toggling a top indicator by scroll position and asking for
 * more stores at the bottom.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ScrollVisibilityListener3(
    private val owner: DialogHost
) : RecyclerView.OnScrollListener() {

    private fun handleScroll(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        val header = owner.binding!!
        // The indicator is hidden only while the list cannot scroll further up, meaning it sits at
        // the top.
        if (!header.listView.canScrollVertically(-1)) {
            header.topIndicator.visibility = View.GONE
        } else {
            header.topIndicator.visibility = View.VISIBLE
        }

        // Loading runs only when scrolling has stopped at the very bottom, so a fling past the end
        // does not trigger it.
        if (!recyclerView.canScrollVertically(1) &&
            newState == RecyclerView.SCROLL_STATE_IDLE
        ) {
            DialogHost.loadStores(owner, false)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        handleScroll(recyclerView, newState)
    }
}
