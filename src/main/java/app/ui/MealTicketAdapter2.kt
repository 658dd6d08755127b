/*
 * Shows a fixed list of two or three rows of meal-ticket merchant data, all bound through one
 * MerchantViewHolder type. getItemViewType returns the position, so each row gets its own view
 * type, and both the row count and the content at position 1 depend on whether groups holds any
 * entries.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.model.mealticket.MealTicketMerchantsGroup
import com.milevo.payapp.model.mealticket.map.MealTicketMerchantCategory

class MealTicketAdapter2(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var groups: List<MealTicketMerchantsGroup>? = null
    var isGrouped: Boolean = false
    var categories: List<MealTicketMerchantCategory>? = null
    val context: Context
    /**
     * Built in init with a reference back to this adapter and passed to every bind call.
     */
    val clickListener: MealTicketMerchantClickListener2

    override fun getItemCount(): Int {
        val list = this.groups
        // Rows are 0 categories, 1 groups, 2 setExpanded; with null or empty groups the groups row
        // is dropped, leaving two rows.
        return if (list != null && !list.isEmpty()) 3 else 2
    }

    override fun getItemViewType(position: Int): Int = position

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position 1 shows groups when present; otherwise it is the last row and shows the
        // setExpanded state, matching the two-row count.
        if (position != 0) {
            if (position != 1) {
                (holder as MerchantViewHolder).setExpanded(this.isGrouped, this.clickListener)
                return
            }
            val items = this.groups
            if (items != null && !items.isEmpty()) {
                (holder as MerchantViewHolder).setItems(items, this.clickListener)
                return
            }
            (holder as MerchantViewHolder).setExpanded(this.isGrouped, this.clickListener)
            return
        }
        (holder as MerchantViewHolder).setCategories(this.categories, this.clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every row inflates the same binding; the view type is not used to choose a layout.
        val binding = MerchantViewHolderBinding.inflate(LayoutInflater.from(this.context), parent, false)
        return MerchantViewHolder(this.context, binding)
    }

    init {
        this.context = context
        this.clickListener = MealTicketMerchantClickListener2(this)
    }
}
