package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

object MealTicketInfoValidator19 : (MealTicketInfo) -> Unit {
    override fun invoke(info: MealTicketInfo) {
        // Does nothing with the ticket info
    }
}
