/*
 * Adds 5dp of horizontal padding on both sides of each list item and none vertically.
 */
package app.ui


import app.DensityUtil
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration5 : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Each side gets 5dp, so two neighbouring items end up 10dp apart.
        val spacingDp = 5f
        outRect.left = DensityUtil.dpToPx(spacingDp)
        outRect.right = DensityUtil.dpToPx(spacingDp)
        outRect.top = 0
        outRect.bottom = 0
    }
}
