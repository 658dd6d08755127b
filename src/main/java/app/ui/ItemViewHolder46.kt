package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal open class ItemViewHolder46(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val itemState: BaseEventHandler = UiEventListener()
    private val itemView = itemView

    fun getItemView(): View {
        return itemView
    }
}
