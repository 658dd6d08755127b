/*
 * Sets only the bottom gap under each RecyclerView row: a header gap under position 0, none under
 * the last two positions and the standard item gap under every other row, each converted from dp
 * to pixels.
 */
package app.ui


import app.DensityUtil
import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ListSpacingDecoration(val context: Context) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, recyclerView: RecyclerView, state: RecyclerView.State) {
        // With no children attached, outRect is left as passed in.
        if (recyclerView.getChildCount() == 0) {
            return
        }
        val itemCount = state.getItemCount()
        val pos = recyclerView.getChildAdapterPosition(view)
        // The last two items get no bottom spacing.
        outRect.bottom = if (pos == 0) {
            DensityUtil.dpToPx(headerMargin)
        } else if (pos == itemCount - 1 || pos == itemCount - 2) {
            0
        } else {
            DensityUtil.dpToPx(itemMargin)
        }
    }

    companion object {
        const val TAG = ""
        const val headerMargin = 42.0f
        const val itemMargin = 60.0f
    }
}
