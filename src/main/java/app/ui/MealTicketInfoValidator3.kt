package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

object MealTicketInfoValidator3 : (MealTicketInfo) -> Unit {

    override fun invoke(info: MealTicketInfo) {
        // Accepts the item without any further action.
    }
}
