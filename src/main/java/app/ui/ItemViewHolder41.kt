/*
 * Binds a row's title text and sends taps on its click area to a listener built from this holder
 * and the adapter.
 */
package app.ui

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder41(
    private val adapter: ItemListAdapter3,
    binding: ItemRowBinding
) : RecyclerView.ViewHolder(binding.root) {

    private val textView: TextView = binding.title
    var text: String? = null
        set(value) {
            field = value
            textView.text = value
        }

    init {
        binding.clickArea.setOnClickListener(RemovableItemClickListener(this, adapter))
    }
}
