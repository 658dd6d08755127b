/*
 * Watches the user ID field, and once that field holds exactly one character, resets the
 * activity's input fields and moves focus from it to the next input.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import com.milevo.payapp.menu.point.card.issuance.nameduser.userid.PaycoPointCardIssuanceNamedUserInputIdActivity

class UserIdTextWatcher4(
    private val activity: PaycoPointCardIssuanceNamedUserInputIdActivity
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // The length comes from the bound field rather than from s, and any other length,
        // including zero, changes nothing.
        if (activity.binding.userIdInput.length() == 1) {
            activity.resetInputFields()
            activity.binding.userIdInput.clearFocus()
            activity.binding.nextInput.requestFocus()
        }
    }
}
