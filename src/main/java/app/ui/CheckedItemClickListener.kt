/*
 * Keeps a single checked box across list rows by remembering the selected position and checkbox in
 * the adapter.
 */
package app.ui

import android.view.View
import android.widget.CheckBox

/**
 * 체크박스 클릭 리스너
 */
class CheckedItemClickListener(
    @JvmField val position: Int,
    @JvmField val holder: CardSelectAdapter,
    @JvmField val timeViewHolder: ThumbnailViewHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Tapping the already selected row does nothing, so it cannot be unchecked this way.
        if (position != holder.selectedPosition) {
            holder.selectedPosition = position
            holder.selectedCheckBox?.isChecked = false

            timeViewHolder.checkBox.isChecked = true
            holder.selectedCheckBox = timeViewHolder.checkBox
        }

    }

}
