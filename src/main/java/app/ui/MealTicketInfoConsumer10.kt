/*
 * Function object that takes a MealTicketInfo, casts it inside dispatch and returns either Unit or
 * null.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

class MealTicketInfoConsumer10 : (MealTicketInfo) -> Any? {

    override fun invoke(mealTicketInfo: MealTicketInfo): Any? = dispatch(370563, mealTicketInfo)

    fun dispatch(code: Int, vararg args: Any?): Any? {
        // The branch is picked by the remainder of code divided by a key-derived divisor, and any
        // unmatched remainder returns null.
        return when (code % (0x586c8949 xor DispatchKey.value())) {
            6663 -> {
                // The ticket info is only required, not used.
                args[0] as MealTicketInfo
                Unit
            }
            else -> null
        }
    }
}
