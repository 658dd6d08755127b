/*
 * Throttled click handler for a meal ticket cancel view. It reads the view's current ticket and
 * reports it to the view's listener as locked or as refunded.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketCancelBundleView

class MealTicketCancelBundleHandler(
    val view: MealTicketCancelBundleView
) : ThrottledClickListener() {

    private fun dispatchCancelBundle(clickedView: View?) {
        val ticket = this.view.ticket
        // Nothing happens when the view holds no ticket, and the listener call is skipped when no
        // listener is set.
        if (ticket != null) {
            val listener = this.view.listener
            if (ticket.isLocked()) {
                listener?.onTicketLocked(this.view.ticket)
            } else {
                listener?.onTicketRefunded(ticket)
            }
        }
    }

    override fun onThrottledClick(view: View?) {
        dispatchCancelBundle(view)
    }
}
