package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

internal object MealTicketInfoValidator11 : Function1<MealTicketInfo, Unit> {
    // The ticket info is accepted without further handling.
    override operator fun invoke(info: MealTicketInfo): Unit {
    }

    // Routes a selector code (taken modulo 12130) to the matching member.
    fun dispatch(key: Int, vararg args: Any?): Any? {
        return when (key % 12130) {
            6663 -> invoke(args[0] as MealTicketInfo)
            else -> null
        }
    }
}
