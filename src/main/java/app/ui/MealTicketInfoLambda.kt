/*
 * Shared no-op callback that accepts a MealTicketInfo and ignores it.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

object MealTicketInfoLambda : Function1<MealTicketInfo, Unit> {
    override fun invoke(mealTicketInfo: MealTicketInfo) {
        // Intentionally does nothing.
    }
}
