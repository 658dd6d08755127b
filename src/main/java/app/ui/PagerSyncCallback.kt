/*
 * Keeps a looping pager and its bottom-sheet controller in step. With multiple pages, the first
 * and last items are duplicates of real pages. When scrolling settles on one of them, the pager
 * jumps without animation to the matching real page. A drag start records the current page and
 * enables scrolling on the controller. Going idle disables scrolling again and re-sends the page
 * state only if the drag ended where it began.
 */
package app.ui

import androidx.viewpager2.widget.ViewPager2

class PagerSyncCallback(
    private val adapter: OfflinePaymentInfoAdapter,
    private val pager: ViewPager2,
    private val callbacks: BottomSheetController
) : ViewPager2.OnPageChangeCallback() {

    /**
     * Holds the page where the current drag began, or -1 when no drag is pending.
     */
    private var pendingPosition = -1

    private fun notifyPageSelected(position: Int) {
        // In looping mode, indexes 0 and last are duplicate edges, so selecting them updates
        // nothing.
        if (adapter.hasMultiplePages()) {

            if (position != 0) {

                val lastIndex = adapter.getItemCount() - 1
                if (position != lastIndex) {

                    adapter.resetNeighborItems(pager)

                    // Throws if the adapter has no item at this position.
                    val item = adapter.getItem(position)!!
                    callbacks.setState(item)
                }
            }
            return
        } else {

            adapter.resetNeighborItems(pager)

            val item = adapter.getItem(position)!!
            callbacks.setState(item)

        }
    }

    override fun onPageScrollStateChanged(state: Int) {

        super.onPageScrollStateChanged(state)

        when (state) {
            // Idle state. Example with 5 items: settling on 4 jumps to 1, and settling on 0 jumps
            // to 3.
            0 -> {

                if (adapter.hasMultiplePages()) {
                    val current = pager.getCurrentItem()
                    val last = adapter.getItemCount()
                    val lastIndex = last - 1

                    // 무한 루프
                    when (current) {
                        lastIndex -> pager.setCurrentItem(1, false)

                        0 -> pager.setCurrentItem(last - 2, false)
                    }
                }

                // 스크롤 비활성
                callbacks.setEnabled(false)
                val it = pendingPosition
                // Re-notifies only when the drag ended on the same page it started from.
                if (it != -1 && it == pager.getCurrentItem()) {
                    notifyPageSelected(pager.getCurrentItem())
                }

                pendingPosition = -1
            }
            // Dragging state.
            1 -> {

                val current = pager.getCurrentItem()
                pendingPosition = current

                // 스크롤 활성
                callbacks.setEnabled(true)
            }
        }
    }

    override fun onPageSelected(position: Int) {

        super.onPageSelected(position)

        notifyPageSelected(position)
    }
}
