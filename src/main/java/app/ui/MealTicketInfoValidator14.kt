package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

object MealTicketInfoValidator : (MealTicketInfo) -> Unit {
    override fun invoke(info: MealTicketInfo) {
        // No action for the given ticket.
    }
}
