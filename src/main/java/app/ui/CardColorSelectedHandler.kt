/*
 * Function object that passes each card color event's UI state, together with the held activity,
 * to the activity's static applyUiState.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.anonymoususer.cardcolor.PaycoPointCardAnonymousUserSelectCardColorActivity

class CardColorSelectedHandler(private val activity: PaycoPointCardAnonymousUserSelectCardColorActivity) : (CardColorEvent) -> Unit {
    override fun invoke(event: CardColorEvent) {
        PaycoPointCardAnonymousUserSelectCardColorActivity.applyUiState(activity, event.uiState)
    }
}
