/*
 * One-argument function over MealTicketInfo, shared through INSTANCE. Its matching case only casts
 * the argument and returns Unit, so calling it has no further effect.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class MealTicketInfoConsumer6 : Lambda<Unit>(1), Function1<MealTicketInfo, Unit> {

    override fun invoke(p1: MealTicketInfo) {
        dispatchInvoke(564643, p1)
    }

    private fun dispatchInvoke(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                // The cast checks the argument's type, but its value is not used.
                args[0] as MealTicketInfo
                Unit
            }
            else -> null
        } as Any?
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return dispatchInvoke(selector, *args)
    }

    companion object {
        @JvmField
        val INSTANCE = MealTicketInfoConsumer6()
    }
}
