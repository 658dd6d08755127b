/*
 * Singleton callback taking a MealTicketInfo, with an empty invoke body.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

object MealTicketInfoValidator6 : Function1<MealTicketInfo, Unit> {
    override fun invoke(mealTicketInfo: MealTicketInfo) {
    }
}
