/*
 * Opens the point card screen for the card held in the auth state.
 */
package app.ui

import com.milevo.payapp.menu.point.card.configuration.PointCardManagementActivity

class PointCardManagementAction(
    private val activity: PointCardManagementActivity,
    private val state: CardAuthState
) : () -> Unit {
    override fun invoke() {
        // When there is no card info or no card id, an empty string is passed instead.
        val cardId = state.cardInfo?.cardId ?: ""
        PointCardManagementActivity.openCard(activity, cardId)
    }
}
