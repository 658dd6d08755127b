/*
 * Provides a MealTicketInfo callback that does nothing with its argument. invoke hands it to
 * dispatchSwitch, which casts it and returns Unit for the matching remainder and null otherwise. A
 * single shared instance is exposed through the companion.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * 전달받은 식권 정보로 아무 동작도 하지 않는 기본 콜백.
 */
class MealTicketInfoConsumerLambda : Lambda<Any?>(1), Function1<MealTicketInfo, Any?> {

    private fun dispatchSwitch(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            // The cast still throws ClassCastException on a non-MealTicketInfo argument, even
            // though the value is unused.
            6663 -> { val mealTicketInfo = os[0] as MealTicketInfo; return Unit }
            else -> return null
        }
    }

    override fun invoke(mealTicketInfo: MealTicketInfo): Any? { return dispatchSwitch(115833, mealTicketInfo) }
    fun dispatchEntry(i: Int, vararg os: Any?) = dispatchSwitch(i, *os)

    companion object {
        // @JvmField exposes instance to Java as a static field with no getter.
        @JvmField
        val instance = MealTicketInfoConsumerLambda()
    }
}
