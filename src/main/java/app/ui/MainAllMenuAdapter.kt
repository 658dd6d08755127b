/*
 * Feeds the menus list to a RecyclerView, with the count, holder-creation and binding callbacks
 * all passing a fixed key to route, which picks a branch from the key's remainder. Holders are
 * AllMenuViewHolder3 instances wrapping an inflated AllMenuItemBinding. The bind branch casts the
 * holder and calls bindItem, which routes once more to give the holder the menu at that position.
 * menus starts empty and can only be replaced from inside this class.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.main.v5.services.allmenu.data.PaycoMainAllMenu

class MainAllMenuAdapter(
    val context: Context,
    val listener: AdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read by the count and bind branches; because the setter is private, only this class can swap
     * the list.
     */
    var menus: List<PaycoMainAllMenu> = ArrayList()
        private set

    companion object {
        // Decoded at class initialization.
        @JvmField
        val TAG: String = run {
            // base and step come from SaltStore.value() narrowed to Short; each output code is the
            // input code plus ((2 * base + index * step) xor mask).
            val base = (SaltStore.value() xor 0x73d9).toShort()
            val step = (SaltStore.value() xor 0x6037).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                val code = codec.toCode(codePoint)
                // index % size wraps around the table, so input longer than KeyTable.values reuses
                // masks from its start.
                val mask = KeyTable.values[index % KeyTable.values.size].toInt()
                codes[index] = codec.fromCode(((base + base + index * step) xor mask) + code)
                index++
            }
            // Only the first index entries are used, one for each code point read.
            String(codes, 0, index)
        }
    }

    // Runs the member body selected by the key.
    private fun route(key: Int, vararg args: Any?): Any? {
        var result: Any? = null
        // Unmatched remainders return null straight away, so no branch result leaks out.
        when (key % (0x586c8949 xor DispatchSeed.value())) {
            5 -> result = menus.size
            22 -> {
                val holder = args[0] as RecyclerView.ViewHolder
                val position = args[1] as Int
                this.bindItem(holder as AllMenuViewHolder3, position)
            }
            24 -> {
                val parent = args[0] as ViewGroup
                args[1] as Int
                val viewBinding = AllMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                result = AllMenuViewHolder3(this, viewBinding)
            }
            35 -> {
                val holder = args[0] as AllMenuViewHolder3
                val position = args[1] as Int
                // -1 is RecyclerView.NO_POSITION; returning early keeps menus from being indexed
                // with a position that isn't valid.
                if (position == -1) return result
                holder.setMenu(menus[position])
            }
            else -> return null
        }
        return result
    }

    override fun getItemCount(): Int {
        return route(776325) as Int
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return route(303274, parent, viewType) as RecyclerView.ViewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        route(84932, holder, position)
    }

    /**
     * Public bind step that routes again; the holder-binding branch reaches it after casting the
     * holder to AllMenuViewHolder3.
     */
    fun bindItem(holder: AllMenuViewHolder3, position: Int) {
        route(1055345, holder, position)
    }

    fun dispatch(key: Int, vararg args: Any?): Any? {
        return route(key, *args)
    }

}
