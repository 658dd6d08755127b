/*
 * Toggles the scroll-to-top button for the store search results and loads the next page when
 * scrolling stops at the bottom.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.store.v2.search.StoreSearchActivity

class StoreSearchScrollListener(
    private val activity: StoreSearchActivity,
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val binding: StoreSearchBinding = activity.binding
        // The list cannot scroll up only at its very top, so the button hides there.
        if (!binding.resultList.canScrollVertically(-1)) activity.binding.scrollTopButton.visibility = View.GONE else activity.binding.scrollTopButton.visibility = View.VISIBLE
        // newState 0 is SCROLL_STATE_IDLE, so paging runs only after the list settles at its end
        // and the presenter reports another page.
        if (!recyclerView.canScrollVertically(1) && newState == 0 && StoreSearchActivity.getPresenter(activity).hasNextPage()) {
            StoreSearchActivity.requestSearch(activity, false, activity.searchKeyword)
        }
    }
}
