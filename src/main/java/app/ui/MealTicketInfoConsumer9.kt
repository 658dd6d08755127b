package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

object MealTicketInfoConsumer9 :(MealTicketInfo) -> Unit{
    // Accepts the ticket info without any further action.
    private fun consume(vararg args: Any?): Any? {
        return Unit
    }

    override fun invoke(info: MealTicketInfo) {
        consume(info)
    }
}
