/*
 * Accepts a MealTicketInfo and ignores it, returning Unit with no side effects.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

object MealTicketInfoConsumer8 : Function1<MealTicketInfo, kotlin.Unit> {
    override fun invoke(it: MealTicketInfo) = Unit
}
