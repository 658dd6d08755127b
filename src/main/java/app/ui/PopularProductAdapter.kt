/*
 * RecyclerView adapter that shows a list of Product items. Each view holder is built from an
 * inflated ProductItemBinding plus a reference back to this adapter, and binding hands the product
 * at the given position to that holder. Outside code can read items but cannot assign it. TAG is
 * computed once, when the companion object is initialized.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.milevo.payapp.model.home.financev2.products.benefit.Product

class PopularProductAdapter(
    val context: Context,
    private val onClickItem: ((Product) -> Unit)
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        // Decoded from an obfuscated literal at class load.
        @JvmField
        val TAG: String = "".run {
            val data = this
            // The key and the per-index step both come from SaltSource.current(), so TAG is fixed
            // only after the first access to the companion.
            val key = (SaltSource.current() xor 0x7ca2).toShort()
            val seed = SaltSource.current()
            val step = (seed xor 2572).toShort()
            val keyBytes = IntArray(data.length)
            var index = 0
            val chars = CodePointIterator(data)
            while (chars.hasNext()) {
                val ch = chars.nextChar()
                val strategy = ShiftStrategy.forCode(ch)
                val value = strategy.measure(ch)
                // The subtracted offset grows with position; at index 3 the code point is reduced
                // by (3 * step) XOR key.
                val keyValue = index * step
                keyBytes[index] = strategy.transform(value - (keyValue xor key.toInt()))
                index += 1
            }
            String(keyBytes, 0, index)
        }

        const val DEFAULT_SPAN = 8
    }

    var items: List<Product> = ArrayList()
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ProductItemBinding.inflate(LayoutInflater.from(context), parent, false)
        // The holder receives the adapter itself, not the product list.
        return ProductViewHolder(this, binding)
    }

    /**
     * Both branches yield items.size, so an empty list reports 0.
     */
    override fun getItemCount(): Int = if (items.isEmpty()) 0 else items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as ProductViewHolder, position)
    }

    fun bindItem(holder: ProductViewHolder, position: Int) {
        // 0xFFFFFFFF.toInt() is -1, the RecyclerView no-position value, so binding is skipped
        // rather than indexing items with -1.
        if (position == 0xFFFFFFFF.toInt()) return
        holder.setProduct(items[position])
    }

}
