package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

object MealTicketInfoChecker : Function1<MealTicketInfo, Unit> {
    // Accepts the meal ticket without doing anything with it
    override fun invoke(mealTicketInfo: MealTicketInfo) {
    }
}
