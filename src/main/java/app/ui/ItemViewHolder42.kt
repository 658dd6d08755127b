/*
 * View holder wrapping one item view, with zero as its default view type constant.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder42(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        const val DEFAULT_TYPE = 0
    }
}
