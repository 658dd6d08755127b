/*
 * Supplies a PasswordBinding for the password activity. Both invoke and call go through
 * dispatchInflate, which inflates the binding for the matching remainder.
 */
package app.ui

import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonV2PasswordActivity
import kotlin.jvm.internal.Lambda

class PasswordViewInflater(@JvmField val activity: PaycoPointCardCommonV2PasswordActivity) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = dispatchInflate(79442)

    fun call(code: Int, vararg args: Any?): Any? = dispatchInflate(code, *args)

    // The branch is chosen by the code modulo a divisor computed at runtime.
    private fun dispatchInflate(code: Int, vararg args: Any?): Any? =
        when (code % (0x586c8949 xor P32RuntimeSwapper.nextInt())) {
            // Each call inflates a new binding from the activity's layoutInflater, and other
            // remainders return null.
            6662 -> {
                PasswordBinding.inflate(activity.layoutInflater)
            }
            else -> null
        }
}
