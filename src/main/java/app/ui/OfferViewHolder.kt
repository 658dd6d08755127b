/*
 * A RecyclerView holder whose view is the binding's root and which also keeps an optional item.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

class OfferViewHolder(
    @JvmField val item: OfferItem?, @JvmField val binding: OfferItemBinding) : RecyclerView.ViewHolder(binding.root)
