/*
 * Hands a received BaseResponse, together with the stored logout activity, to
 * PaycoLogoutActivity.showLogoutDialog. This runs only when the fixed selector's remainder in
 * runAction equals 6663; other remainders return null.
 */
package app.ui

import com.ixdatro.payco.login.ui.PaycoLogoutActivity

class LogoutLambda(
    val activity: PaycoLogoutActivity
) : (BaseResponse) -> Unit {
    override fun invoke(response: BaseResponse) {
        runAction(103703, response)
    }

    // The branch is picked from the selector modulo a key resolved at runtime
    private fun runAction(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                // The cast throws if the first argument is not a BaseResponse.
                val response = args[0] as BaseResponse
                PaycoLogoutActivity.showLogoutDialog(activity, response)
                Unit
            }
            else -> null
        }
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? = runAction(selector, *args)
}
