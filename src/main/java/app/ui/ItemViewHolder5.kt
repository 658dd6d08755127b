/*
 * RecyclerView holder whose view is the item's termCode, and which hands the bound item back
 * through getItem.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder5(private val adapter: ItemAdapter, private val item: ListItem) : RecyclerView.ViewHolder(item.termCode) {

    fun getItem(): ListItem = item
}
