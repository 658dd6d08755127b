/*
 * Binds a MealTicketInfo to a callback so it can be passed as a no-argument action; invoking it
 * calls onConfirm with the stored info when the code selects 6662.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

class MealTicketInfoAction(
    @JvmField val onConfirm: (MealTicketInfo) -> Unit,
    @JvmField val info: MealTicketInfo
) : () -> Unit {
    override fun invoke() {
        handleInvoke(1061972)
    }

    private fun handleInvoke(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor SwitchSeed.value())) {
            6662 -> {
                onConfirm(info)
                return Unit
            }
            else -> return null
        }
    }

    fun call(i: Int, vararg os: Any?): Any? = handleInvoke(i, *os)
}
