/*
 * Binds a MealTicketInfo to a handler and returns a no-argument function that passes that ticket
 * to the handler when invoked.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

class MealTicketClickAction2(
    private val onAction: (MealTicketInfo) -> Unit,
    private val ticketInfo: MealTicketInfo
) : () -> Unit {

    override fun invoke() {
        onAction(ticketInfo)
    }
}
