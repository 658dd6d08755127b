/*
 * Shows a single badge row in a RecyclerView: the adapter reports one item and binds the label,
 * count and margin flag of its replaceable model into an inflated ItemBadgeBinding.
 */
package app.ui

import com.milevo.payapp.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.PaycoApplication

internal class BadgeListAdapter(var model: TextItem) : RecyclerView.Adapter<ItemViewHolder44>() {

    /**
     * The row count is fixed at one whatever the model holds; assigning a new model does not by
     * itself rebind the holder.
     */
    override fun getItemCount(): Int {
        return 1
    }

    override fun onBindViewHolder(holder: ItemViewHolder44, position: Int) {
        // Visibility is set on each bind so a recycled holder that was hidden elsewhere shows
        // again.
        holder.itemView.visibility = View.VISIBLE
        holder.binding.text.text = model.text
        holder.binding.size.text = model.size.toString()
        // A count of 0 is drawn in the medium black colour and any other count, e.g. 3, in blue;
        // both branches set a colour so a recycled view never keeps the old one.
        if (model.size == 0) {
            holder.binding.size.setTextColor(
                    ContextCompat.getColor(
                            PaycoApplication.instance,
                            R.color.payco_black_medium
                    )
            )
        } else {
            holder.binding.size.setTextColor(
                    ContextCompat.getColor(
                            PaycoApplication.instance,
                            R.color.payco_blue
                    )
            )
        }
        // GONE removes the second margin from layout entirely instead of leaving empty space.
        if (model.secondMarginVisible) {
            holder.binding.secondMargin.visibility = View.VISIBLE
        } else {
            holder.binding.secondMargin.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder44 {
        val binding = ItemBadgeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder44(binding)
    }
}
