/*
 * Handles keypad events for the password activity. A retry is ignored, while a cancel hides the
 * keypad and then empties the password input.
 */
package app.ui

import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonV2PasswordActivity

internal class PasswordScreenCallback2(
    private val activity: PaycoPointCardCommonV2PasswordActivity
) : KeypadClickListener {
    override fun onRetry() {
        // Nothing to do here.
    }

    override fun onCancel() {
        activity.dismissKeypad()
        activity.setPasswordInput("")
    }
}
