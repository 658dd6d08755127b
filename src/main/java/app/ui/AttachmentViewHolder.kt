package app.ui

import androidx.recyclerview.widget.RecyclerView

/**
 * ViewHolder for attachment items
 */
class AttachmentViewHolder(
    val binding: AttachmentBinding
) : RecyclerView.ViewHolder(binding.root)
