/*
 * Callback for MealTicketInfo that ignores its argument and does nothing.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

object MealTicketInfoNoOpAction : (MealTicketInfo) -> Unit {
    override fun invoke(info: MealTicketInfo) { Unit }
}
