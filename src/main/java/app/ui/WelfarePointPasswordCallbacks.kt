/*
 * Handles payment-state callbacks for the welfare point password screen: cancel does nothing, and
 * retry clears the entered password and the error message.
 */
package app.ui

import com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonV2PasswordActivity

class WelfarePointPasswordCallbacks(
    private val activity: WelfarePointCardCommonV2PasswordActivity
) : PaymentStateListener {
    override fun onCancel() {
        // noop
    }

    override fun onRetry() {
        activity.resetPasswordInput()
        activity.updateErrorMessage("")
    }
}
