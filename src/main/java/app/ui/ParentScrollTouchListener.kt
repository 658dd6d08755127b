/*
 * Keeps a RecyclerView's parent from intercepting touches until a drag turns mainly vertical,
 * storing the down position on the host for later moves.
 */
package app.ui

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class ParentScrollTouchListener(val host: CouponViewModel3) : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(recyclerView: RecyclerView, event: MotionEvent): Boolean {
        when (event.action) {
            0 -> {
                host.touchStartX = event.x
                host.touchStartY = event.y
                recyclerView.parent.requestDisallowInterceptTouchEvent(true)
            }

            1 -> recyclerView.parent.requestDisallowInterceptTouchEvent(false)
            // On ACTION_MOVE the parent is released only when diffY exceeds touchSlop and is more
            // than twice diffX; for example, diffX 10, diffY 30 and slop 8 give 15 > 10, so the
            // parent may take the gesture.
            2 -> {
                val moveX = event.x
                val moveY = event.y
                val diffX = kotlin.math.abs(moveX - host.touchStartX)
                val diffY = kotlin.math.abs(moveY - host.touchStartY)
                // Let the parent intercept only when the drag is mainly vertical
                if (diffY <= host.touchSlop || diffY / 2 <= diffX) recyclerView.parent.requestDisallowInterceptTouchEvent(
                    true
                )
                else recyclerView.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Never intercepts, so events still reach the items.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, event: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallow: Boolean) {
        // Passes true to the scroll view's parent whatever value is requested.
        host.scrollView.parentView.requestDisallowInterceptTouchEvent(true)
    }
}
