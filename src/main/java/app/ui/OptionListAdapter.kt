/*
 * Shows a list of selectable tags. Each row gets a background that reflects its selected flag and
 * a click listener given both the adapter and the tag. findSelectedItem returns the first selected
 * tag.
 */
package app.ui

import app.AppResources5
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class OptionListAdapter(val callbacks: TabSelectionListener4) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read-only list that callers replace as a whole; assigning it does not notify the adapter.
     */
    var items = listOf<TagSelection>()

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = (holder as ReceivedTagViewHolder)
        // -1 is RecyclerView.NO_POSITION, which means the holder is not currently tied to an
        // adapter position, so binding is skipped.
        if (viewHolder.adapterPosition == -1)
            return

        val receivedTagItem = items[position]
        viewHolder.receivedTag.text = receivedTagItem.tag

        // Selected tags get the dark border drawable and the others get the dimmed one. Both
        // branches set a resource because recycled views keep their previous background.
        if (receivedTagItem.selected) {
            viewHolder.tagContainer.setBackgroundResource(AppResources5.drawable.bg_borders_1_payco_black_dark_radius_18)
        } else {
            viewHolder.tagContainer.setBackgroundResource(AppResources5.drawable.bg_borders_1_payco_black_dim_12_radius_18)
        }
        viewHolder.itemView.setOnClickListener(SelectionToggleClickListener(this, receivedTagItem))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(AppResources5.layout.invoice_received_item_tag_holder, parent, false)
        return ReceivedTagViewHolder(view)
    }

    /**
     * Returns null when the list is empty or no tag is selected; if several are selected, the
     * first in list order wins.
     */
    fun findSelectedItem(): TagSelection? = synchronized(this) {
        items.firstOrNull { it.selected }
    }
}
