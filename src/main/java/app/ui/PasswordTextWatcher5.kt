/*
 * Reports the password field's length to its activity after each edit, but only for some password
 * types.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonV2PasswordActivity

class PasswordTextWatcher5(
    private val activity: WelfarePointCardCommonV2PasswordActivity
) : TextWatcher {

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) { /* no-op */ }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) { /* no-op */ }

    override fun afterTextChanged(s: Editable?) {
        val currentType = activity.passwordType
        // A null type maps to -1; otherwise the type's ordinal is looked up in the switch map, and
        // only the mapped values 6, 7 and 8 trigger an update.
        val shouldNotify = when (if (currentType == null) -1 else PasswordTypeSwitchMap3.SwitchMap[currentType.ordinal]) {
            6, 7, 8 -> true
            else -> false
        }

        if (shouldNotify) {
            // The length is read from the input after the edit has been applied.
            WelfarePointCardCommonV2PasswordActivity.updateInputLength(activity, activity.passwordInput().password.length)
        }
    }
}
