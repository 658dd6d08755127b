/*
 * Focus listener for the user ID field that mirrors focus onto the input layout and, when the
 * field gains focus, readies the screen for keypad input.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.card.issuance.nameduser.userid.PaycoPointCardIssuanceNamedUserInputIdActivity

class UserIdFocusListener(
    val activity: PaycoPointCardIssuanceNamedUserInputIdActivity,
    val keypadListener: ActionCallbackAdapter,
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        activity.binding.idInputLayout.setFocused(hasFocus)
        // Losing focus only updates the layout, so the error view, keyboard mode and keypad
        // listener are left as they were.
        if (hasFocus) {
            PaycoPointCardIssuanceNamedUserInputIdActivity.setKeyboardVisible(activity, false)
            activity.binding.errorView.visibility = View.GONE
            SoftInputHelper.setKeyboardMode(activity)
            activity.binding.keypad.setMultipleKeypadClickListener(keypadListener)
        }
    }
}
