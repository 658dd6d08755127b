/*
 * Binds a date-category row in a filter list and handles taps on it. The click handler stores the
 * tapped position on the shared adapter as the selection. If the adapter's listener is a
 * DateFilterListener, it passes on the chosen category and whether the date filter is on. It then
 * redraws every row.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.ui.DateFilterOptions.DateCategory

class FilterItemViewHolder(
    val adapter: DateCategoryAdapter,
    view: View,
) : RecyclerView.ViewHolder(view) {

    /**
     * Both views are looked up only on first access, not when the holder is built.
     */
    private val dateText by lazy { view.findViewById<TextView>(R.id.filter_date_text) }
    private val iconView by lazy { view.findViewById<ImageView>(R.id.filter_date_icon) }

    companion object {
        // Click handler of a date category row: selects it and updates the date filter
        @JvmStatic
        fun applyDateFilter(
            position: Int,
            adapter: DateCategoryAdapter,
            category: DateCategory,
            itemView: View
        ) {
            // Tapping the row that is already selected does nothing: no listener call and no
            // redraw.
            if (position != adapter.selectedIndex) {
                adapter.selectedIndex = position
                // With any other listener type, only the selected index changes and the list
                // redraws.
                if (adapter.listener is DateFilterListener) {
                    (adapter.listener as DateFilterListener).onDateCategorySelected(category)
                    // Position 0 turns the date filter off
                    if (position == 0) {
                        (adapter.listener as DateFilterListener).setFilterEnabled(FilterOptions.FilterType.DATE, false)
                    } else {
                        (adapter.listener as DateFilterListener).setFilterEnabled(FilterOptions.FilterType.DATE, true)
                    }
                }
                // A full refresh rebinds both the previously selected row and the new one.
                adapter.notifyDataSetChanged()
            }
        }
    }
}
