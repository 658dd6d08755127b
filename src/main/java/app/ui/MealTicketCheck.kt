package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

/**
 * Takes a MealTicketInfo and does nothing with it.
 */
object MealTicketCheck : (MealTicketInfo) -> Unit {
    override operator fun invoke(mealTicketInfo: MealTicketInfo) { Unit }
}
