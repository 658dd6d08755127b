/*
 * Handles an activity result for the login screen. On result code 49 it reads a string extra from
 * the returned intent and passes it, together with the request id taken from the callback, to the
 * activity's login manager. Any other code is ignored.
 */
package app.ui

import androidx.activity.result.ActivityResult
import com.ixdatro.payco.login.ui.PaycoSimpleLoginActivity

class LoginResultHandler2(
    @JvmField val activity: PaycoSimpleLoginActivity,
    @JvmField val callback: IResultCallback,
) : (ActivityResult) -> Unit {

    override fun invoke(result: ActivityResult) {
        if (result.resultCode == 49) {
            // This is null when the result has no intent or the extra is absent, and it is passed
            // on as is.
            val resultJson = result.data?.getStringExtra(
                CharObfuscator.decode(
                    "",
                    (PrimarySeed.value() xor 0xfffff121.toInt()).toShort(),
                    (PrimarySeed.value() xor -14605).toShort(),
                )
            )

            val loginManager = PaycoSimpleLoginActivity.loginManager(activity)
            // The cast requires callback to be a ResultCallbackImpl; any other implementation
            // throws ClassCastException here.
            loginManager.onLoginResult((callback as ResultCallbackImpl).request.id, resultJson)
        }
    }
}
