/*
 * A single shared instance that takes meal ticket info and discards it.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

object MealTicketInfoConsumer11 : (MealTicketInfo) -> Unit {
    // No-op listener.
    override fun invoke(info: MealTicketInfo) {
    }
}
