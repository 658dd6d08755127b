/*
 * Turns a Boolean match result into an authentication retry, sending a new prompt state at the
 * CONFIRM_GET_VKA step.
 */
package app.ui

import com.milevo.payapp.menu.point.card.configuration.password.payment.PointCardConfigurationPaymentPasswordActivity

internal class PaymentPasswordStepListener(
    val activity: PointCardConfigurationPaymentPasswordActivity
) : (Boolean) -> Unit {
    override fun invoke(isMatched: Boolean) {
        PointCardConfigurationPaymentPasswordActivity.getAuthHandler(activity).retryAuth(
            PasswordPromptState().apply {
                stepKind = PasswordStep.StepKindType.CONFIRM_GET_VKA
                message = ""
                // The received flag becomes the prompt's confirmed value, and every other field is
                // fixed.
                confirmed = isMatched
                cancelable = true
                fullScreen = false
                finishOnSuccess = true
            }
        )
    }
}
