package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

object MealTicketInfoHandler8: (MealTicketInfo) -> Unit {
    override fun invoke(mealTicketInfo: MealTicketInfo) {
        // Intentionally ignores the ticket info.
    }
}
