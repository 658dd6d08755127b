/*
 * Reacts to the payment-password step: on success it starts the anonymous-user point-card issuance
 * result screen with the activity's launcher and payment request.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.anonymoususer.paymentpassword.PaycoPointCardIssuanceAnonymousUserInputPaymentPasswordActivity
import com.milevo.payapp.menu.point.card.issuance.anonymoususer.result.PaycoPointCardIssuanceAnonymousUserIssueResultActivity

class PaymentPasswordResultHandler2(private val activity: PaycoPointCardIssuanceAnonymousUserInputPaymentPasswordActivity) :
    Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        // On false nothing happens, and the user stays on the password screen.
        if (success) {
            PaycoPointCardIssuanceAnonymousUserIssueResultActivity.startIssuance(
                activity,
                activity.passwordResultLauncher,
                activity.paymentRequest
            )
        }
    }
}
