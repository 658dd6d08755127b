/*
 * A meal-ticket long-press handler that ignores the ticket it receives.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

object TicketLongPressActionD : (MealTicketInfo) -> Unit {
    // Intentionally does nothing.
    override fun invoke(info: MealTicketInfo) {
    }
}
