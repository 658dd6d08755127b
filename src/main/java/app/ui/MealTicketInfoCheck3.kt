package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

/**
 * Ignores the given meal ticket info.
 */
internal object MealTicketInfoCheck3 : Function1<MealTicketInfo, Unit> {
    override fun invoke(value: MealTicketInfo) {
    }
}
