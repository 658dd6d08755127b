package app.ui

import app.DensityUtil
import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.toast.logger.Log2

/**
 * 그리드 아이템 간격 설정 ItemDecoration
 *
 * RecyclerView Grid 형태에서 아이템 간 간격 설정
 * - 첫 번째 열을 제외한 아이템: 왼쪽 여백
 * - 첫 번째 행을 제외한 아이템: 위쪽 여백
 */
class GridSpacingDecoration4(
    private val context: Context,
    private val horizontalGap: Float,
    private val verticalGap: Float,
    private val spanCount: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        recyclerView: RecyclerView,
        state: RecyclerView.State
    ) {
        if (recyclerView.childCount == 0) return

        val itemCount = state.itemCount
        val itemPosition = recyclerView.getChildAdapterPosition(view)
        val spanIndex = itemPosition % spanCount
        val isFirstRow = itemPosition < spanCount

        val finalHSpacingPx = if (spanIndex != 0) DensityUtil.dpToPx(horizontalGap) else 0
        val finalVSpacingPx = if (isFirstRow) 0 else DensityUtil.dpToPx(verticalGap)

        Log2.d.print(TAG, "" + itemPosition + "" + finalHSpacingPx + "" + finalVSpacingPx)
        outRect.left = finalHSpacingPx
        outRect.top = finalVSpacingPx
        outRect.right = 0
        outRect.bottom = 0
    }

    companion object {
        const val TAG = ""
    }
}
