/*
 * Routes a throttled click on the balance view to the view's listener, reporting the bound ticket
 * as either locked or selected.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketDeliverableBalanceView

internal class DeliverableBalanceClickListener(@JvmField val view: MealTicketDeliverableBalanceView) :
    ThrottledClickListener() {
    override fun onThrottledClick(v: View) {
        // When no ticket is bound the click is ignored, and a null listener makes both branches do
        // nothing.
        view.ticket?.let { ticket ->
            if (ticket.isLocked()) {
                view.listener?.onTicketLocked(ticket)
            } else {
                view.listener?.onTicketSelected(ticket)
            }
        }
    }
}
