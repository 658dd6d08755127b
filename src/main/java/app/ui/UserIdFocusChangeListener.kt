/*
 * Reacts to focus changes on the user ID field by mirroring the focus state onto the input layout.
 * When the field gains focus, it hides the error text, updates the edit text's state and opens the
 * soft keyboard.
 */
package app.ui

import android.app.Activity
import android.view.View
import com.milevo.payapp.menu.point.card.issuance.nameduser.userid.PaycoPointCardIssuanceNamedUserInputIdActivity

class UserIdFocusChangeListener(
    private val activity: PaycoPointCardIssuanceNamedUserInputIdActivity
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        activity.binding.userIdInputLayout.setFocused(hasFocus)
        // Losing focus only updates the layout.
        if (hasFocus) {
            activity.binding.userIdErrorText.visibility = View.GONE
            PaycoPointCardIssuanceNamedUserInputIdActivity.setKeyboardVisible(activity, false)
            activity.binding.userIdEditText.updateState()
            v!!.requestFocus()
            SoftInputHelper.showKeyboard(activity as Activity)
        }
    }
}
