/*
 * Opens the welfare point card password reset screen from the activity reached through three host
 * links. It passes the given string as an intent extra and asks for a result.
 */
package app.ui

import android.content.Intent
import com.milevo.payapp.menu.welfarepoint.card.issuance.register.WelfarePointCardResetPasswordActivity

class ResetPasswordStarter(val host: PointCardRegisterCallback, val extra: String) : () -> Unit {

    override fun invoke() = startResetPassword()

    private fun startResetPassword() {
        val activity = host.host.host
        val intent = Intent(
            activity,
            WelfarePointCardResetPasswordActivity::class.java
        ).apply {
            putExtra(
                StringDecoder.decode(
                    "",
                    (NonceSeed.current() xor 0x742a).toShort(),
                    (NonceSeed.current() xor 0x6896).toShort()
                ),
                extra
            )
        }
        // The result comes back to that activity's onActivityResult with request code 200, which
        // its handler must match.
        activity.startActivityForResult(
            intent,
            200
        )
    }

}
