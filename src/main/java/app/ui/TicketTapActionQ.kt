/*
 * Function object for a meal-ticket action that casts its argument to MealTicketInfo and returns
 * Unit when its id matches.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

object TicketTapActionQ : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return dispatch(55183, p1)
    }

    /**
     * Any remainder other than 6663 yields null without touching the argument.
     */
    fun dispatch(iD: Int, vararg p: Any?): Any? {
        return when (iD % (0x586c8949 xor DispatchSeed.value())) {
            6663 -> {
                val info = p[0] as MealTicketInfo
                Unit
            }
            else -> null
        }
    }
}
