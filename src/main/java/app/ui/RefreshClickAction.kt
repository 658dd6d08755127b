/*
 * Supplies one shared function object that accepts a meal ticket and ignores it.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

object RefreshClickAction : Function1<MealTicketInfo, Unit> {
    override fun invoke(it: MealTicketInfo) {
        // No-op handler.
    }
}
