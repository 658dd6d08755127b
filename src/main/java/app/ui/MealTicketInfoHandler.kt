/*
 * Accepts meal ticket info and does nothing with it.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

object MealTicketInfoHandler : Function1<MealTicketInfo, Unit> {
    override fun invoke(info: MealTicketInfo) {
    }
}
