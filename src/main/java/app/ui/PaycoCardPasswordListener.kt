/*
 * Handles keypad callbacks for the point card password screen: retry clears the typed password and
 * the message, while cancel does nothing.
 */
package app.ui

import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonV2PasswordActivity

class PaycoCardPasswordListener(
    private val activity: PaycoPointCardCommonV2PasswordActivity
) : KeypadClickListener {

    override fun onRetry() {
        activity.clearPasswordInput()
        activity.setMessage("")
    }

    override fun onCancel() {
        // No-op
    }
}
