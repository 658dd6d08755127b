/*
 * Singleton callback for MealTicketInfo values whose invoke takes the info and does nothing with
 * it.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object MealTicketInfoConsumer2 : Lambda<Unit>(1), Function1<MealTicketInfo, Unit> {
    override fun invoke(info: MealTicketInfo) {
    }

    // Routes a call code to the matching member.
    fun dispatch(code: Int, vararg args: Any?): Any? {
        // Remainder 6663 casts args[0] to MealTicketInfo, so an argument of the wrong type throws
        // ClassCastException even though nothing is done with it.
        return when(code % (0x586c8949 xor DispatchKey.get())) {
            6663 -> {
                invoke(args[0] as MealTicketInfo)
            }
            else -> null
        }
    }
}
