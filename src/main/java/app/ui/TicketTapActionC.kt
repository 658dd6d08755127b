/*
 * Provides a single shared meal-ticket callback that ignores the ticket it receives and does
 * nothing.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

object TicketTapActionC : (MealTicketInfo) -> Unit {
    override fun invoke(ticket: MealTicketInfo) = Unit
}
