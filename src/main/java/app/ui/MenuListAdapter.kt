/*
 * Feeds a list of menu items to a RecyclerView, inflating one item layout per row and binding each
 * row's menu item into its holder. setItems swaps the whole list and redraws every row. Each
 * holder is given the adapter itself, and the adapter exposes the nullable click listener.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.main.v5.services.allmenu.data.PaycoMainAllMenu

/**
 * 全部メニュー一覧用 RecyclerView Adapter
 */
class MenuListAdapter(
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until a caller assigns it.
     */
    var itemClickListener: AdapterListener? = null
    private var items: List<PaycoMainAllMenu> = ArrayList()

    /**
     * Keeps the passed list reference and then calls notifyDataSetChanged, so every visible row
     * rebinds.
     */
    fun setItems(items: List<PaycoMainAllMenu>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MenuItemViewHolder2(
            this,
            ItemMenuBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as MenuItemViewHolder2, position)
    }

    fun bindItem(holder: MenuItemViewHolder2, position: Int) {
        // Skips NO_POSITION (-1), which would otherwise make items[position] throw.
        if (position != RecyclerView.NO_POSITION) {
            val item = items[position]
            holder.setMenu(item)
        }
    }

    companion object {
        /**
         * Computed once, when the companion object is initialised, from two seed-derived shorts.
         */
        @JvmField
        val TAG: String = KeyPairStringDecoder.decode(
            "",
            (MaskSeed.value() xor -29000).toShort(),
            (MaskSeed.value() xor -27519).toShort()
        )
    }
}
