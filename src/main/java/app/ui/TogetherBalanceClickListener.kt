/*
 * Sends a throttled tap on the together-balance view to its listener, as a locked-ticket event or
 * a selected-ticket event depending on the current ticket.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketTogetherBalanceView

class TogetherBalanceClickListener(
    @JvmField
    val view: MealTicketTogetherBalanceView
) : ThrottledClickListener() {

    override fun onThrottledClick(view: View) {
        // When there is no ticket or no listener, the tap is dropped without any effect.
        val currentTicket = this.view.mealTicket
        if (currentTicket != null) {
            if (currentTicket.isLocked()) {
                val listener = this.view.listener
                if (listener != null) {
                    listener.onTicketLocked(currentTicket)
                }
            } else {
                val listener = this.view.listener
                if (listener != null) {
                    listener.onTicketSelected(currentTicket)
                }
            }
        }
    }
}
