/*
 * Adds a fixed gap after each RecyclerView item by setting only the right offset; the left, top
 * and bottom offsets stay zero.
 */
package app.ui

import android.graphics.Rect
import app.DensityUtil
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 각 항목 오른쪽에 6dp 간격 처리.
 */
class BannerSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.left = 0
        outRect.right = DensityUtil.dpToPx(6f)
        outRect.top = 0
        outRect.bottom = 0
    }
}
