/*
 * RecyclerView adapter for loan products that binds a logo image and a company name for each row.
 * setProducts swaps the list only when given non-empty input, and the row count always follows
 * products.size.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.PaycoApplication

class LoanProductListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var products: List<LoanProductResponse.Product> = emptyList()

    override fun getItemCount(): Int = products.size

    // Null or empty lists keep the current products.
    fun setProducts(new: List<LoanProductResponse.Product>?) {
        if (!new.isNullOrEmpty()) {
            products = new
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        // onCreateViewHolder creates only ItemViewHolder17, so this cast holds for every holder
        // this adapter made.
        holder as ItemViewHolder17
        val product = products[pos]
        val ctx = PaycoApplication.instance as Context

        ImageLoader2.getInstance().loadImage(ctx, holder.binding.logo, product.logoImageUrl)

        val companyName = product.companyName
        // A null or blank name hides the view. Visibility is set in both branches because rows are
        // reused: a recycled row hidden earlier would otherwise stay GONE.
        if (companyName.isNullOrBlank()) {
            holder.binding.companyName.visibility = View.GONE
        } else {
            holder.binding.companyName.visibility = View.VISIBLE
            holder.binding.companyName.text = product.companyName
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder17(binding)
    }
}
