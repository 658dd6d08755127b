/*
 * Stateless consumer that accepts a MealTicketInfo, ignores it and returns Unit.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

object MealTicketInfoConsumer5 : Function1<MealTicketInfo, Unit> {
    override fun invoke(info: MealTicketInfo) {}
}
