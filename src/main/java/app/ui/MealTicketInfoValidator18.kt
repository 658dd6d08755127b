/*
 * A function object that accepts a MealTicketInfo and ignores it.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

object MealTicketInfoValidator18 : (MealTicketInfo) -> Unit {

    override fun invoke(mealTicketInfo: MealTicketInfo) {
        // no-op
    }
}
