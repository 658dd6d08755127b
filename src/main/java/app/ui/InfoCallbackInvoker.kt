/*
 * Binds a meal ticket info to its callback so it can run without arguments.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

class InfoCallbackInvoker(
    private val callback: (MealTicketInfo) -> Unit,
    private val info: MealTicketInfo,
) : () -> Unit {
    override fun invoke() = callback(info)
}
