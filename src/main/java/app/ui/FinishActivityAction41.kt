/*
 * Finishes the given ChargeConfirmActivity when invoked. Both invoke and dispatch pass through a
 * private method that acts only when its code, modulo a divisor built at runtime, leaves 6662.
 */
package app.ui

import com.milevo.payapp.menu.point.charge.giftcard.ChargeConfirmActivity

@Suppress("FunctionName", "NOTHING_TO_INLINE")
class FinishActivityAction41(private val activity: ChargeConfirmActivity) : () -> Unit {
    private fun finishActivity(n: Int, vararg args: Any?): Any? {
        when (n % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> {
                activity.finish()
                // Unit is returned after finishing, so dispatch callers can tell the branch ran
                // from the null returned otherwise.
                return Unit
            }
        }
        return null
    }

    override fun invoke() {
        finishActivity(916412)
    }

    fun dispatch(n: Int, vararg args: Any?): Any? = finishActivity(n, *args)
}
