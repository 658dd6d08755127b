/*
 * Zero-argument function object that opens PrivateInfoSupplyActivity from the held point swap
 * import detail activity each time it is invoked.
 */
package app.ui

import com.milevo.payapp.menu.point.swap.imp0rt.PointSwapImportDetailActivity
import com.milevo.payapp.menu.setting.termsnpolicy.supply3rdparty.PrivateInfoSupplyActivity

class PointSwapImportPrivacyLauncher(val activity: PointSwapImportDetailActivity) : () -> kotlin.Unit {
    override fun invoke() {
        PrivateInfoSupplyActivity.start(this.activity)
    }
}
