/*
 * Tells DiffUtil when two FeedItem values are the same list entry and when their shown content is
 * unchanged.
 */
package app.ui

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback : DiffUtil.ItemCallback<FeedItem>() {

    /**
     * Last-page flag, title and index must all match for both to count as one entry.
     */
    override fun areItemsTheSame(oldItem: FeedItem, newItem: FeedItem): Boolean {
        return oldItem.isLastPage() == newItem.isLastPage() &&
                oldItem.title == newItem.title &&
                oldItem.index == newItem.index
    }

    override fun areContentsTheSame(oldItem: FeedItem, newItem: FeedItem): Boolean {
        return oldItem == newItem
    }
}
