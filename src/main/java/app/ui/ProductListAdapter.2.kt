/*
 * Shows loan companies in a RecyclerView, one logo-and-name row per item from the
 * fit_loan_item_company layout. setItems replaces the whole list and redraws it, and binding loads
 * each logo through the shared image loader with the application context.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.milevo.payapp.PaycoApplication

/**
 * RecyclerView adapter for displaying a list of loan companies.
 */
class ProductListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    var items: List<CompanyInfo4> = emptyList()

    fun setItems(items: List<CompanyInfo4>?) {
        // A null list keeps the current items instead of clearing them.
        if (items == null) return

        this.items = items
        // notifyDataSetChanged redraws every row because no diff is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.fit_loan_item_company, parent, false)

        return LoanItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as LoanItemViewHolder
        // -1 is RecyclerView.NO_POSITION, and such holders are skipped without touching their
        // views.
        if (viewHolder.getAdapterPosition() == -1) {
            return
        }
        val item = items[position]
        ImageLoader2.getInstance().loadImage(
            PaycoApplication.instance as Context,
            viewHolder.companyImage,
            item.logoImageUrl
        )
        viewHolder.companyName.text = item.companyName
    }

    companion object {
        const val ITEM_LIMIT = 8
    }
}
