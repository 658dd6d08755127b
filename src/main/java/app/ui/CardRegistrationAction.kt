/*
 * Runs as a no-argument callback that starts the reset password screen for a result, passing the
 * auth URL as an extra. A RegistrationResultHandler bound to the same registration activity
 * receives the outcome.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import com.milevo.payapp.menu.point.card.issuance.anonymoususer.registration.PaycoPointCardIssuanceAnonymousUserCardRegistrationActivity
import com.milevo.payapp.menu.point.card.issuance.anonymoususer.registration.PaycoPointCardIssuanceAnonymousUserResetPasswordActivity

// Opens the reset password screen and forwards its result to the registration screen.
class CardRegistrationAction(
    private val activity: PaycoPointCardIssuanceAnonymousUserCardRegistrationActivity,
    private val info: AuthResultInfo,
) : () -> Unit {

    override fun invoke() {
        openResetPassword()
    }

    fun openResetPassword() {
        val intent = Intent(
            activity as Activity,
            PaycoPointCardIssuanceAnonymousUserResetPasswordActivity::class.java,
        )
        // A null authUrl is replaced by an empty string, so the extra is always set as a String.
        intent.putExtra(
            "",
            info.authUrl ?: "",
        )
        IntentResultLauncher.launchForResult(
            activity as ComponentActivity,
            intent,
            RegistrationResultHandler(activity),
        )
    }
}
