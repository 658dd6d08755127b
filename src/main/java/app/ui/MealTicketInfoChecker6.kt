package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

object MealTicketInfoChecker6 : Function1<MealTicketInfo, Unit> {
    override fun invoke(p1: MealTicketInfo) {
        // Accepts the info and does nothing with it
    }
}
