package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

object TicketTapActionW : Function1<MealTicketInfo, Unit> {
    override fun invoke(info: MealTicketInfo) {
        // Does nothing with the tapped ticket.
    }
}
