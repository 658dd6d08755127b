/*
 * Wraps an item binding so the recycler view holder uses its root view.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

internal class BindingViewHolder3(
        val binding: ItemBinding7
) : RecyclerView.ViewHolder(binding.root)
