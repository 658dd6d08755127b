/*
 * Single-argument function object over a MealTicketInfo that returns Unit when the selector
 * reaches the matching case, and null otherwise. It is shared through INSTANCE.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class MealTicketInfoValidator21 : Lambda<Any?>(1), Function1<MealTicketInfo, Any?> {

    // Picks the body by the selector; any other selector yields null.
    private fun handleCall(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0x586c8949 xor DispatchSeed.seedInt())) {
            // Unit only signals completion; the MealTicketInfo passed in args is never inspected.
            6663 -> Unit
            else -> null
        }
    }

    override operator fun invoke(p1: MealTicketInfo): Any? {
        // The fixed selector decides whether callers get Unit or null.
        return handleCall(1037713, p1)
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return handleCall(selector, *args)
    }

    companion object {
        @JvmField
        val INSTANCE = MealTicketInfoValidator21()
    }
}
