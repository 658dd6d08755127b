/*
 * Routes a saved card-info result from the card password screen. A signed result moves on to
 * payment password entry, carrying the entered card password, the activity's payment password
 * launcher and its issuance data. An unsigned result opens sign registration through the
 * activity's own launcher.
 */
package app.ui

import android.content.Intent
import com.milevo.payapp.menu.point.card.issuance.nameduser.cardpassword.PaycoPointCardIssuanceNamedUserInputCardPasswordActivity
import com.milevo.payapp.menu.point.card.issuance.nameduser.paymentpassword.PaycoPointCardIssuanceNamedUserInputPaymentPasswordActivity
import com.milevo.payapp.menu.point.card.issuance.nameduser.sign.PaycoPointCardIssuanceSignRegistrationActivity
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardSaveInfoResult

class CardIssuanceResultHandler(
    private val cardPasswordActivity: PaycoPointCardIssuanceNamedUserInputCardPasswordActivity
) : (PaycoPointCardSaveInfoResult) -> Unit {

    override fun invoke(result: PaycoPointCardSaveInfoResult) {
        // The branch depends only on isSigned(), and both paths start from the same card password
        // activity.
        if (result.isSigned()) {
            PaycoPointCardIssuanceNamedUserInputPaymentPasswordActivity.launchPaymentPassword(
                cardPasswordActivity,
                cardPasswordActivity.cardPassword,
                cardPasswordActivity.paymentPasswordLauncher,
                cardPasswordActivity.issuanceData
            )
        } else {
            cardPasswordActivity.signRegistrationLauncher.launch(
                Intent(cardPasswordActivity, PaycoPointCardIssuanceSignRegistrationActivity::class.java)
            )
        }
    }
}
