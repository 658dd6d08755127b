/*
 * Item decoration that sets left and top offsets for grid children. It picks each offset from the
 * child's adapter position and rowCount, and converts the dp gaps to pixels.
 */
package app.ui

import app.DensityUtil
import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration2(
    private val context: Context,
    private val horizontalGap: Float,
    private val verticalGap: Float,
    private val rowCount: Int
) : RecyclerView.ItemDecoration() {

    companion object {
        @JvmField
        val TAG = StringDecoder2.decodeWithKeyB("", (DecodeSeed.current() xor 0x4e63).toShort())
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        with(parent) {
            // With no attached children there is nothing to offset, so outRect is left unchanged.
            if (childCount == 0) return

            val itemCount = state.itemCount
            val itemRawPosition = getChildAdapterPosition(view)

            // Positions that are multiples of rowCount, such as 0, 3 and 6 when rowCount is 3, get
            // no top space.
            val isInLastRow = (itemRawPosition % rowCount) == 0
            // The first rowCount positions get no left space: with rowCount 3, position 2 gets 0
            // and position 3 gets the horizontal gap.
            val leftSpace = if (itemRawPosition < rowCount) 0 else DensityUtil.dpToPx(horizontalGap)
            val topSpace = if (!isInLastRow) DensityUtil.dpToPx(verticalGap) else 0

            outRect.left = leftSpace
            outRect.top = topSpace
        }
    }
}
