/*
 * A RecyclerView adapter that lists the menu entries held in menus. Each override passes its own
 * numeric code and arguments to dispatch, which picks a branch from the reduced code. getItemCount
 * returns menus.size, onCreateViewHolder inflates an AllMenuItemBinding into an
 * AllMenuViewHolder2, and binding takes two hops: onBindViewHolder calls bindItem, and bindItem
 * dispatches again to hand the menu at that position to setMenu.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.milevo.payapp.menu.main.v5.services.allmenu.data.PaycoMainAllMenu

import java.util.ArrayList

class AllMenuAdapter(private val context: Context, private val clickHandler: MenuItemListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Routes calls by code; the code is reduced modulo a runtime key first.
    private fun dispatch(i: Int, vararg args: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            22 -> {
                val holder = args[0 /* holder */] as RecyclerView.ViewHolder
                val position = args[1 /* position */] as Int
                // The cast holds because the create branch builds only AllMenuViewHolder2.
                bindItem(holder as AllMenuViewHolder2, position)
            }
            5 -> return menus.size
            24 -> {
                val parent = args[0 /* parent */] as ViewGroup
                val viewType = args[1 /* viewType */] as Int
                // Passing false for attachToRoot leaves attaching the item view to RecyclerView;
                // attaching it here as well would add it to the parent twice.
                val binding = AllMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return AllMenuViewHolder2(this, binding)
            }
            35 -> {
                val holder = args[0 /* holder */] as AllMenuViewHolder2
                val position = args[1 /* position */] as Int
                // Skips holders whose position is NO_POSITION (-1), so menus is never indexed with
                // -1.
                if (position != RecyclerView.NO_POSITION) {
                    holder.setMenu(menus[position])
                }
            }
            else -> return null
        }
        return null
    }

    companion object {
        @JvmField
        val TAG: String

        // Decodes the tag string when the class is loaded.
        init {
            val seed = SeedSource.value()
            // The mix equals the bitwise inverse of seed xor 0x5445. Truncating to Short
            // sign-extends the key into -32768..32767.
            val key = (((-21574).inv() and seed) or (seed.inv() and 0x5445.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val reader = EncodedText("")
            var index = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val mapper = CharMapper.of(c)
                // Each character is shifted back by index xor key, so the same encoded character
                // decodes differently at each position.
                codes[index] = mapper.fromValue(mapper.toValue(c) - (index xor key))
                index++
            }
            // Only the first index slots were filled, so only those form the tag.
            TAG = String(codes, 0, index)
        }
    }

    override fun getItemCount(): Int
            = dispatch(97045) as Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
            = dispatch(36414, parent, viewType) as RecyclerView.ViewHolder

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        dispatch(1079592, holder, position)
    }

    fun bindItem(holder: AllMenuViewHolder2, position: Int) {
        dispatch(206245, holder, position)
    }

    fun handleCode(i: Int, vararg args: Any?): Any?
            = dispatch(i, *args)

    /**
     * Starts empty, so the item count is 0 until a list is assigned.
     */
    var menus: List<PaycoMainAllMenu> = ArrayList()
}
