/*
 * Moves the welfare point card password screen to re-entering the new password: it sets input mode
 * 0, changes the title and password type, then moves focus.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonV2PasswordActivity

class PasswordReInputCallback internal constructor(private val activity: WelfarePointCardCommonV2PasswordActivity) :
    RePasswordInputListener {
    override fun onReInputRequested() {
        WelfarePointCardCommonV2PasswordActivity.setInputMode(
            activity,
            0
        )
        activity.binding.titleText.text =
            StringUtils2.format(activity.getString(R.string.point_card_password_new_re_input_title))
        activity.passwordType =
            WelfarePointCardCommonV2PasswordActivity.PasswordType.MODIFY_NEW_RE_INPUT
        // Focus leaves the first field before the re-input field requests it, so typing goes to
        // the re-input field.
        activity.binding.firstInput.clearFocus()
        activity.binding.reInput.requestFocus()
    }
}
