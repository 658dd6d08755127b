/*
 * Singleton MealTicketInfo consumer. invoke passes the info to validateInfo, whose matching branch
 * only casts arg1[0] to MealTicketInfo and returns Unit, so an argument of another type fails with
 * ClassCastException there.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

object MealTicketInfoValidator17 : Function1<MealTicketInfo, Unit> {

    override operator fun invoke(info: MealTicketInfo) {
        this.validateInfo(1171143, info)
    }

    private fun validateInfo(arg0: Int, vararg arg1: Any?): Any? {
        return when (arg0.rem(0x586C8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                arg1[0] as MealTicketInfo
                Unit
            }
            else -> null
        }
    }

    fun dispatch(arg0: Int, vararg arg1: Any?): Any? {
        return this.validateInfo(arg0, *arg1)
    }
}
