/*
 * Shows trade categories as a list in which one row, the one at selectedIndex, is drawn bold and
 * red with a visible icon. A click stores that row's position and rebinds all rows. Binding the
 * selected row also notifies the hosting activity when it implements TradeFilterCallback.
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

class TradeCategoryAdapter(val context: Context, val activity: PaycoCompatActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This must be assigned before the adapter is attached, because getItemCount reads it.
     */
    lateinit var categories: List<ErrorPayload.TradeCategory>
    var selectedCategory: ErrorPayload.TradeCategory? = null
    /**
     * It defaults to 0, so the first row is selected until a click changes it.
     */
    var selectedIndex = 0

    override fun getItemCount(): Int = categories.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as CategoryViewHolder
        val category = categories[position]
        holder.titleView.text = category.categoryCode
        if (position == holder.adapter.selectedIndex) { //선택된 Item 설정
            TextViewCompat.setTextAppearance(holder.titleView, R.style.PaycoCompat_TextAppearance_V2_Body1_Bold)
            holder.titleView.setTextColor(holder.adapter.context.resources.getColor(R.color.payco_red))

            holder.iconView.visibility = View.VISIBLE

            // The callback runs on every bind of the selected row, not only on a click.
            if (holder.adapter.activity is TradeFilterCallback) {
                (holder.adapter.activity as TradeFilterCallback).onTradeSelected(category)
                // Row 0 turns the STATE filter off, and any other selected row turns it on.
                if (position == 0) {
                    (holder.adapter.activity as TradeFilterCallback).onFilterChanged(ItemSelector.FilterType.STATE, false)
                } else {
                    (holder.adapter.activity as TradeFilterCallback).onFilterChanged(ItemSelector.FilterType.STATE, true)
                }
            }
        } else { //선택되지 않은 Item 설정
            TextViewCompat.setTextAppearance(holder.titleView, R.style.PaycoCompat_TextAppearance_V2_Body1)
            holder.titleView.setTextColor(holder.adapter.context.resources.getColor(R.color.payco_black))
            // INVISIBLE keeps the icon's space in the layout, unlike GONE.
            holder.iconView.visibility = View.INVISIBLE
        }

        holder.itemView.setOnClickListener {
            // Storing the captured position and redrawing every row updates both the old and the
            // new selection.
            holder.adapter.selectedIndex = position
            holder.adapter.notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val root = LayoutInflater.from(context).inflate(R.layout.point_history_list_v2_filter_dialog_recycler_main_item, parent, false)
        return CategoryViewHolder(this, root)
    }
}
