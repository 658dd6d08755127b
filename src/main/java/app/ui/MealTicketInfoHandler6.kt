/*
 * One-argument function object that takes a MealTicketInfo and returns Unit for remainder 6663, or
 * null for other codes. It holds no state, so INSTANCE serves as a shared instance.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo
import kotlin.jvm.internal.Lambda

class MealTicketInfoHandler6 : Lambda<Any?>(1), Function1<Any?, Any?> {
    private fun dispatchMealInfo(code: Int, vararg args: Any?): Any? {
        return when (code % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                // The cast is the only work done, so any argument that is not a MealTicketInfo
                // throws here.
                val mealTicketInfo = args[0] as MealTicketInfo
                Unit
            }
            else -> null
        }
    }

    override fun invoke(info: Any?): Any? = dispatchMealInfo(394823, info)

    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchMealInfo(code, *args)

    companion object {
        @JvmField
        val INSTANCE = MealTicketInfoHandler6()
    }
}
