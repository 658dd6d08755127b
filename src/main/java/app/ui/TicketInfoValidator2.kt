package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

internal class TicketInfoValidator2 : (MealTicketInfo) -> Unit {

    override fun invoke(info: MealTicketInfo) {
        // No action is taken for the ticket info.
    }
}
