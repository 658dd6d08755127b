/*
 * Defers a callback: invoking this passes the captured MealTicketInfo to callback.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

class MealTicketSelectAction2(
    private val callback: (MealTicketInfo) -> Unit,
    private val info: MealTicketInfo
) : () -> Unit {
    override fun invoke() {
        callback(info)
    }
}
