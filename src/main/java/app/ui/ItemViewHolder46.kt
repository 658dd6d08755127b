/*
 * Recycler view holder that keeps its item view and its own UiEventListener as event state.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class ItemViewHolder46(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val itemState: BaseEventHandler = UiEventListener()
    private val itemView = itemView

    fun getItemView(): View {
        return itemView
    }
}
