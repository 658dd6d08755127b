/*
 * Binds one meal ticket to a selection callback, so the callback can later run without arguments.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

class MealTicketCallbackLambda(
    private val onSelected: (MealTicketInfo) -> Unit,
    private val info: MealTicketInfo
) : () -> Unit {
    override fun invoke() {
        onSelected(info)
    }
}
