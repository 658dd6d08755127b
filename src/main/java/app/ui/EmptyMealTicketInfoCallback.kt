package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

internal object EmptyMealTicketInfoCallback : (MealTicketInfo) -> Unit {
    // Ignores the given ticket info.
    override fun invoke(info: MealTicketInfo) {
    }
}
