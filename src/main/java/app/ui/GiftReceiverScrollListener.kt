/*
 * Watches scrolling and shows the list view's container while items remain past the last
 * completely visible one. It hides the container once the final item is fully visible.
 */
package app.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.giftshop.giftreciever.v2.widget.RecentSelectGiftReceiverPersonListView

class GiftReceiverScrollListener(
    val recyclerView: RecyclerView,
    val view: RecentSelectGiftReceiverPersonListView
): RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // The captured list, not the scrolled one, decides whether more items remain below
        val layoutManager: LinearLayoutManager = this.recyclerView.layoutManager as LinearLayoutManager
        // Example: with 10 items, the container hides when position 9 is completely visible. With
        // an empty adapter, -1 >= -1 holds, so it stays hidden.
        val isBottom = layoutManager.findLastCompletelyVisibleItemPosition() >= view.adapter.itemCount - 1
        view.containerView.setVisible(!isBottom)
    }
}
