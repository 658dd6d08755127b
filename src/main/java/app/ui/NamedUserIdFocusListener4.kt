/*
 * Mirrors focus on the ID input onto its layout; on gaining focus it hides the message view, calls
 * setKeyboardVisible(false), refreshes the content layout and shows the keyboard.
 */
package app.ui

import android.app.Activity
import android.view.View

import com.milevo.payapp.menu.point.card.issuance.nameduser.userid.PaycoPointCardIssuanceNamedUserInputIdActivity

class NamedUserIdFocusListener4(
    val activity: PaycoPointCardIssuanceNamedUserInputIdActivity,
) : View.OnFocusChangeListener {
    override fun onFocusChange(
        v: View?,
        hasFocus: Boolean,
    ) {
        activity.binding.idInputLayout.setFocused(hasFocus)
        if (hasFocus) {
            activity.binding.messageView.setVisibility(View.GONE)
            activity.setKeyboardVisible(false)
            activity.binding.contentLayout.refreshLayout()

            // The view must be non-null here; !! throws otherwise.
            v!!.requestFocus()
            showKeyboard(activity as Activity)
        }
    }
}
