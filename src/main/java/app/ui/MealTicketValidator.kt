package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

/**
 * Capture-less callback for a meal ticket item that takes no action.
 */
internal class MealTicketValidator : (MealTicketInfo) -> Unit {
    override fun invoke(info: MealTicketInfo) {
    }

    fun dispatch(code: Int, vararg args: Any?): Any? =
        when (code % (0x586c8949 xor KeyRoot.value())) {
            6663 -> invoke(args[0] as MealTicketInfo)
            else -> null
        }

    /** Shared instance. */
    companion object {
        @JvmField val INSTANCE = MealTicketValidator()
    }
}
