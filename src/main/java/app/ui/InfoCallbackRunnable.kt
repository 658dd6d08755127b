/*
 * Binds one MealTicketInfo to a callback so the call can run later with no arguments.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

class InfoCallbackRunnable(
    private val callback: (MealTicketInfo) -> Unit,
    private val info: MealTicketInfo
) : () -> Unit {

    override fun invoke() {
        callback.invoke(info)
    }
}
