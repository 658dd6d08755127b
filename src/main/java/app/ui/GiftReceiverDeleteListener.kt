/*
 * Click handler for a gift receiver row that removes that row from the adapter's list, refreshes
 * the list, and then reports the removed person through the adapter's onRemoveItem callback.
 */
package app.ui

import android.view.View
import com.milevo.payapp.model.giftshop.GiftReceiverPerson

class GiftReceiverDeleteListener constructor(adapter: GiftReceiverAdapter, viewHolder: GiftReceiverViewHolder2) : View.OnClickListener {

    val adapter: GiftReceiverAdapter
    val holder: GiftReceiverViewHolder2

    override fun onClick(view: View?) {
        // The holder's adapterPosition is read before anything else changes, so it still points at
        // the clicked row.
        adapter.items.removeAt(holder.adapterPosition)
        adapter.notifyDataSetChanged()
        val person: GiftReceiverPerson? = holder.person
        if (person != null) {
            adapter.onRemoveItem.invoke(person)
        }
    }

    init {
        this.adapter = adapter;
        this.holder = viewHolder;
    }
}
