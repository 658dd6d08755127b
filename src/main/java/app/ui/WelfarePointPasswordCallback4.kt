/*
 * Keypad callback where retry clears the activity's stored password and its shown text, and cancel
 * does nothing.
 */
package app.ui

import com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonV2PasswordActivity

/** 비밀번호 화면 콜백 */
class WelfarePointPasswordCallback4(
    private val activity: WelfarePointCardCommonV2PasswordActivity,
) : KeypadClickListener {
    override fun onRetry() {
        activity.clearPassword()
        activity.setPasswordText("")
    }

    override fun onCancel() {}
}
