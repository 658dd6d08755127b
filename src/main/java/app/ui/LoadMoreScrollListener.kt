/*
 * Acts only when scrolling goes idle, then lets the coupon fragment's view model decide how the
 * next collections page is requested.
 */
package app.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// Requests the next page once the list comes to rest on its last loaded item.
class LoadMoreScrollListener(val pager: CouponHomeFragment) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState != RecyclerView.SCROLL_STATE_IDLE)
            return
        // The cast throws unless the list uses a LinearLayoutManager.
        val lastPosition =
            (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        if (recyclerView.adapter == null)
            return
        pager.viewModel.run {
            if (lastPosition < selectedIndex) {
                // With 20 collections the last index is 19, so resting on position 19 requests
                // more; with none, -1 matches the no-position result.
                val lastItemPos = collections.size - 1
                if (lastPosition == lastItemPos) {
                    if (isReady())
                        requestCollections(couponCode, secondaryCode, true)
                    else
                        requestCollectionsWith(addOffset = true)
                }
            }
        }
    }
}
