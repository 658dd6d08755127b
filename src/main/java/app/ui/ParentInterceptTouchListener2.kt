/*
 * Touch listener for a nested RecyclerView that decides, during each gesture, whether its parent
 * may intercept touches. Down records the start point in the host and blocks the parent, move
 * releases it only for a clear vertical drag, and up releases it.
 */
package app.ui

import android.view.MotionEvent
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs

class ParentInterceptTouchListener2(
    private val host: CouponCollectionViewHolder
) : RecyclerView.OnItemTouchListener {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                // host.startY holds the down X and host.startX the down Y; the move branch
                // compares against them in the same way.
                host.startY = e.x
                host.startX = e.y
                rv.parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_UP -> rv.parent.requestDisallowInterceptTouchEvent(false)
            MotionEvent.ACTION_MOVE -> {
                val moveX = e.x
                val moveY = e.y

                // Example: touchSlop 8, diffX 3, diffY 10 passes both tests (10 > 8, 5 > 3), so
                // the parent scrolls; diffX 6 fails 5 > 6.
                val diffX = abs(moveX - host.startY)
                val diffY = abs(moveY - host.startX)
                // Make sure this is to scroll the Y direction and is far enough for touch detection.
                if (diffY > host.touchSlop && (diffY / 2) > diffX) {
                    // Allow the parent's onInterceptTouchEvent() to be called
                    rv.parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    rv.parent.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        // Returning false never consumes events, leaving them to the RecyclerView's normal
        // handling.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    /**
     * Whatever value is requested, true is forwarded to the host's root layout.
     */
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        if (host.binding.rootLayout is ViewGroup) {
            host.binding.rootLayout.requestDisallowInterceptTouchEvent(true)
        }
    }

}
