package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base holder whose subclasses fill their view from an item of any type.
 */
abstract class ItemViewHolder48(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        const val DEFAULT_VIEW_TYPE: Int = 0
    }

    abstract fun bind(item: Any?): Boolean
}
