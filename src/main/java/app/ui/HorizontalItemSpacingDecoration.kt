/*
 * Puts equal horizontal spacing, from 6f.dpOf(), on the left and right of every RecyclerView item.
 */
package app.ui

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class HorizontalItemSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Runs first so that only left and right are overwritten below.
        super.getItemOffsets(outRect, view, parent, state)
        outRect.apply {
            left = 6f.dpOf()
            right = 6f.dpOf()
        }
    }
}
