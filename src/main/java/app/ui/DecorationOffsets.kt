/*
 * Gives each RecyclerView item a bottom gap of 16, converted through DensityUtil.roundPx, and zero
 * left, right and top offsets.
 */
package app.ui

import app.DensityUtil
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DecorationOffsets : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = 0
        outRect.right = 0
        outRect.top = 0
        outRect.bottom = DensityUtil.roundPx(16f)
    }
}
