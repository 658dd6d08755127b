/*
 * Handles throttled clicks on a meal ticket balance view by telling its listener whether the
 * ticket is locked or selectable.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketBalanceView

class MealTicketBalanceClick(
    private val balanceView: MealTicketBalanceView
) : ThrottledClickListener() {

    override fun onThrottledClick(v: View) {
        // A null ticket or a null listener means the click does nothing.
        balanceView.mealTicket?.let { ticket ->
            if (ticket.isLocked()) {
                balanceView.listener?.onTicketLocked(balanceView.mealTicket)
            } else {
                balanceView.listener?.onTicketSelected(balanceView.mealTicket)
            }
        }
    }


}
