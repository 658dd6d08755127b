/*
 * Reacts to focus changes on the ID input: mirrors focus into the input's own state and, on
 * gaining focus, hides the error output and opens the soft keyboard.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.card.issuance.nameduser.userid.PaycoPointCardIssuanceNamedUserInputIdActivity

class NamedUserIdFocusListener6(private val activity: PaycoPointCardIssuanceNamedUserInputIdActivity) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        activity.binding.idInput.setFocused(hasFocus)
        // Losing focus only updates the focused state.
        if (hasFocus) {
            activity.binding.errorView.visibility = View.GONE
            activity.setKeyboardVisible(false)
            activity.binding.idInputLayout.clearError()
            v.requestFocus()
            SoftInputHelper.showKeyboard(activity)
        }
    }
}
