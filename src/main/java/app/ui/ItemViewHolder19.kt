/*
 * Feed row holder rooted at the binding's imageUrl view; static handlers send clicks to onClick
 * and bind events to onLinkClick with the item's title and url.
 */
package app.ui

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder19(
    private val listener: ClickState?,
    private val binding: FeedItemBinding
) : RecyclerView.ViewHolder(binding.imageUrl) {
    companion object {
        @JvmStatic
        fun onItemClick(listener: ClickState, view: View) {
            listener.clickHandler().onClick()
        }
        @JvmStatic
        fun onItemBind(listener: ClickState, item: FeedItem, view: View) {
            listener.clickHandler().onLinkClick(item.titleText,item.url)
        }
    }
}
