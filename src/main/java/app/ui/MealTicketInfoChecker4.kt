/*
 * Singleton function object of type (MealTicketInfo) -> Unit that can be passed where a lambda is
 * expected.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

object MealTicketInfoChecker4 : (MealTicketInfo) -> Unit {
    override fun invoke(info: MealTicketInfo) {
        // Intentionally does nothing.
    }
}
