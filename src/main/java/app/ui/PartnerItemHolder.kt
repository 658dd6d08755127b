/*
 * RecyclerView row holder built on the binding's root view, keeping the adapter and four callbacks
 * for select, long press, action and dismiss.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

class PartnerItemHolder(
        val item: PointSwapListAdapter?,
        val binding: PartnerItemBinding,
        val onItemSelected: (partnerId: String) -> Unit,
        val onItemLongPressed: (partnerName: String) -> Unit,
        val onItemAction: (partnerId: String) -> Unit,
        val onItemDismissed: (partnerId: String) -> Unit
) : RecyclerView.ViewHolder(binding.root)
