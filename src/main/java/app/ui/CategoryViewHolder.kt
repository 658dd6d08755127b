/*
 * Holds a category row's title and icon views and, through bindCategory, moves the adapter's
 * selection to the tapped category, tells the hosting activity about the new trade and state
 * filter, and then redraws the whole list.
 */
package app.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

internal class CategoryViewHolder(
    private val adapter: TradeCategoryAdapter,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Both views are looked up from itemView on first access, not when the holder is built.
     */
    private val titleView: TextView by lazy(FilterTextViewLookup(itemView))

    private val iconView: ImageView by lazy(CheckIconLookup(itemView))

    companion object {

        internal fun bindCategory(
            position: Int,
            adapter: TradeCategoryAdapter,
            category: TradeFilter.TradeCategory,
            itemView: View
        ) {
            // Tapping the row that is already selected does nothing: no callback and no redraw.
            if (position == adapter.selectedIndex) {
                return
            }

            adapter.selectedIndex = position
            val callback = adapter.activity as? TradeFilterCallback
            if (callback != null) {
                callback.onTradeSelected(category)
                // Position 0 turns the state filter off; any other position turns it on.
                if (position == 0) {
                    callback.onFilterChanged(ItemSelector.FilterType.STATE, false)
                } else {
                    callback.onFilterChanged(ItemSelector.FilterType.STATE, true)
                }
            }
            adapter.notifyDataSetChanged()
        }
    }
}
