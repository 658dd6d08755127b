/*
 * Moves keyboard focus from the user-id field to the next input field when the keyboard's Next
 * action is pressed.
 */
package app.ui

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.milevo.payapp.menu.point.card.issuance.nameduser.userid.PaycoPointCardIssuanceNamedUserInputIdActivity

class NamedUserIdEditorActionListener2(
    @JvmField val activity: PaycoPointCardIssuanceNamedUserInputIdActivity
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            activity.binding.userIdInput.clearFocus()
            activity.binding.nextInput.requestFocus()
        }
        // Returning false leaves the action unconsumed, so the default editor handling still runs.
        return false
    }
}
