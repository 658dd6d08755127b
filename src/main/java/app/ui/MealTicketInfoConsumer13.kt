/*
 * A function object that takes a MealTicketInfo and ignores it.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

object MealTicketInfoConsumer13 : (MealTicketInfo) -> Unit {
    override fun invoke(mealTicketInfo: MealTicketInfo) {
    }
}
