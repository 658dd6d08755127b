/*
 * View holder built on the binding's root view, also holding an optional PointPartnerAdapter.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder47(
    val partnerAdapter: PointPartnerAdapter?,
    val binding: HeaderBinding
) : RecyclerView.ViewHolder(binding.root)
