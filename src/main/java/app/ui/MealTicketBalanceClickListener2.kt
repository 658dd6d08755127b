/*
 * Routes a throttled click on the balance view to the listener's locked or selected callback for
 * the view's ticket.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketUseBalanceView

class MealTicketBalanceClickListener2(
    private val view: MealTicketUseBalanceView
) : ThrottledClickListener() {
    override fun onThrottledClick(v: View) {
        // Nothing happens while the view has no ticket.
        val ticket = view.mealTicket ?: return
        if (ticket.isLocked()) {
            view.listener?.onTicketLocked(ticket)
        } else {
            view.listener?.onTicketSelected(ticket)
        }
    }
}
