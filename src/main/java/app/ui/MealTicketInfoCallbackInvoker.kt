/*
 * Binds a MealTicketInfo to a callback, so each later invoke calls callback(info).
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

internal class MealTicketInfoCallbackInvoker(
    private val callback: (MealTicketInfo) -> Unit,
    private val info: MealTicketInfo,
) : Function0<Unit> {
    override fun invoke() {
        callback(info)
    }
}
