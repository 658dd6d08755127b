/*
 * Callback that clears the password entered in the given activity and then blanks the activity's
 * message text.
 */
package app.ui

import com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonV2PasswordActivity

class ClearPasswordCallback(
    private val activity: WelfarePointCardCommonV2PasswordActivity
) : () -> Unit {
    override fun invoke() {
        activity.clearPassword()
        activity.setMessage("")
    }
}
