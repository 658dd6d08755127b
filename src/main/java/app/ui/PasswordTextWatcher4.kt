/*
 * Reacts only after each text change and reads the password from the activity's input state. For
 * five confirm or input password types it pushes the current length to the activity. Any non-empty
 * password clears the activity's message.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher

/**
 * Watches the password input and updates the activity as it changes
 */
class PasswordTextWatcher(
    val activity: com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonV2PasswordActivity
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Only these five password types get length updates, and every other type goes straight to
        // the message check.
        if (activity.passwordType in listOf(
                com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonV2PasswordActivity.PasswordType.CHARGE_CONFIRM_PASSWORD_TYPE,
                com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonV2PasswordActivity.PasswordType.FETCH_CONFIRM_PASSWORD_TYPE,
                com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonV2PasswordActivity.PasswordType.REFUND_CONFIRM_PASSWORD_TYPE,
                com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonV2PasswordActivity.PasswordType.FETCH_PASSWORD_INPUT_TYPE,
                com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonV2PasswordActivity.PasswordType.REFUND_PASSWORD_INPUT_TYPE
            )
        ) {
            // The length comes from the activity's input state, not from the Editable passed in,
            // so s is never read.
            val passwordLength: Int = activity.inputState().password.length
            com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonV2PasswordActivity.updatePasswordLength(activity, passwordLength)
        }

        if (activity.inputState().password.isNotEmpty()) {
            // An empty password leaves the current message in place, for example right after the
            // last character is deleted.
            activity.updateMessage("")
        }
    }
}
