/*
 * Shows two pages of filter chips in a RecyclerView: position 0 renders all available items and
 * position 1 renders the selected ones. Each position is its own view type. Each page is a
 * BottomFilterChipGroupView built for the FilterType at that index, and both pages share one
 * selection handler. Callers assign items and selectedItems before binding. Exceptions thrown
 * while rendering are caught and sent to the error logger.
 */
package app.ui

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.error.NeloThrowableEnum
import com.milevo.payapp.menu.store.v2.onlineoffline.BottomFilterChipGroupView
import com.milevo.payapp.menu.store.v2.onlineoffline.FilterType

class FilterChipAdapter(
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rendered on page 0. Assigning a new list does not notify the adapter, so the change appears
     * only on the next bind.
     */
    var items: List<FilterOptions.Item> = ArrayList()
    /**
     * Rendered on page 1, with the same rebind rule as items.
     */
    var selectedItems: List<FilterOptions.Item> = ArrayList()

    /**
     * One handler instance is passed to both pages, so selections from either page reach the same
     * object.
     */
    private val selectionListener: ItemSelectionListener2 =
        ItemSelectionHandler()

    /**
     * Fixed at two pages, so FilterType.values() needs at least two entries for onCreateViewHolder
     * to index it.
     */
    override fun getItemCount(): Int = 2
    /**
     * Using the position as the view type keeps the two pages in separate view pools and maps
     * viewType straight to a FilterType ordinal.
     */
    override fun getItemViewType(position: Int): Int = position
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = BottomFilterChipGroupView(context, FilterType.values()[viewType], selectionListener)
        // -1 is MATCH_PARENT, so each page fills the RecyclerView in both directions.
        view.layoutParams = ViewGroup.LayoutParams(-1, -1)
        return FilterChipViewHolder(view)
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = bindItem(holder as FilterChipViewHolder, position)

    fun bindItem(holder: FilterChipViewHolder, position: Int) {
        try {
            // Skip holders that are no longer bound to an adapter position
            if (holder.absoluteAdapterPosition == -1) {
                return
            }
            // Positions other than 0 and 1 render nothing.
            when (position) {
                0 -> holder.filterGroup.renderChips(items)
                1 -> holder.filterGroup.renderChips(selectedItems)
            }
        } catch (e: Exception) {
            // The logged message is a decoded prefix followed by the exception message, which
            // appears as "null" when absent.
            val message = SingleKeyDecoder.decode("", (SaltSource.current() xor 0x15b6).toShort()) + e.message
            ErrorLogger.reportWithCause(
                DualKeyDecoder.decode(
                    "",
                    (MaskSource.current() xor 0xffffb93d.toInt()).toShort(),
                    (MaskSource.current() xor 0xffffe327.toInt()).toShort()
                ),
                NeloThrowableEnum.STORE_V2,
                message,
                e
            )
        }
    }

    companion object {
        @JvmField
        val TAG: String = run {
            // Built once when the class loads: each code point of the source string is rewritten
            // using the seed key plus its index, XORed with a repeating KeyTable entry.
            val key = (SeedSource.current() xor 0xffffc7c3.toInt()).toShort()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.of(codePoint)
                val mask = KeyTable.values[index % KeyTable.values.size]
                codePoints[index] = codec.fromKey(((key + key + index) xor mask.toInt()) + codec.toKey(codePoint))
                index++
            }
            String(codePoints, 0, index)
        }
    }
}
