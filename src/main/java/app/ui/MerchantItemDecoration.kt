/*
 * Adds a bottom gap below each RecyclerView item except the last, converting itemGap from dp to
 * pixels. getItemOffsets and dispatchCall both reach the same selector-switched handler.
 */
package app.ui


import app.DensityUtil
import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MerchantItemDecoration(
    val context: Context,
    val itemGap: Float
) : RecyclerView.ItemDecoration() {

    private fun computeItemOffsets(
        selector: Int,
        vararg args: Any?
    ): Any? = when (selector % (0x586C8949 xor DispatchSeed.value())) {
        // Only a remainder of 2 computes offsets; any other selector leaves outRect unchanged.
        2 -> {
            val outRect = args[0] as Rect
            val view = args[1] as View
            val parent = args[2] as RecyclerView
            val state = args[3] as RecyclerView.State

            val adapterCount = parent.childCount

            // With no attached children, nothing is written to outRect.
            if (adapterCount != 0) {
                val itemCount = state.itemCount
                // Example: with 5 items, position 4 gets 0 and positions 0 to 3 get
                // dpToPx(itemGap); a view with no adapter position (-1) gets the gap unless the
                // state reports zero items.
                val childViewHolder = parent.getChildAdapterPosition(view)
                // 마지막 아이템의 바텀 패딩만 제거
                outRect.bottom = if (childViewHolder == itemCount - 1) 0 else DensityUtil.dpToPx(itemGap)
            }
            null
        }
        else -> null
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        computeItemOffsets(0xCF4CE, outRect, view, parent, state)
    }

    fun dispatchCall(selector: Int, vararg args: Any?): Any? = computeItemOffsets(selector, *args)
}
