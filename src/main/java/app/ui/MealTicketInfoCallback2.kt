package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

// No-op handler for meal ticket info
object MealTicketInfoCallback2 : (MealTicketInfo) -> Unit {
    override fun invoke(info: MealTicketInfo) {}
}
