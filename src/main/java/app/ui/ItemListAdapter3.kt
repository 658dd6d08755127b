/*
 * Shows a list of strings in a RecyclerView, with one row for each entry of items. Every holder
 * receives this adapter, so rows can reach onClickRemoveItem.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ItemListAdapter3(
    val context: Context,
    val onClickRemoveItem: (String, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    var items: MutableList<String> = ArrayList()
    
    override fun getItemCount(): Int = items.size
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder41(this, binding)
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ItemViewHolder41.
        val itemViewHolder = holder as ItemViewHolder41
        itemViewHolder.text = items[position]
    }
}
