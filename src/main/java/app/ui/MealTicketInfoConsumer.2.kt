package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

internal object MealTicketInfoConsumer : Function1<MealTicketInfo, Unit> {
    // Accepts the ticket info and does nothing with it.
    override fun invoke(value: MealTicketInfo) { }
}
