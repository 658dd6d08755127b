/*
 * Shows one all-menu section as a two-column grid in its RecyclerView. The holder's adapter is
 * created lazily and first read in the init block. Kotlin runs initializers in declaration order,
 * so that Lazy exists before init runs.
 */
package app.ui

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.milevo.payapp.menu.main.v5.services.allmenu.data.PaycoMainAllMenuSection

class AllMenuSectionHolder(
    val context: Context,
    val binding: MenuBinding,
    val listener: AdapterListener,
) : ItemViewHolder20(binding.root) {
    var section: PaycoMainAllMenuSection? = null

    companion object {
        private const val SPAN_COUNT = 2
        private fun createAdapter(holder: AllMenuSectionHolder): MainAllMenuAdapter = holder.adapter.value

        @JvmField
        val EMPTY_STRING: String = run {
            val base = (SyncRunnable2.seed() xor 0x5daa).toShort().toInt()
            val step = (SyncRunnable2.seed() xor 0x2154).toShort().toInt()
            decodeString("") { value, index ->
                value + ((base + base + index * step) xor KeyTable.VALUES[index % KeyTable.VALUES.size].toInt())
            }
        }

        // Decodes an obfuscated string literal code point by code point.
        private fun decodeString(encoded: String, transform: (Int, Int) -> Int): String {
            // Sized by UTF-16 length, which is never less than the code-point count, so only the
            // first index slots become the string.
            val codePoints = IntArray(encoded.length)
            val reader = CodePointIterator(encoded)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = GlyphCodec.forCodePoint(codePoint)
                codePoints[index] = codec.fromValue(transform(codec.toValue(codePoint), index))
                index++
            }
            return String(codePoints, 0, index)
        }
}

    private val adapter: Lazy<MainAllMenuAdapter> = lazy(ResultProviderLambda(this))

    init {
        // Initialize RecyclerView
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(this.context, SPAN_COUNT)
            // Inside apply, a bare adapter would mean the RecyclerView's property, so the holder's
            // own Lazy is reached through the companion.
            adapter = AllMenuSectionHolder.createAdapter(this@AllMenuSectionHolder)
        }
    }
}
