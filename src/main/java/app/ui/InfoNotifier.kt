/*
 * Wraps a stored callback and meal ticket info as a no-argument function that hands the info to
 * the callback when invoked.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

class InfoNotifier(
        val callback: (MealTicketInfo) -> Unit, val info: MealTicketInfo) :
    () -> Unit {

    private fun notifyInfo(tag: Int, vararg args: Any?): Any? {
        // Operations are selected by the tag's remainder modulo 12130.
        if (tag % 12130 != 6662) {
            return null
        }
        callback.invoke(info)
        return Unit
    }

    override fun invoke() {
        // 419082 leaves remainder 6662 modulo 12130, so invoking always runs the callback.
        notifyInfo(419082)
    }

    fun dispatch(op: Int, vararg args: Any?): Any? = notifyInfo(op, *args)
}
