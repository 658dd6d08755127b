/*
 * Opens the point card reissue popup from the card management screen and then records a page view.
 */
package app.ui

import com.milevo.payapp.menu.point.card.configuration.PointCardManagementActivity
import com.milevo.payapp.menu.point.card.reissuance.popup.PaycoPointCardReIssuancePopupActivity

class PointCardReissueClickAction(private val activity: PointCardManagementActivity) : () -> Unit {
    override fun invoke() {
        // The activity's card-select launcher is passed along with the activity.
        PaycoPointCardReIssuancePopupActivity.openReIssuancePopup(activity, activity.cardSelectLauncher)
        // The page name is decoded from two seed-derived values.
        GaTracker.trackPage(StringDecoderN.decodeWithOffset("", (SeedGenerator.getCachedInt() xor 25419).toShort(), (SeedGenerator.getCachedInt() xor 32354).toShort()))
    }
}
