package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

class MealTicketInfoAction3: Function1<MealTicketInfo, Unit> {
    override fun invoke(info: MealTicketInfo) {
        // Intentionally does nothing with the ticket info.
    }
}
