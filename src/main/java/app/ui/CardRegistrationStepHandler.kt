/*
 * Callback that turns a boolean confirmation into a new password prompt state at the confirm step
 * and hands it to the card registration activity's view model. The state is shown, cancelable and
 * not yet ready.
 */
package app.ui

import com.milevo.payapp.menu.payment.method.card.registration.PaymentMethodCardRegistrationActivity

class CardRegistrationStepHandler(
    private val activity: PaymentMethodCardRegistrationActivity,
) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        // Each call builds a new state object rather than editing one that is already shown.
        val currentInput = PasswordPromptState().apply {
            this.confirmed = confirmed
            this.visible = true
            this.ready = false
            this.cancelable = true
            this.stepKind = PasswordStep.StepKindType.CONFIRM_GET_VKA
        }
        PaymentMethodCardRegistrationActivity.getViewModel(activity).updatePasswordPrompt(currentInput)
    }
}
