package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

object MealTicketInfoChecker7 : (MealTicketInfo) -> Unit {
    override fun invoke(info: MealTicketInfo) {
        // Nothing to do with the ticket info
    }
}
