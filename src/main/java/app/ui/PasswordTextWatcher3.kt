/*
 * Watches password input on the point card password screen: after each edit it refreshes the shown
 * input length for the listed password types, and it clears the error message once the view
 * model's password is non-empty.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonV2PasswordActivity

internal class PasswordTextWatcher3(private val activity: PaycoPointCardCommonV2PasswordActivity) :
    TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // The length comes from the view model's password, not from the edited text s; password
        // types outside this list leave the length display untouched.
        when (activity.passwordType) {
            PaycoPointCardCommonV2PasswordActivity.PasswordType.CHECK,
            PaycoPointCardCommonV2PasswordActivity.PasswordType.REGIST,
            PaycoPointCardCommonV2PasswordActivity.PasswordType.UPDATE_INPUT_CURRENT,
            PaycoPointCardCommonV2PasswordActivity.PasswordType.UPDATE_SETTING,
            PaycoPointCardCommonV2PasswordActivity.PasswordType.UPDATE_CONFIRM -> {
                PaycoPointCardCommonV2PasswordActivity.updateInputLength(
                    activity,
                    activity.getViewModel().password.length
                )
            }
            else -> {
                // 아무작업 없음
            }
        }

        // The error is cleared only while some input exists, so emptying the field keeps any
        // earlier message.
        if (activity.getViewModel().password.isNotEmpty()) {
            activity.setErrorMessage("")
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
