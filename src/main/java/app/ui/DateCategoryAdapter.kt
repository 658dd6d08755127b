/*
 * Lists date categories as single-choice rows: the row at selectedIndex is bold and red and shows
 * its icon, while the rest are plain and black with the icon hidden. A tap moves selectedIndex and
 * rebinds the old and new rows. Binding the selected row reports it to the activity when that
 * activity is a TradeFilterCallback.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.base.compat.PaycoCompatActivity

class DateCategoryAdapter(
    private val context: Context,
    private val activity: PaycoCompatActivity,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Must be set before the adapter is attached, since getItemCount reads it.
     */
    lateinit var categories: List<ErrorPayload.DateCategory>
    var selectedCategory: ErrorPayload.DateCategory? = null
    /**
     * Defaults to 0, so the first row starts selected.
     */
    var selectedIndex: Int = 0
    override fun getItemCount(): Int {
        val count = categories.size
        return count
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val viewHolder =
            FilterItemViewHolder(
                this,
                LayoutInflater.from(context).inflate(R.layout.point_history_list_v2_filter_dialog_recycler_main_item, parent, false),
            )
        return viewHolder
    }

    @Suppress("DEPRECATION")
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The cast holds because onCreateViewHolder only creates FilterItemViewHolder.
        val filterItemViewHolder = holder as FilterItemViewHolder
        val category = categories[position]
        filterItemViewHolder.dateText.text = category.fromDate
        if (position == selectedIndex) {
            TextViewCompat.setTextAppearance(filterItemViewHolder.dateText, R.style.PaycoCompat_TextAppearance_V2_Body1_Bold)
            filterItemViewHolder.dateText.setTextColor(context.resources.getColor(R.color.payco_red))
            filterItemViewHolder.iconView.visibility = View.VISIBLE
            // Binding the selected item reports the choice to the hosting screen
            val callback = activity as? TradeFilterCallback
            if (callback != null) {
                callback.onDateSelected(category)
                // Row 0 reports the date filter as off and any other row as on, so selecting row 2
                // reports true.
                if (position == 0) {
                    callback.onFilterChanged(FilterDialog.FilterType.DATE, false)
                } else {
                    callback.onFilterChanged(FilterDialog.FilterType.DATE, true)
                }
            }
        } else {
            TextViewCompat.setTextAppearance(filterItemViewHolder.dateText, R.style.PaycoCompat_TextAppearance_V2_Body1)
            filterItemViewHolder.dateText.setTextColor(context.resources.getColor(R.color.payco_black))
            filterItemViewHolder.iconView.visibility = View.INVISIBLE
        }
        // Rebinding both rows redraws them and fires the report above. Moving from row 0 to row 2
        // rebinds rows 0 and 2, and tapping the selected row reports it again.
        filterItemViewHolder.itemView.setOnClickListener {
            val oldIndex = selectedIndex
            selectedIndex = position
            notifyItemChanged(oldIndex)
            notifyItemChanged(position)
        }
    }
}
