/*
 * A callback over MealTicketInfo, kept as a singleton. invoke passes the info to validate, whose
 * matching case returns Unit without touching it, and invoke discards that result.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

class MealTicketInfoChecker3 : Function1<MealTicketInfo, kotlin.Unit> {
    companion object {
        @JvmField
        val instance: MealTicketInfoChecker3 = MealTicketInfoChecker3()
    }

    fun dispatch(methodId: Int, vararg args: Any): Any? {
        return validate(methodId, *args)
    }

    override fun invoke(info: MealTicketInfo) {
        validate(1110493, info)
    }

    private fun validate(methodId: Int, vararg args: Any): Any? {
        when (methodId % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                val info: MealTicketInfo = args[0] as MealTicketInfo
                return kotlin.Unit
            }
        }
        return null
    }

}
