package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

object MealTicketNullCheck : (MealTicketInfo) -> Unit {
    override fun invoke(info: MealTicketInfo) {
        dispatch(964933, info)
    }

    fun callById(id: Int, vararg args: Any?): Any? {
        return dispatch(id, *args)
    }

    // Routes an entry id to its branch; the divisor is read from DispatchSeed at runtime.
    private fun dispatch(id: Int, vararg args: Any?): Any? {
        when (id % (0x586c8949 xor DispatchSeed.value())) {
            6663 -> {
                // Only rejects a null ticket.
                args[0] as MealTicketInfo
                return Unit
            }

            else -> {
                return null
            }
        }
    }
}
