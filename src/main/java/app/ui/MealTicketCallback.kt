/*
 * Zero-argument callback that passes the stored MealTicketInfo to onResult and returns Unit when
 * its dispatch branch runs, and null otherwise.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class MealTicketCallback(
    val onResult: (MealTicketInfo) -> Unit,
    val info: MealTicketInfo,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = dispatch(892152)

    fun call(id: Int, vararg args: Any?): Any? = dispatch(id, *args)

    private fun dispatch(`_sel`: Int, vararg `_a`: Any?): Any? = when (`_sel` % (0x586c8949.xor(RandomGenerator.nextInt()))) {
        6662 -> {
            onResult.invoke(info)
            Unit
        }
        else -> null
    }
}
