/*
 * When invoked, starts the private information supply screen from the point swap export detail
 * activity.
 */
package app.ui

import com.milevo.payapp.menu.point.swap.export.PointSwapExportDetailActivity
import com.milevo.payapp.menu.setting.termsnpolicy.supply3rdparty.PrivateInfoSupplyActivity

class PointSwapExportLambda(
    private val activity: PointSwapExportDetailActivity
) : Function0<Unit> {
    override fun invoke() {
        PrivateInfoSupplyActivity.start(activity)
    }
}
