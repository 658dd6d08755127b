package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

object MealTicketInfoConsumer : Function1<MealTicketInfo, Unit> {
    // Accepts the ticket info without acting on it.
    fun consume(info: MealTicketInfo) {}

    override fun invoke(value: MealTicketInfo) { }
}
