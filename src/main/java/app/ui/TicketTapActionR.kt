/*
 * Meal-ticket tap handler that ignores the ticket it is given.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

object TicketTapActionR : Function1<MealTicketInfo, Unit> {
    override fun invoke(mealTicketInfo: MealTicketInfo) {
        // 아무 동작도 하지 않음
    }
}
