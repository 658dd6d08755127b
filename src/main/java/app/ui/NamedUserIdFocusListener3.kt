/*
 * Responds to focus changes on the user ID input. The input layout's focused state follows every
 * change, and gaining focus hides the error view and the soft keyboard and wires the in-app keypad
 * to the given action.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.card.issuance.nameduser.userid.PaycoPointCardIssuanceNamedUserInputIdActivity

public class NamedUserIdFocusListener3(
    private val activity: PaycoPointCardIssuanceNamedUserInputIdActivity,
    private val keypadListener: CertificationSubmitAction
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, isFocused: Boolean) {
        activity.binding.idInputLayout.isFocused = isFocused
        // Losing focus only updates the layout's focused state and leaves the keypad listener as
        // it was.
        if (isFocused) {
            PaycoPointCardIssuanceNamedUserInputIdActivity.setKeyboardVisible(activity, false)
            activity.binding.errorView.setVisibility(8)
            SoftInputHelper.hideKeyboard(activity)
            activity.binding.keypad.setMultipleKeypadClickListener(keypadListener)
        }
    }
}
