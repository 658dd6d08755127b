/*
 * Feeds a list of meal tickets into a RecyclerView. Every row uses the same MealTicketViewHolder2,
 * inflated from ItemMealTicketBinding. While binding, each ticket's mViewType picks the path.
 * Types Tl and Kl bind together with the adapter's tag, and all other types bind the ticket alone.
 * Callers can replace tickets, callback and tag directly, because the fields are public and
 * exposed to Java.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.model.mealticket.MealTicket
import com.ixdatro.payco.mealticket.type.TICKET_VIEW_TYPE

class MealTicketAdapter(@JvmField val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    var tickets: List<MealTicket>? = ArrayList()
    @JvmField
    var callback: MealTicketCallbacks? = null
    @JvmField
    var tag: String? = null

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // The same holder type is returned whatever viewType is passed, so bindTicket has to tell
        // the ticket kinds apart.
        val holder =
            MealTicketViewHolder2(this, ItemMealTicketBinding.inflate(LayoutInflater.from(context), viewGroup, false))

        return holder
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {

        bindTicket(viewHolder as MealTicketViewHolder2, position)
    }

    fun bindTicket(
        viewHolder: MealTicketViewHolder2,
        position: Int
    ) {
        // -1 is the position RecyclerView reports for an item that has no position. Without this
        // check the list lookup would fail.
        if (position == -1) {
            return
        }
        val ticket = tickets!![position]
        // mViewType must be non-null and must exactly match an enum constant name. Otherwise this
        // line throws.
        when (TICKET_VIEW_TYPE.valueOf(ticket.mViewType!!)) {
            TICKET_VIEW_TYPE.Tl, TICKET_VIEW_TYPE.Kl -> viewHolder.bindWithTag(tag, ticket)
            else -> viewHolder.bindMealTicket(ticket)
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, but bindTicket still expects a non-null list.
        return if (tickets == null) 0 else tickets!!.size
    }

    fun getTickets(): List<MealTicket>? {
        return tickets
    }
}
