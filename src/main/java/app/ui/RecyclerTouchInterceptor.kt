/*
 * Decides for each gesture whether the list's parent may intercept touches, using start
 * coordinates kept on owner; only clearly vertical drags go to the parent.
 */
package app.ui

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/** 터치 방향에 따라 부모 뷰의 터치 가로채기 허용 여부 전환 */
class RecyclerTouchInterceptor(val owner: CouponRecommendViewHolder) : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                // Later MOVE events measure travel from this point.
                owner.touchStartX = e.x
                owner.touchStartY = e.y
                rv.parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = kotlin.math.abs(e.x - owner.touchStartX)
                val dy = kotlin.math.abs(e.y - owner.touchStartY)
                // Vertical travel must pass touchSlop and be more than twice the horizontal
                // travel: dy 30 and dx 10 give 15 > 10.
                if (dy > owner.touchSlop && dy / 2 > dx) {
                    rv.parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    rv.parent.requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_UP -> {
                rv.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Returns false, so the list handles its events normally.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // The flag is ignored; a rootLayout that is a ViewGroup is told to keep its events.
        if (owner.binding.rootLayout is android.view.ViewGroup) {
            (owner.binding.rootLayout as android.view.ViewGroup).requestDisallowInterceptTouchEvent(true)
        }
    }
}
