/*
 * Backs a RecyclerView of products. Each row is a PopularProductViewHolder over a freshly inflated
 * ItemBinding4 that receives the adapter itself. Binding looks up the product at the row's
 * position in items and hands it to the holder. The row count follows items, and onClickItem is
 * kept as a property alongside the context used for inflation.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.model.home.financev2.products.benefit.Product

class PopularListAdapter(
    val context: Context,
    val onClickItem: (Product) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        // The tag text is stored encoded and decoded when the class loads
        @JvmField
        val TAG: String = run {
            // Both shift and offset come from DecodeKey.value(), each xored with a different
            // constant.
            val shift = (DecodeKey.value() xor 0x437e).toShort()
            val offset = (DecodeKey.value() xor 0x3d37).toShort()
            val decoded = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.of(codePoint)
                // Each code point goes through its CharCodec. The shift plus the current index is
                // subtracted and the offset added, so the same character decodes differently at
                // each position.
                decoded[index] = codec.fromValue(codec.toValue(codePoint) - (shift + index) + offset)
                index++
            }
            // Only the first index entries are used, one per code point read.
            String(decoded, 0, index)
        }
    }

    /**
     * The setter is private, so outside code can change the list's contents but cannot replace the
     * list itself.
     */
    var items: MutableList<Product> = mutableListOf()
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PopularProductViewHolder(this, ItemBinding4.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindItem(holder as PopularProductViewHolder, position)
    }

    override fun getItemCount(): Int = items.size

    fun onBindItem(holder: PopularProductViewHolder, adapterPosition: Int) {
        // -1 is the value RecyclerView reports when a holder has no position; such calls return
        // without binding.
        if (adapterPosition == -1) return
        val model = items[adapterPosition]
        holder.setProduct(model)
    }
}
