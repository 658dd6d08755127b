/*
 * Keeps a RecyclerView's parent from taking over gestures inside the party-plus view. On press it
 * records the start point in the view and blocks parent interception. On each move it releases the
 * parent only for a mostly vertical drag. The listener callbacks forward their arguments to
 * handleTouch. The view's downX and downY are shared state that ACTION_DOWN must set before any
 * move compares against them.
 */
package app.ui

import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.viewholders.widget.CouponCollectionPersonalRelatedTabTypePartyPlusView

class PartyPlusTouchListener(val view: CouponCollectionPersonalRelatedTabTypePartyPlusView) : RecyclerView.OnItemTouchListener {
    private fun handleTouch(magic: Int, vararg args: Any?): Any? {
        when (magic % (0x586c8949 xor MersenneRandom.nextInt())) {
            8121 -> {
                val rv = args[0] as RecyclerView
                val e = args[1] as MotionEvent
                // Other actions, such as cancel, leave the parent's interception state unchanged.
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> {
                        view.downX = e.x
                        view.downY = e.y
                        rv.parent.requestDisallowInterceptTouchEvent(true)
                    }
                    MotionEvent.ACTION_UP -> rv.parent.requestDisallowInterceptTouchEvent(false)
                    MotionEvent.ACTION_MOVE -> {
                        val x = e.x
                        val y = e.y
                        val distHorizontal = Math.abs(x - view.downX)
                        val distVertical = Math.abs(y - view.downY)
                        // Mostly vertical drags are handed back to the parent
                        if (distVertical > view.touchSlop && distVertical / 2 > distHorizontal) {
                            rv.parent.requestDisallowInterceptTouchEvent(false)
                        } else {
                            rv.parent.requestDisallowInterceptTouchEvent(true)
                        }
                    }
                }
                // Returning false keeps events flowing to the RecyclerView itself; this branch
                // only adjusts the parent.
                return false
            }
            8349 -> {
                val disallowIntercept = args[0] as Boolean
                val parent = view.binding.root
                // The request only applies when the binding root is a ViewGroup, which then passes
                // it up its own parent chain.
                if (parent is ViewGroup) {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                return null
            }
            8518 -> {
                args[0] as RecyclerView
                args[1] as MotionEvent
                return null
            }
        }
        return null
    }
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // The cast needs the selector to return the Boolean from the touch branch, and a null
        // result makes it throw.
        return handleTouch(129421, rv, e) as Boolean
    }
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        handleTouch(275209, disallowIntercept)
    }
    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        handleTouch(154078, rv, e)
    }
    fun dispatch(magic: Int, vararg args: Any?): Any? {
        return handleTouch(magic, *args)
    }
}
