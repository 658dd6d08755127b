/*
 * Wraps a row binding so a RecyclerView adapter can reuse its root view.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder4(val binding: ItemBinding3) : RecyclerView.ViewHolder(binding.root)
