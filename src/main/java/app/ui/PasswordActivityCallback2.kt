/*
 * Forwards payment-state events to the password activity through one handler that is keyed by an
 * integer code. The branch labelled 11483 empties the password input and then clears the message
 * with an empty string. Every other branch returns null with no effect.
 */
package app.ui

import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonV2PasswordActivity

class PasswordActivityCallback2(
    private val activity: PaycoPointCardCommonV2PasswordActivity
) : PaymentStateListener {

    // The branch is picked by the call code modulo the runtime key.
    private fun dispatchCallback(i: Int, vararg p: Any): Any? {
        return when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            11483 -> {
                activity.clearPasswordInput()
                activity.setPasswordMessage("")
                null
            }
            9640 -> null
            else -> null
        }
    }

    override fun onCancel() {
        dispatchCallback(1198380)
    }

    override fun dispatch(i: Int, vararg p: Any): Any? = dispatchCallback(i, *p)

    override fun onRetry() {
        dispatchCallback(11483)
    }
}
