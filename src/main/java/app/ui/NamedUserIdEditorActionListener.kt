/*
 * When the keyboard's next action fires, moves focus from the user id field to the next input
 * field.
 */
package app.ui

import android.view.KeyEvent
import android.widget.TextView

import com.milevo.payapp.menu.point.card.issuance.nameduser.userid.PaycoPointCardIssuanceNamedUserInputIdActivity

class NamedUserIdEditorActionListener(
    private val activity: PaycoPointCardIssuanceNamedUserInputIdActivity
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // 5 is EditorInfo.IME_ACTION_NEXT
        if (actionId == 5) {
            activity.binding.userIdInput.clearFocus()
            activity.binding.nextInput.requestFocus()
        }
        // Returning false leaves the action unconsumed, so the framework's default handling of it
        // still runs.
        return false
    }
}
