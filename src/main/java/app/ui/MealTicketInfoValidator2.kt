/*
 * Accepts a MealTicketInfo and ignores it, serving as a no-op callback.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

object MealTicketInfoValidator2 : (@JvmSuppressWildcards MealTicketInfo) -> Unit {
    override fun invoke(info: MealTicketInfo) {
    }
}
