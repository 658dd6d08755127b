package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.point.charge.atm.view.PointAtmChargeMainActivity

class AtmChargeDialogConfigurer(
    private val activity: PointAtmChargeMainActivity,
) : (BannerStyle) -> Unit {

    override fun invoke(banner: BannerStyle) {
        banner.setType(ButtonType.TYPE.BUTTON)
        banner.setTitle(activity.getString(R.string.confirm))
        banner.buttonVisible = true
        banner.setBackground(ButtonType.BACKGROUND_TYPE.FILLED)
    }

}
