/*
 * Gives each RecyclerView item a bottom gap chosen by its entry's mCollectionType in the attached
 * CollectionAdapter. DIVIDER gets 23, END gets 0 and any other type gets 50, each passed through
 * DensityUtil.roundPx.
 */
package app.ui

import app.DensityUtil
import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class CollectionSpacingDecoration(val context: Context) : RecyclerView.ItemDecoration() {
    companion object {
        val EMPTY_TEXT = StringDecoder2.decodeWithKeyA("", (KeyTable.getIntValue() xor 4413).toShort(), (KeyTable.getIntValue() xor 18811).toShort())

        const val NO_SPACING = 0f
        const val COLLAPSED_SPACING = 50f
        const val EXPANDED_SPACING = 23f
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Nothing is measured while the list has no children.
        if (parent.childCount == 0) return;

        val position = parent.getChildAdapterPosition(view)
        // The adapter must be a CollectionAdapter, or the cast throws ClassCastException.
        val collectionAdapter = (parent.adapter as CollectionAdapter)
        if (!collectionAdapter.collections.isNullOrEmpty()) {
            // The view's adapter position indexes the collections list directly.
            val item = collectionAdapter.collections[position]
            outRect.bottom = when (item.mCollectionType) {
                CollectionTypeEnum.DIVIDER -> DensityUtil.roundPx(EXPANDED_SPACING)
                CollectionTypeEnum.END -> DensityUtil.roundPx(NO_SPACING)
                else -> DensityUtil.roundPx(COLLAPSED_SPACING)
            }
        }
    }
}
