/*
 * RecyclerView row holder that exposes its item view as a filter chip group.
 */
package app.ui

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.milevo.payapp.menu.store.v2.onlineoffline.BottomFilterChipGroupView

class FilterChipViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The cast throws ClassCastException if the row view is another type.
     */
    val filterGroup: BottomFilterChipGroupView = itemView as BottomFilterChipGroupView
}
