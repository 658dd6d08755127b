/*
 * Lists products in a RecyclerView, inflating one item binding per row and binding the product at
 * each position. The adapter keeps a list of nullable products and passes itself to each holder it
 * creates.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.model.home.financev2.products.benefit.Product

class ProductAdapter(
    @JvmField val context: Context,
    @JvmField val onItemClick: (Product?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Entries may be null; the private setter keeps callers from swapping the list, though they
     * can still edit its contents.
     */
    var items: MutableList<Product?> = ArrayList()
        private set

    companion object {
        const val TAG = ""
    }

    fun bindItem(holder: ItemViewHolder9, position: Int) {
        // -1 means the holder has no adapter position
        if (position != -1) {
            holder.bind(items[position])
        }
    }

    override fun getItemCount(): Int {
        return if (items.isEmpty()) 0 else items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as ItemViewHolder9, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemBinding10.inflate(
            LayoutInflater.from(context), parent, false
        )
        return ItemViewHolder9(this, binding)
    }
}
