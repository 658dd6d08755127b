/*
 * Maps payment-callback events onto the password activity. Closing finishes it, a status change
 * goes to its event tracker with a null status sent as empty text, and payment results are
 * ignored.
 */
package app.ui

import com.milevo.payapp.menu.point.card.configuration.password.payment.PointCardConfigurationPaymentPasswordActivity

/**
 * Callback for the point card configuration payment password flow.
 */
class PointCardPasswordCallback6(
    val activity: PointCardConfigurationPaymentPasswordActivity
) : PaymentCallback5 {

    override fun onClose() {
        activity.finish()
    }

    override fun onStatusChanged(status: String?, timestamp: Long) {
        activity.eventTracker.sendEvent("", "", (status.orEmpty()), timestamp)
    }

    override fun onPaymentResult(code: String?, message: String?, detail: String?, time: Long) {}
}
