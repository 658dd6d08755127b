/*
 * A no-argument callback that opens card selection on the held activity, passing whether the
 * state's card is non-null.
 */
package app.ui

import com.milevo.payapp.menu.point.card.configuration.PointCardManagementActivity

internal class ActivityStateAction(
    private val activity: PointCardManagementActivity,
    private val state: CardAuthState
) : Function0<Unit> {
    override fun invoke() {
        PointCardManagementActivity.openCardSelection(activity, state.card != null)
    }
}
