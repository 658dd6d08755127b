/*
 * Task that puts the welfare point card password screen into re-entry mode. It resets the
 * password, sets the re-entry title and the register re-entry type, then moves focus from the
 * password input to the confirm input.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonV2PasswordActivity

class PasswordReEntryCallback(
    private val activity: WelfarePointCardCommonV2PasswordActivity,
) : ActivityTask {
    override fun run() {
        WelfarePointCardCommonV2PasswordActivity.resetPassword(activity, 0)
        activity.binding.titleView.text = StringUtils2.trim(
            activity.getString(R.string.point_card_password_re_entry_title)
        )
        activity.passwordType = WelfarePointCardCommonV2PasswordActivity.PasswordType.REGISTER_RE_ENTRY
        activity.binding.passwordInput.clearFocus()
        activity.binding.confirmInput.requestFocus()
    }
}
