/*
 * Resolves drag conflicts for a RecyclerView inside a scrolling parent. On down it saves the touch
 * point in the holder and blocks parent interception. On move it lets the parent intercept only
 * for a clearly vertical drag. On up it releases the parent again.
 */
package app.ui

import android.view.MotionEvent
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class ScrollConflictTouchListener(
    private val touchState: RankingHorizontalCollectionHolder
) : RecyclerView.OnItemTouchListener {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                val startX = e.x
                val startY = e.y
                touchState.startY = startX
                touchState.startX = startY
                rv.parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val curX = e.x
                val curY = e.y
                // dx and dy are the distances from the point saved on ACTION_DOWN.
                val dx = Math.abs(curX - touchState.startY)
                val dy = Math.abs(curY - touchState.startX)
                // A clearly vertical drag is handed back to the parent
                if (dy > touchState.touchSlop && dy / 2 > dx) {
                    // For example, with dx 10 and dy 30 and a slop below 30, 15 exceeds 10, so the
                    // parent may take the gesture.
                    rv.parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    rv.parent.requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_UP -> {
                rv.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Never consumes the event, so RecyclerView keeps its normal touch handling.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        (touchState.binding.root as? ViewGroup)?.requestDisallowInterceptTouchEvent(true)
    }
}
