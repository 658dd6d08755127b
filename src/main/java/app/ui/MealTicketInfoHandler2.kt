/*
 * A singleton meal-ticket-info callback that ignores every value it receives.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

object MealTicketInfoHandler2 : (MealTicketInfo) -> Unit {
    override fun invoke(info: MealTicketInfo) {
        // No-op implementation
    }
}
