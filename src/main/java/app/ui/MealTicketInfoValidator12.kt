/*
 * A meal-ticket callback that ignores its argument and does nothing.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

object MealTicketInfoValidator12 : (MealTicketInfo) -> Unit {
    override fun invoke(mealTicketInfo: MealTicketInfo) {
        // No-op
    }
}
