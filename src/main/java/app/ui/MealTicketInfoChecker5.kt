package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

/** No-op callback for a meal ticket info. */
object MealTicketInfoChecker5: (MealTicketInfo) -> Unit {
    override fun invoke(it: MealTicketInfo) {
    }
}
