/*
 * RecyclerView holder that wraps an item view and declares view type zero.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder28(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        const val viewType = 0
    }
}
