package app.ui

import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder12(
    val item: CouponBoxListAdapter?,
    val binding: ErrorBinding,
    val onClick: () -> Unit
) : RecyclerView.ViewHolder(binding.root)
