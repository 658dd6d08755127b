/*
 * A no-argument action that hands its stored MealTicketInfo to the onSelected callback when
 * invoked.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

class MealTicketSelectAction(
    private val onSelected: (MealTicketInfo) -> Unit,
    private val ticketInfo: MealTicketInfo,
) : () -> Unit {

    override fun invoke() {
        onSelected(ticketInfo)
    }
}
