/*
 * Serves as a MealTicketInfo callback that ignores its argument. invoke passes a fixed constant to
 * invokeCase, which returns Unit for remainder 6663 and null otherwise, and invoke discards either
 * result.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

object MealTicketInfoConsumer3 : (MealTicketInfo) -> Unit {
    override fun invoke(p1: MealTicketInfo) {
        invokeCase(601033, p1)
    }

    private fun invokeCase(caseValue: Int, vararg args: Any?): Any? {
        when (caseValue % (0x586c8949 xor DispatchSeed.current())) {
            6663 -> {
                return Unit
            }
        }
        return null
    }

    fun dispatch(caseNum: Int, vararg args: Any?): Any? {
        return invokeCase(caseNum, *args)
    }
}
