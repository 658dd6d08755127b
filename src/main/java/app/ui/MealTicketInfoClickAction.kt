/*
 * Defers a call to onInfoClick with the stored MealTicketInfo until the action is invoked.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

class MealTicketInfoClickAction(
    private val onInfoClick: (MealTicketInfo) -> Unit,
    private val info: MealTicketInfo
) : () -> Unit {
    override fun invoke() {
        onInfoClick(info)
    }
}
