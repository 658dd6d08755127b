/*
 * Wraps a confirm handler and one MealTicketInfo into a no-argument callback.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

class MealTicketInfoCallback(
    private val onConfirm: (MealTicketInfo) -> Unit,
    private val info: MealTicketInfo
) : () -> Unit {
    override fun invoke() = onConfirm(info)
}
