/*
 * Shows or collapses an EmptyItem row according to its isVisible flag.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder18(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: ViewItem?) {
        // Null or any other item type leaves the view untouched, so a recycled view keeps its last
        // visibility and size.
        if (item is EmptyItem) {
            if (item.isVisible()) {
                itemView.visibility = View.VISIBLE
                // Fresh plain layout params replace the old ones, dropping any margins they held.
                itemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            } else {
                // Collapse the row so it takes no space in the list
                itemView.visibility = View.GONE
                itemView.layoutParams = ViewGroup.LayoutParams(0, 0)
            }
        }
    }
}
