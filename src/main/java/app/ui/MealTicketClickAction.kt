package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

/**
 * Invokes the callback with the captured ticket.
 */
class MealTicketClickAction(
    private val onClick: (MealTicketInfo) -> Unit,
    private val info: MealTicketInfo
) : Function0<Unit> {
    override fun invoke() {
        onClick.invoke(info)
    }
}
