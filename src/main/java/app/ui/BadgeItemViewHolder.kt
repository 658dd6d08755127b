/*
 * Holds an item binding for RecyclerView and uses the binding root as the item view.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

class BadgeItemViewHolder(val binding: ItemBadgeBinding) : RecyclerView.ViewHolder(binding.root)
