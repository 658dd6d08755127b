package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

object MealTicketInfoValidator22 : (MealTicketInfo) -> Unit {
    override fun invoke(info: MealTicketInfo) {
        // Intentionally does nothing with the given ticket.
    }
}
