package app.ui

import android.view.View
import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketAbleBundleView
import com.milevo.payapp.model.mealticket.MealTicket

/**
 * Click listener that passes the [MealTicketAbleBundleView]'s [MealTicket]
 * to its [MealTicketCallbacks] when both are set.
 */
class MealTicketClickListener8(private val view: MealTicketAbleBundleView) :
    View.OnClickListener {

    override fun onClick(v: View) {
        val ticket: MealTicket? = view.mealTicket
        if (ticket != null) {
            val listener: MealTicketCallbacks? = view.listener
            listener?.onTicketArchived(ticket)
        }
    }
}
