/*
 * Item touch listener that lets a list inside a coupon view holder keep horizontal drags while
 * mostly vertical drags go to its parent. On down it stores the start point in the holder and
 * blocks the parent from intercepting. On move it compares the offsets against the holder's touch
 * slop, and on up it frees the parent.
 */
package app.ui

import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SwipeInterceptListener(val holder: CouponCollectionViewHolder3) :
    RecyclerView.OnItemTouchListener {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                holder.startX = e.x          // getX in Java
                holder.startY = e.y          // getY in Java
                rv.parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = Math.abs(e.x - holder.startX)   // getX in Java
                val dy = Math.abs(e.y - holder.startY)   // getY in Java

                // Mostly vertical drags beyond the slop go back to the parent
                if (dy > holder.touchSlop && dy / 2 > dx) {
                    // Example with a slop of 8: dx 10 and dy 30 give 15 > 10, so the parent may
                    // scroll.
                    rv.parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    rv.parent.requestDisallowInterceptTouchEvent(true)
                }
            }

            MotionEvent.ACTION_UP -> {
                rv.parent.requestDisallowInterceptTouchEvent(false)
            }
        }

        // Returning false means the listener never consumes an event, so the RecyclerView handles
        // touches normally.
        return false
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        when (val p = holder.binding.root) {
            is ViewGroup -> {
                (p as ViewGroup).requestDisallowInterceptTouchEvent(true)
            }
        }
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }
}
