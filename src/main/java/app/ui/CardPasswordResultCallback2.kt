/*
 * Handles the result of an activity started from the card password screen. A result other than OK
 * closes that screen. An OK result starts the payment password step, passing the screen itself,
 * its payment key, its payment launcher and its passcode payload.
 */
package app.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.milevo.payapp.menu.point.card.issuance.nameduser.cardpassword.PaycoPointCardIssuanceNamedUserInputCardPasswordActivity
import com.milevo.payapp.menu.point.card.issuance.nameduser.paymentpassword.PaycoPointCardIssuanceNamedUserInputPaymentPasswordActivity

class CardPasswordResultCallback2(val cardPasswordActivity: PaycoPointCardIssuanceNamedUserInputCardPasswordActivity) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Any result code other than RESULT_OK, including a cancel, ends the flow by finishing the
        // card password activity.
        if (result.resultCode != Activity.RESULT_OK) {
            this.cardPasswordActivity.finish()
        } else {
            PaycoPointCardIssuanceNamedUserInputPaymentPasswordActivity.emptyState.launchPaymentPassword(
                cardPasswordActivity,
                this.cardPasswordActivity.paymentKey,
                this.cardPasswordActivity.paymentLauncher,
                this.cardPasswordActivity.passcodePayload
            )
        }
    }
}
