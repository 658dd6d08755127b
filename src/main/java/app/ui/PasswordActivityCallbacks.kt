/*
 * Payment-state callbacks for the password activity: retry resets its state and clears the input
 * text, and cancel does nothing.
 */
package app.ui

import com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonV2PasswordActivity

class PasswordActivityCallbacks(
    private val activity: WelfarePointCardCommonV2PasswordActivity
) : PaymentStateListener {
    override fun onRetry() {
        with(activity) {
            resetState()
            setInputText("")
        }
    }

    override fun onCancel() {
    }
}
