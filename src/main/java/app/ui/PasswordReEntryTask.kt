package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonV2PasswordActivity

/**
 * Shows the re-entry step of the register flow and moves focus from the password
 * field to the re-entry field.
 */
class PasswordReEntryTask(@JvmField val activity: PaycoPointCardCommonV2PasswordActivity) : SimpleActionListener {

    override fun onAction() {
        PaycoPointCardCommonV2PasswordActivity.setInputCount(activity, 0)
        activity.binding.textView.text =
            StringUtils2.normalize(activity.getString(R.string.point_card_password_re_entry_title))
        activity.passwordType = PaycoPointCardCommonV2PasswordActivity.PasswordType.REGISTER_RE_ENTRY
        activity.binding.pinetEncryptedEditText.clearFocus()
        activity.binding.encryptedReentryEditText.requestFocus()
    }
}
