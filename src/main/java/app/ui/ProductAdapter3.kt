/*
 * Lists products in a RecyclerView, capped at three rows. Each row inflates ProductItemBinding3
 * into a ProductViewHolder2 that is given this adapter, and binding hands that position's product
 * to the holder.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.model.home.financev2.products.benefit.Product
import kotlin.math.min

class ProductAdapter3(
        val context: Context,
        val onClickItem: (Product) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so the item count is 0, and only this class can replace the list.
     */
    var products: List<Product> = mutableListOf()
        private set

    // Shows at most MAX_SIZE products
    override fun getItemCount(): Int = min(products.size, MAX_SIZE)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val b = ProductItemBinding3.inflate(LayoutInflater.from(context), parent, false)
        return ProductViewHolder2(this, b)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates ProductViewHolder2.
        bindItem(holder as ProductViewHolder2, position)
    }

    fun bindItem(holder: ProductViewHolder2, position: Int) {
        // -1 matches RecyclerView.NO_POSITION, and returning early avoids reading products at
        // index -1.
        if (position == -1) {
            return
        }

        holder.setProduct(products[position])
    }

    companion object {
        const val TAG = ""
        private const val MAX_SIZE = 3
    }
}
