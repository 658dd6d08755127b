/*
 * Binds one MealTicketInfo to a handler so it can be run later as a no-argument callback, which
 * passes the stored info to the handler and returns Unit.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo
import kotlin.jvm.internal.Lambda

class MealTicketInfoAction9(@JvmField val action: (MealTicketInfo) -> Unit, @JvmField val info: MealTicketInfo) : Lambda<Any?>(0), Function0<Any?> {
    private fun runAction(n: Int, vararg os: Any?): Any? = when(n % (MersenneRandom.nextInt() xor 0x586c8949)){
        6662 -> Unit.also { action(info) }
        else -> null
    }
    override fun invoke(): Any? = runAction(916412)
    fun invokeDispatch(n: Int, vararg os: Any?): Any? = runAction(n, *os)
}
