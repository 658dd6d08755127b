/*
 * Function object for MealTicketInfo whose invoke ignores its argument.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

class TicketToggleActionF : (MealTicketInfo) -> Unit {
    override fun invoke(ticketInfo: MealTicketInfo) {}
}
