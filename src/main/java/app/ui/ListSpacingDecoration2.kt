/*
 * Gives each item of a RecyclerView backed by BannerAdapter4 a fixed right gap, except the last
 * banner. The companion holds the spacing in dp and a LABEL string built once when the class
 * loads.
 */
package app.ui

import app.DensityUtil
import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

// 리스트 간격 꾸미기
internal class ListSpacingDecoration2(
    val context: Context,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        recyclerView: RecyclerView,
        state: RecyclerView.State,
    ) {
        // With no children attached there is nothing to measure, so the offsets stay zero.
        if (recyclerView.childCount == 0) {
            return
        }

        // NO_POSITION (-1) never equals count - 1, so a detached view still gets the gap.
        val position = recyclerView.getChildAdapterPosition(view)
        // The cast throws if the adapter is null or of another type.
        val count = (recyclerView.adapter as BannerAdapter4).banners.size
        if (count == 0) {
            return
        }

        // 마지막 항목에는 오른쪽 간격을 두지 않음
        outRect.right = if (position == count - 1) {
            0
        } else {
            DensityUtil.roundPx(SPACING_DP)
        }
    }

    companion object {
        const val SPACING_DP = 10.0f

        @JvmField
        val LABEL: String

        init {
            // LABEL lowers each code point by key plus its index.
            val key = (KeyMask.value() xor 0xc515).toShort()
            val codePoints = IntArray("".length)
            val cursor = CharCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.of(c)
                codePoints[length] = codec.encode(codec.decode(c) - (key + length))
                length++
            }
            LABEL = String(codePoints, 0, length)
        }
    }
}
