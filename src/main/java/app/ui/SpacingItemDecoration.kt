/*
 * Gives every RecyclerView item 6dp of space on its left and right and none above or below.
 */
package app.ui


import app.DensityUtil
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

public class SpacingItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Two neighbouring items thus end up 12dp apart.
        outRect.left = DensityUtil.dpToPx(6f)
        outRect.right = DensityUtil.dpToPx(6f)
        outRect.top = 0
        outRect.bottom = 0
    }
}
