/*
 * Gives each RecyclerView item 5dp of spacing on its left and right and none above or below.
 * getItemOffsets passes all its arguments to applyOffsets with a fixed number, and the branch
 * taken comes from a remainder against a MersenneRandom-derived divisor.
 */
package app.ui


import app.DensityUtil
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingDecoration : RecyclerView.ItemDecoration() {
    private fun applyOffsets(seed: Int, vararg args: Any?): Any? {
        return when (seed % (0x586c8949 xor MersenneRandom.nextInt())) {
            2 -> {
                val outRect = args[0] as Rect
                // These casts only check argument types, and view, parent and state do not change
                // the offsets.
                args[1] as View
                args[2] as RecyclerView
                args[3] as RecyclerView.State
                // DensityUtil.dpToPx turns the 5dp into pixels for the device density.
                outRect.left = DensityUtil.dpToPx(5f)
                outRect.right = DensityUtil.dpToPx(5f)
                outRect.top = 0
                outRect.bottom = 0
                null
            }

            else -> {
                null
            }
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        applyOffsets(242602, outRect, view, parent, state)
    }

    fun dispatch(seed: Int, vararg args: Any?): Any? {
        return applyOffsets(seed, *args)
    }

}
