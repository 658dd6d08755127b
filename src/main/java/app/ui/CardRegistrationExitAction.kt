/*
 * Runs when a card registration confirm step ends, and either closes the registration activity or
 * clears its input form, depending on the confirm request's action type.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.anonymoususer.registration.PaycoPointCardIssuanceAnonymousUserCardRegistrationActivity
import com.ixdatro.payco.ui.activity.ConfirmActionType

class CardRegistrationExitAction(
    private val state: ConfirmRequest,
    private val activity: PaycoPointCardIssuanceAnonymousUserCardRegistrationActivity,
) : Function0<Unit> {

    override fun invoke() {
        // Only FINISH closes the screen; any other action type keeps it open and resets the form.
        if (state.confirmActionType == ConfirmActionType.FINISH) {
            activity.finish()
        } else {
            activity.binding.inputForm.reset()
        }
    }
}
