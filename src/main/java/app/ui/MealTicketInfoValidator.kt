/*
 * Function object that takes meal ticket info and performs no action.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

internal object MealTicketInfoValidator : (MealTicketInfo) -> Unit {
    override fun invoke(mealTicketInfo: MealTicketInfo) {
    }
}
