/*
 * Moves keyboard focus in the activity's binding from the user ID input to the next input,
 * clearing the old focus first.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.nameduser.userid.PaycoPointCardIssuanceNamedUserInputIdActivity

class NamedUserFocusAction(private val activity: PaycoPointCardIssuanceNamedUserInputIdActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.userIdInput.clearFocus()
        activity.binding.nextInput.requestFocus()
    }
}
