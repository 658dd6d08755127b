/*
 * Callable action that opens card settings for the point card management activity it holds.
 */
package app.ui

import com.milevo.payapp.menu.point.card.configuration.PointCardManagementActivity

class PointCardRefreshAction2(private val activity: PointCardManagementActivity) :
    () -> Unit {
    override fun invoke() {
        PointCardManagementActivity.openCardSettings(activity)
    }
}
