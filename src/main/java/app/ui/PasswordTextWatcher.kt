/*
 * Watches the password input and, after each edit, reports the input's current length to the
 * activity, but only while it is in one of three password-entry modes.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher

import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonV2PasswordActivity
import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonV2PasswordActivity.PasswordType

class PasswordTextWatcher(activity: PaycoPointCardCommonV2PasswordActivity) : TextWatcher {
    private final val activity: PaycoPointCardCommonV2PasswordActivity

    init {
        this.activity = activity
    }

    override fun afterTextChanged(s: Editable) {
        // Only afterTextChanged acts, and it reads the length from the activity's password view
        // rather than from s. For any other password type the edit is ignored.
        when (this.activity.passwordType) {
            PasswordType.BIOMETRICS_INPUT, PasswordType.PASSWORD_INPUT, PasswordType.PASSWORD_REINPUT -> PaycoPointCardCommonV2PasswordActivity.applyLength(
                this.activity,
                this.activity.passwordView().input.length()
            )
            else -> {}
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }
}
