/*
 * No-argument callback for the password activity. When its dispatch branch matches, it resets the
 * activity's state and then clears its input text, returning Unit; any other remainder returns
 * null.
 */
package app.ui

import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonV2PasswordActivity
import kotlin.jvm.internal.Lambda

class PasswordActivityCallback(val activity: PaycoPointCardCommonV2PasswordActivity) : Lambda<Any?>(
    0
), Function0<Any?> {
    private fun dispatch2(i: Int, vararg os: Any?): Any? {
        return when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> {
                this.activity.resetState()
                this.activity.setInputText("")
                Unit
            }
            else -> return null
        }
    }

    override fun invoke(): Any? = dispatch2(467602)

    fun dispatch(i: Int, vararg os: Any?): Any? = dispatch2(i, *os)
}
