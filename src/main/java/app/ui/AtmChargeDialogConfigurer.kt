/*
 * Used as a function, fills a BannerStyle as a visible, filled bottom bar with one confirm button,
 * titled with the confirm string resolved through the held activity.
 */
package app.ui

import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar

import com.milevo.payapp.R
import com.milevo.payapp.menu.point.charge.atm.view.PointAtmChargeMainActivity

class AtmChargeDialogConfigurer(
    private val activity: PointAtmChargeMainActivity,
) : (BannerStyle) -> Unit {

    override fun invoke(banner: BannerStyle) {
        banner.type = BottomActionButtonBar.TYPE.CONFIRM_ONLY
        banner.title = activity.getString(R.string.confirm)
        banner.visible = true
        banner.background = BottomActionButtonBar.BACKGROUND_TYPE.FILLED
    }

}
