/*
 * Singleton callback that accepts a meal ticket info and does nothing with it.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

object TicketInfoValidator : (MealTicketInfo) -> Unit {
    override fun invoke(info: MealTicketInfo) {
        // No-op callback
    }
}
