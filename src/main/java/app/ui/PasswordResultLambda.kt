/*
 * Callback for a password request result. It hands the result's code and message, with the
 * activity's current input mode, to the activity's result handler. It then shows the locked state
 * and puts focus back on the password field.
 */
package app.ui

import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonV2PasswordActivity

class PasswordResultLambda(private val activity: PaycoPointCardCommonV2PasswordActivity) : (RequestParams4) -> Unit {
    private fun onPasswordResult(i: Int, vararg os: Any?): Any? {
        // The branch is picked by the call code modulo the runtime dispatch key.
        when (i % (0x586c8949 xor DispatchKey.value())) {
            6663 -> {
                val result = os[0] as RequestParams4
                PaycoPointCardCommonV2PasswordActivity.applyPasswordResult(activity, result.code, result.message, activity.inputMode)
                // The controller may be null, and the safe call then skips the locked display, but
                // focus is still requested on the next line.
                PaycoPointCardCommonV2PasswordActivity.getPasswordController(activity)?.showPasswordLocked()
                activity.requireBinding().passwordInput.requestFocus()
                return Unit
            }

            else -> return null
        }
    }

    override fun invoke(p1: RequestParams4) {
        onPasswordResult(431213, p1)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return onPasswordResult(i, *os)
    }
}
