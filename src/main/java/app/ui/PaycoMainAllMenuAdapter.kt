/*
 * Feeds a RecyclerView from a mutable list of all-menu entries. onCreateViewHolder inflates an
 * item binding and wraps it in a holder that keeps this adapter, and onBindViewHolder hands that
 * holder the entry at the bound position. The list starts empty, so no rows appear until callers
 * fill menus and notify the adapter.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.main.v5.services.allmenu.data.PaycoMainAllMenu

class PaycoMainAllMenuAdapter(
    val context: Context,
    internal val listener: MenuItemListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var menus: MutableList<PaycoMainAllMenu>

    init {
        this.menus = ArrayList<PaycoMainAllMenu>()
    }

    fun bindItem(holder: AllMenuViewHolder, position: Int) {
        // NO_POSITION is -1 and would break the list lookup, so such binds are skipped.
        if (position == RecyclerView.NO_POSITION) return

        holder.setMenu(this.menus.get(position))
    }

    override fun getItemCount(): Int {
        return menus.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder below only ever builds AllMenuViewHolder.
        bindItem(holder as AllMenuViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemAllMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AllMenuViewHolder(this, binding)
    }

    companion object {
        const val LABEL: String = ""
    }
}
