package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

/**
 * Action that delivers a [MealTicketInfo] to a callback.
 *
 * This class implements [Function0]. On invocation, it passes [mealTicket]
 * to [callback].
 *
 * @property callback Lambda that receives the meal ticket.
 * @property mealTicket The meal ticket model to deliver.
 */
internal class MealTicketSelectAction6(
    private val callback: (MealTicketInfo) -> Unit,
    private val mealTicket: MealTicketInfo
) : Function0<Unit> {

    override fun invoke() {
        callback(mealTicket)
    }
}
