/*
 * Callback that opens the point card reissuance popup from the given PointCardManagementActivity.
 * It passes along that activity's cardSelectLauncher.
 */
package app.ui

import com.milevo.payapp.menu.point.card.configuration.PointCardManagementActivity
import com.milevo.payapp.menu.point.card.reissuance.popup.PaycoPointCardReIssuancePopupActivity

class ReissuanceLambda(private val activity: PointCardManagementActivity) : () -> Unit {
    override fun invoke() {
        PaycoPointCardReIssuancePopupActivity.start(
            activity,
            activity.cardSelectLauncher
        )
    }
}
