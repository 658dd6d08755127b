/*
 * Adds a right-hand gap after every RecyclerView item except the last. getItemOffsets forwards its
 * arguments to dispatch, which converts itemGap from dp to pixels.
 */
package app.ui

import app.DensityUtil
import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GapItemDecoration(val context: Context, val itemGap: Float) :
    RecyclerView.ItemDecoration() {
    fun dispatch(polarisComponentTag: Int, vararg polarisComponentTagArr: Any?): Any? {
        when (polarisComponentTag % (0x586c8949 xor MersenneRandom.nextInt())) {
            2 -> {
                val rect = polarisComponentTagArr[0] as Rect
                val view = polarisComponentTagArr[1] as View
                val recyclerView = polarisComponentTagArr[2] as RecyclerView
                val state = polarisComponentTagArr[3] as RecyclerView.State
                // With no attached children, the rect is left as passed in. Left, top and bottom
                // are never changed.
                if (recyclerView.childCount != 0) {
                    val itemCount = state.itemCount
                    val childAdapterPosition = recyclerView.getChildAdapterPosition(view)
                    // The last item gets no trailing gap.
                    rect.right = if (childAdapterPosition == itemCount - 1) 0 else DensityUtil.dpToPx(itemGap)
                }
            }
        }
        return null;
    }
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        recyclerView: RecyclerView,
        state: RecyclerView.State
    ) {
        dispatch(606502, outRect, view, recyclerView, state)
    }
}
