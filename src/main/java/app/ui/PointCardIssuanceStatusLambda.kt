/*
 * When invoked, opens the card reissuance popup from the issuance status activity with that
 * activity's card color launcher, and then finishes the status activity.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.userstatus.PaycoPointCardIssuanceUserStatusActivity
import com.milevo.payapp.menu.point.card.reissuance.popup.PaycoPointCardReIssuancePopupActivity

class PointCardIssuanceStatusLambda(private val activity: PaycoPointCardIssuanceUserStatusActivity) : () -> Unit {
    override fun invoke() {
        PaycoPointCardReIssuancePopupActivity.openReIssuancePopup(
            activity,
            activity.cardColorLauncher
        )
        PaycoPointCardIssuanceUserStatusActivity.finishActivity(activity)
    }
}
