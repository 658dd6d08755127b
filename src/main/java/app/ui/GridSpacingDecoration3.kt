/*
 * Spaces the cells of a grid RecyclerView by giving each column its own share of a dp padding
 * converted to pixels. The shares are chosen so that every gap comes out the same width. With edge
 * padding, the outer edges and the first row's top are padded as well; otherwise only the gaps
 * between items are.
 */
package app.ui

import app.DensityUtil
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration3(
    private val itemPaddingDp: Float,
    private val includeEdgePadding: Boolean = false
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        applyOffsets(outRect, view, parent, state)
    }

    private fun applyOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // Layout managers that are not grids get only the default offsets.
        val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
        val position = parent.getChildAdapterPosition(view)
        val spanCount = layoutManager.spanCount
        // The column is worked out as if every item spans one cell.
        val column = position % spanCount
        val padding = DensityUtil.roundPx(itemPaddingDp)

        if (includeEdgePadding) {
            // With padding 30 and 3 columns, lefts are 30, 20, 10 and rights are 10, 20, 30, so
            // each inner gap totals 30 and both edges get 30.
            outRect.left = padding - column * padding / spanCount
            outRect.right = (column + 1) * padding / spanCount

            if (position < spanCount) {
                outRect.top = padding
            }

            outRect.bottom = padding
            return
        }

        // With padding 30 and 3 columns, lefts are 0, 10, 20 and rights are 20, 10, 0, so the
        // outer edges stay flush.
        outRect.left = column * padding / spanCount
        outRect.right = padding - (column + 1) * padding / spanCount

        // Only rows after the first get a top gap, and no bottom is set.
        if (position >= spanCount) {
            outRect.top = padding
        }
    }
}
