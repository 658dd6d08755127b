/*
 * Wraps an item binding, using its root view as the RecyclerView row.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder7(val binding : ItemBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val SPAN_COUNT = 8
    }
}
