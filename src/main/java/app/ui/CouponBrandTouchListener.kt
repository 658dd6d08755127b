/*
 * Decides, gesture by gesture, whether parents of the RecyclerView may intercept touches. On down
 * it records the start point on the brand view and blocks interception, on move it measures travel
 * from that point against the brand view's touch slop, and on up it releases the parent. Events
 * are never consumed here, so the list still handles its own scrolling.
 */
package app.ui

import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.viewholders.widget.CouponCollectionPersonalRelatedTabTypeBrandView
import kotlin.math.abs

class CouponBrandTouchListener(
    private val brandView: CouponCollectionPersonalRelatedTabTypeBrandView
    ) : androidx.recyclerview.widget.RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: androidx.recyclerview.widget.RecyclerView, e: MotionEvent): Boolean {
            val t3 = e.action
            when (t3) {
            MotionEvent.ACTION_DOWN -> {
                brandView.touchStartY = e.x
                brandView.touchStartX = e.y
                rv.parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val t4 = e.x
                val t5 = e.y
                // t6 is horizontal travel and t7 is vertical travel; for example, 10 and 30 with a
                // slop of 8 let the parent intercept, since 30 > 8 and 30/2 = 15 > 10.
                val t6 = abs(t4 - brandView.touchStartY)
                val t7 = abs(t5 - brandView.touchStartX)
                // Let the parent take over mostly vertical drags beyond the touch slop
                if (t7 > brandView.touchSlop && t7 / 2 > t6) {
                    rv.parent.requestDisallowInterceptTouchEvent(false)
                } else
                    rv.parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_UP -> {
                rv.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
            return false
        }

    /**
     * Ignores the flag it is given and always asks the brand view's root to block interception,
     * but only when that root is a ViewGroup.
     */
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        val t = brandView.binding.root
        if (t is ViewGroup)
            t.requestDisallowInterceptTouchEvent(true)
    }

    override fun onTouchEvent(rv: androidx.recyclerview.widget.RecyclerView, e: MotionEvent) {
    }

}
