/*
 * Accepts a MealTicketInfo through invoke or dispatch and routes it by reduced operation code; the
 * matching branch does nothing with the info beyond returning Unit.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

object MealTicketValidator4 : (MealTicketInfo) -> Unit {
    private fun validateInfo(code: Int, vararg args: Any?): Any? {
        when (code % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                val info = args[0] as MealTicketInfo
                // Unit is returned on a match and null otherwise, so dispatch callers can tell
                // whether the branch was hit.
                return Unit
            }

            else -> return null
        }
    }

    override fun invoke(info: MealTicketInfo) {
        validateInfo(904283, info)
    }

    fun dispatch(code: Int, vararg args: Any?): Any? = validateInfo(code, *args)
}
