/*
 * When invoked with the confirmed flag, builds a PasswordPromptState for the CONFIRM_GET_VKA step
 * and passes it to the activity's presenter through requestStep.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.anonymoususer.paymentpassword.PaycoPointCardIssuanceAnonymousUserInputPaymentPasswordActivity

class PaymentPasswordSubmitAction(val activity: PaycoPointCardIssuanceAnonymousUserInputPaymentPasswordActivity) : Function1<Boolean, Unit> {
    override fun invoke(confirmed: Boolean) {
        submitPaymentPassword(confirmed)
    }

    private fun submitPaymentPassword(confirmed: Boolean) {
        val data = PasswordPromptState()
        data.stepKind = PasswordStep.StepKindType.CONFIRM_GET_VKA
        // The prompt message comes from decodeWithKey, using two seeds derived from
        // SeedGenerator's cached int.
        val seed1: Short = (SeedGenerator.getCachedInt() xor 0x62af).toShort()
        val seed2: Short = (SeedGenerator.getCachedInt() xor 0x2e32).toShort()
        data.message = decodeWithKey("", seed1, seed2)
        data.confirmed = confirmed
        // The prompt is shown and can be cancelled, but is not yet ready.
        data.visible = true
        data.ready = false
        data.cancelable = true
        PaycoPointCardIssuanceAnonymousUserInputPaymentPasswordActivity.getPresenter(activity).requestStep(data)
    }
}
