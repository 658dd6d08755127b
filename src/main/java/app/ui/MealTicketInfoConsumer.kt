package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

object MealTicketInfoConsumer {
    // Accepts the ticket info without acting on it.
    fun consume(info: MealTicketInfo) {}
}
