/*
 * Holds an item binding and its adapter; the static bind ignores the view and calls the adapter
 * callback's onItemClick.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class ItemViewHolder60(val adapter: ClickState, val binding: ItemBinding5) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        @JvmStatic
        fun bind(adapter: ClickState, view: View?): Unit = adapter.callback().onItemClick()
    }
}
