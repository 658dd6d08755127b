/*
 * A callback for the reissuance popup that ignores its argument and opens the named-user card
 * color screen, passing the popup activity and its result launcher.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.nameduser.cardcolor.PaycoPointCardNamedUserSelectCardColorActivity
import com.milevo.payapp.menu.point.card.reissuance.popup.PaycoPointCardReIssuancePopupActivity

internal class ReIssuancePopupAction(
    private val activity: PaycoPointCardReIssuancePopupActivity,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        PaycoPointCardNamedUserSelectCardColorActivity.Companion.launch(
            activity,
            activity.resultLauncher
        )
    }
}
