/*
 * When an ErrorAlert arrives, shows the upgrade error dialog on the held activity. The close
 * listener is bound to the activity, and the action listener to the alert.
 */
package app.ui

import com.milevo.payapp.menu.point.card.configuration.password.payment.PointCardConfigurationPaymentPasswordActivity

class PaymentPasswordLambda(
    val activity: PointCardConfigurationPaymentPasswordActivity,
) : (ErrorAlert) -> Unit {
    override fun invoke(alert: ErrorAlert) {
        ErrorDialogHelper.showUpgradeErrorDialog(
            activity = activity,
            closeListener = PaymentPasswordCloseListener(activity),
            listener = ErrorActionListener(alert)
        )
    }
}
