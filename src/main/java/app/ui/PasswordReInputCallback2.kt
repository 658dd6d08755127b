/*
 * Switches the password screen into the step where the new password is typed a second time for
 * confirmation.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonV2PasswordActivity

class PasswordReInputCallback2(
    private val activity: PaycoPointCardCommonV2PasswordActivity,
) : ActivityTask {

    /**
     * Resets the input step, shows the re-input title, marks the type as MODIFY_NEW_RE_INPUT, and
     * moves focus from the first new-password field to the confirmation field.
     */
    private fun showReInputState() {
        activity.setInputStep(0)
        activity.binding.passwordTitle.text =
            StringUtils2.toDisplayText(activity.getString(R.string.point_card_password_new_re_input_title))
        activity.passwordType =
            PaycoPointCardCommonV2PasswordActivity.PasswordType.MODIFY_NEW_RE_INPUT
        activity.binding.newPasswordInput.clearFocus()
        activity.binding.newPasswordReInput.requestFocus()
    }

    override fun onReInputRequested() {
        showReInputState()
    }
}
