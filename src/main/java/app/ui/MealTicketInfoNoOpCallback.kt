package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

object MealTicketInfoNoOpCallback : (MealTicketInfo) -> Unit {
    override fun invoke(info: MealTicketInfo) {
        // Nothing to do for the given info.
    }
}
