/*
 * When scrolling settles, resets the old current page's alpha to 1, then records the last fully
 * visible item as current and sets its alpha to 0.
 */
package app.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.milevo.payapp.menu.main.v5.services.point.widget.contentguide.PaycoMainPointContentGuideView

class PointGuideScrollListener(
    private val guideView: PaycoMainPointContentGuideView,
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Drag and fling states return early, so this runs once per settle.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return

        // Assumes a LinearLayoutManager; yields -1 when no item is fully visible.
        val lastVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()

        guideView.binding.bannerAdapter.setItemAlpha(guideView.currentPage, 1.0f)
        guideView.currentPage = lastVisibleItem
        guideView.binding.bannerAdapter.setItemAlpha(lastVisibleItem, 0.0f)
    }
}
