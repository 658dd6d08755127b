package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

// Accepts a meal ticket and does nothing with it.
object MealTicketInfoNullCheck2 : (MealTicketInfo) -> Unit {
    override fun invoke(mealTicketInfo: MealTicketInfo) = Unit
}
