/*
 * Resets the password screen by clearing the activity's input, then setting its password text to
 * empty.
 */
package app.ui

import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonV2PasswordActivity

internal class ResetPasswordAction(
    private val activity: PaycoPointCardCommonV2PasswordActivity,
) : () -> Unit {
    override fun invoke() {
        activity.clearInput()
        activity.setPasswordText("")
    }
}
