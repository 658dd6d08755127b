/*
 * Gives every RecyclerView item a horizontal margin of 6 dp on each side. getItemOffsets passes
 * its arguments to dispatch, and the matching branch lets the superclass fill the rect first and
 * then replaces its left and right values.
 */
package app.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.DensityUtil

/**
 * 아이템 개별 좌우 여백을 적용하는 데코레이션.
 */
class MealTicketItemSpacingDecoration : RecyclerView.ItemDecoration() {
    private fun dispatch(i: Int, vararg os: Any?): Any? {
        return when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            2 -> {
                val outRect = os[0] as Rect
                val view = os[1] as View
                val parent = os[2] as RecyclerView
                val state = os[3] as RecyclerView.State
                // The default offsets are applied first, so the top and bottom values come from
                // the superclass.
                super.getItemOffsets(outRect, view, parent, state)
                    // Both sides use the same dp value, which DensityUtil.dpToPx converts to
                    // pixels.
                    outRect.left = DensityUtil.dpToPx(6.0f)
                    outRect.right = DensityUtil.dpToPx(6.0f)
                return null
            }
            else -> null
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        dispatch(836972, outRect, view, parent, state)
    }

/**
 * Forwards to the private dispatch.
 */
fun dispatchCall(i: Int, vararg os: Any?): Any? {
    return dispatch(i, *os)
}

}
