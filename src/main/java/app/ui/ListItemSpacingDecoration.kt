/*
 * Adds a fixed vertical gap above every RecyclerView item and no offset on the other sides.
 */
package app.ui

import android.graphics.Rect
import app.DensityUtil
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import androidx.recyclerview.widget.RecyclerView.State

internal class ListItemSpacingDecoration : ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: State
    ) {
        outRect.left = 0
        outRect.right = 0
        // Converted from 11dp to pixels; the first item gets it too, so the list content starts
        // 11dp down.
        outRect.top = DensityUtil.dpToPx(11f)
        outRect.bottom = 0
    }
}
