package app.ui

import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar

import com.milevo.payapp.R
import com.milevo.payapp.menu.point.charge.atm.view.PointAtmChargeMainActivity

class AtmChargeDialogConfigurer(
    private val activity: PointAtmChargeMainActivity,
) : (BannerStyle) -> Unit {

    override fun invoke(banner: BannerStyle) {
        banner.setType(ButtonType.TYPE.BUTTON)
        banner.setTitle(activity.getString(R.string.confirm))
        banner.buttonVisible = true
        banner.setBackground(BottomActionButtonBar.BACKGROUND_TYPE.FILLED)
    }

}
