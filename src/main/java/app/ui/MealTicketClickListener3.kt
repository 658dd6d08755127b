/*
 * Throttled click handler for a meal ticket view. It ignores clicks when there is no ticket,
 * reports a locked ticket to the view's listener, and otherwise reports the ticket as added.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketAbleMergeView

/** detect throttled clicks */
class MealTicketClickListener3(private val view: MealTicketAbleMergeView) :
    ThrottledClickListener() {
    override fun onThrottledClick(v: View?) {
        if (view.mealTicket == null) {
            return
        }

        val listener = view.listener
        // A locked ticket never reaches onTicketAdded while a listener exists; with no listener,
        // neither call is made.
        if (view.mealTicket!!.isLocked()) {
            if (listener != null) {
                listener.onTicketLocked(view.mealTicket)
                return
            }
        }
        if (listener != null) {
            listener.onTicketAdded(view.mealTicket!!)
        }
    }
}
