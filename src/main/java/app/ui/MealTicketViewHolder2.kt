/*
 * Hosts one meal-ticket row inside the binding's root, filled with a single ticket view that
 * MealTicketViewFactory builds from the ticket's view type. Both bind methods follow the same
 * steps: clear the old child, record the ticket, and build a view with the adapter's context and
 * callback. If the factory returns null, they stop early and leave the row empty. bindWithTag also
 * sends its payload to the balance views before the ticket is set.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketMasterBalanceView
import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketTogetherBalanceView
import com.milevo.payapp.model.mealticket.MealTicket

class MealTicketViewHolder2(
    val adapterContext: MealTicketAdapter,
    val binding: ItemMealTicketBinding
) : RecyclerView.ViewHolder(binding.root) {
    var mealTicket: MealTicket? = null
        private set

    fun bindMealTicket(ticket: MealTicket) {
        // Clearing first keeps exactly one ticket view in the row when a recycled holder is bound
        // again.
        if (binding.root.childCount > 0) {
            binding.root.removeAllViews()
        }
        mealTicket = ticket

        val mealTicketView = MealTicketViewFactory.createTicketView(
            adapterContext.context,
            mealTicket!!.getTicketViewType(),
            adapterContext.callback
        )

        // With no view, the row stays empty, and the adapter's callback, if there is one, receives
        // onListCleared.
        if (mealTicketView == null) {
            adapterContext.callback?.onListCleared()
            return
        }
        mealTicketView.setMealTicket(ticket)

        binding.root.addView(mealTicketView as View)

    }

    fun bindWithTag(payLoads: String?, ticket: MealTicket) {
        if (binding.root.childCount > 0) {
            binding.root.removeAllViews()
        }
        mealTicket = ticket

        val mealTicketView = MealTicketViewFactory.createTicketView(
            adapterContext.context,
            mealTicket!!.getTicketViewType(),
            adapterContext.callback
        )

        if (mealTicketView == null) {
            adapterContext.callback?.onListCleared()
            return
        }

        // Both balance view kinds get the payload as an employee number, which may be null, and
        // stop loading; other views only receive the ticket.
        if(mealTicketView is MealTicketTogetherBalanceView){
            mealTicketView.setEmployeeNo(payLoads)
            mealTicketView.hideLoading()
        }
        else if(mealTicketView is MealTicketMasterBalanceView){
            mealTicketView.setEmployeeNo(payLoads)
            mealTicketView.hideLoading()
        }

        mealTicketView.setMealTicket(ticket)
        binding.root.addView(mealTicketView as View)
    }
}
