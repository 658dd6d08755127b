/*
 * A function object over MealTicketInfo whose invoke passes the ticket to a code-selected branch
 * that only casts it and returns Unit, with no other effect.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

object MealTicketInfoAction2 : (MealTicketInfo) -> Unit {
    private fun checkInfo(code: Int, vararg args: Any?): Any? {
        when (code % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                val info = args[0] as MealTicketInfo
                return Unit
            }
        }
        return null
    }

    override fun invoke(info: MealTicketInfo) {
        checkInfo(758723, info)
    }

    fun dispatch(code: Int, vararg args: Any?): Any? = checkInfo(code, *args)
}
