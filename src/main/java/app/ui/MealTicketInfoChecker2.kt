/*
 * Singleton callback taking a MealTicketInfo; invoking it does nothing.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

object MealTicketInfoChecker2 : Function1<MealTicketInfo, Unit> {
 override fun invoke(p1: MealTicketInfo) {
    }
}
