/*
 * Holds a ClickState and an item binding for a RecyclerView row. It also offers a static click
 * handler that reports a FeedItem's title to the presenter of the ClickState it is given.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder61(
    @JvmField val presenter: ClickState,
    @JvmField val binding: ItemBinding,
) : RecyclerView.ViewHolder(binding.itemView) {

    companion object {
        @JvmStatic
        fun handleClick(clickState: ClickState, data: FeedItem, v: View) {
        dispatch(509503, clickState, data, v)
    }

        @JvmStatic
        fun dispatch(__hash: Int, vararg args: Any?): Any? = when (__hash % (0x586c8949 xor MersenneRandom.nextInt())) {
        43 -> {
        val clickState = args[0] as ClickState
        val data = args[1] as FeedItem
        val v = args[2] as View
        // The click goes to the clickState passed in, not to the presenter field stored in a
        // holder.
        clickState.presenter.handleItemClick(data.titleText)
        null
    }
        else -> null
    }


    }

}
