/*
 * Reacts to a Boolean login outcome for the simple-login activity. Success sets the network error
 * flag on it as a LoginCoreActivity, and failure dismisses its progress indicator. This happens
 * only in the 6663 branch of a remainder check against a divisor built at runtime.
 */
package app.ui

import com.ixdatro.payco.login.core.LoginCoreActivity
import com.ixdatro.payco.login.ui.PaycoSimpleLoginActivity

class LoginResultHandler4(private val activity: PaycoSimpleLoginActivity) : (Boolean) -> Unit {
    private fun handleLoginResult(n: Int, vararg args: Any?): Any? {
        when (n % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                // args[0] must be a Boolean. Unit comes back when the result is handled and null
                // otherwise.
                val isSuccess = args[0] as Boolean
                if (isSuccess) {
                    (activity as LoginCoreActivity).setNetworkErrorFlag()
                } else {
                    activity.dismissProgress()
                }
                return Unit
            }
        }
        return null
    }

    override fun invoke(isSuccess: Boolean) {
        handleLoginResult(1134753, isSuccess)
    }

    fun dispatch(n: Int, vararg args: Any?): Any? = handleLoginResult(n, *args)
}
