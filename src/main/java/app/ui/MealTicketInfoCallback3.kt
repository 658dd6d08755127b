package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

// No-op callback for a MealTicketInfo
object MealTicketInfoCallback3 : Function1<MealTicketInfo, Unit> {
    override fun invoke(info: MealTicketInfo) {
    }
}
