package app.ui

import com.milevo.payapp.menu.point.card.issuance.anonymoususer.paymentpassword.PaycoPointCardIssuanceAnonymousUserInputPaymentPasswordActivity

/**
 * Callback that, each time it is invoked, gets the activity's presenter through the static
 * accessor and tells it to go to the next step.
 */
class InputPaymentPasswordAction(val activity: PaycoPointCardIssuanceAnonymousUserInputPaymentPasswordActivity) : Function0<Unit> {
    override fun invoke() {
        PaycoPointCardIssuanceAnonymousUserInputPaymentPasswordActivity.getPresenter(activity).navigateNext()
    }
}
