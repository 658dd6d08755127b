/*
 * Watches gestures on a RecyclerView and decides whether its parent may intercept them, without
 * consuming any event itself. Down records the start point in the shared holder state and blocks
 * the parent. Move compares travel from that point. Up releases the parent.
 */
package app.ui

import android.view.MotionEvent
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MOVE
import android.view.MotionEvent.ACTION_UP
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

internal class ParentInterceptTouchListener(
  private val state: CouponBannerViewHolder8,
) : RecyclerView.OnItemTouchListener {
  override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
    val action = e.action
    when (action) {
      ACTION_DOWN -> {
        // touchOffset and bannerWidth hold the down x and y for the move check.
        state.touchOffset = e.x
        state.bannerWidth = e.y
        rv.parent.requestDisallowInterceptTouchEvent(true)
      }
      ACTION_MOVE -> {
        val deltaX = abs(e.x - state.touchOffset)
        val deltaY = abs(e.y - state.bannerWidth)
        // A clearly vertical drag past the slop goes back to the parent; otherwise the list keeps the gesture.
        if (deltaY > state.touchSlop && deltaY / 2 > deltaX) {
          rv.parent.requestDisallowInterceptTouchEvent(false)
        } else {
          rv.parent.requestDisallowInterceptTouchEvent(true)
        }
      }
      ACTION_UP -> {
        rv.parent.requestDisallowInterceptTouchEvent(false)
      }
    }
    // False means this listener never intercepts, so its onTouchEvent is not reached.
    return false
  }

  /**
   * Ignores the requested value and always blocks interception on the bound view.
   */
  override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    (state.binding.view as? ViewGroup)?.requestDisallowInterceptTouchEvent(true)
  }

  override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
  }
}
