package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

object MealTicketInfoNullCheck : Function1<MealTicketInfo, Unit> {
    override fun invoke(ticketInfo: MealTicketInfo) {
        // Accepts the ticket info and does nothing with it.
    }
}
