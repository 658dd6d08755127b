/*
 * Resets the card password entry when invoked as a no-argument function.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.nameduser.cardpassword.PaycoPointCardIssuanceNamedUserInputCardPasswordActivity

class CardPasswordResetAction(
    private val activity: PaycoPointCardIssuanceNamedUserInputCardPasswordActivity
) : () -> Unit {
    override fun invoke() {
        // Empties the held password value first, then clears the visible input field.
        activity.updatePasswordInput("")
        activity.requireBinding().passwordInput.clearInput()
    }
}
