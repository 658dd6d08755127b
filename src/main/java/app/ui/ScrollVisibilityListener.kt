/*
 * Links a list's scrolling to two controls in the owner's binding: pull-to-refresh is enabled only
 * when scrolling stops at the top, and a scroll-to-top button appears once the first item leaves
 * view.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScrollVisibilityListener(
    val owner: HostFragment5
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Checked only when idle, so refresh is not toggled mid-fling.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // 스크롤이 멈췄을 때 최상단이면 새로고침 영역을 활성화
            owner.binding!!.refreshLayout.isEnabled = recyclerView.computeVerticalScrollOffset() <= 0
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // A null layout manager ends the callback here.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager? ?: return

        // 첫 항목이 완전히 보이면 버튼을 숨김
        if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            owner.binding!!.scrollTopButton.visibility = View.GONE
        }

        // 스크롤을 내리면 버튼을 보여줌
        if (layoutManager.findFirstVisibleItemPosition() > 0) {
            owner.binding!!.scrollTopButton.visibility = View.VISIBLE
        }
    }
}
