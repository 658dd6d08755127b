/*
 * A callback that shows a ConfirmRequest's message in an alert on the registration activity, using
 * an empty string when the message is null. CardRegistrationExitAction is passed as the dialog's
 * listener.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.anonymoususer.registration.PaycoPointCardIssuanceAnonymousUserCardRegistrationActivity

internal class PaycoCardRegistrationErrorHandler(
    private val activity: PaycoPointCardIssuanceAnonymousUserCardRegistrationActivity
) : (ConfirmRequest) -> Unit {

    override fun invoke(message: ConfirmRequest) {
        PaycoAlertDialog.showWithListener(
            activity,
            message.message ?: "",
            null,
            false,
            null,
            null,
            CardRegistrationExitAction(message, activity)
        )
    }
}
