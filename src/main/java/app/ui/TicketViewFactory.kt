/*
 * Static factory that builds a MealTicketView from a context, a ticket view type and callbacks.
 * @JvmStatic lets Java call create directly on the class, and DEFAULT_VALUE is the constant 0.
 */
package app.ui

import android.content.Context
import com.ixdatro.payco.mealticket.type.TICKET_VIEW_TYPE

class TicketViewFactory {
    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun create(context: Context, ticketViewType: TICKET_VIEW_TYPE, callback: MealTicketCallbacks): MealTicketView {
            return MealTicketView(context, ticketViewType, callback)
        }
    }
}
