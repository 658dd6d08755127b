/*
 * Takes meal ticket info as a callback argument and ignores it.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

object MealTicketInfoValidator13 : (MealTicketInfo) -> Unit {
    override fun invoke(it: MealTicketInfo) {
        // Intentionally does nothing.
    }
}
