/*
 * Configures a BannerStyle as a visible confirm banner with the primary background, taking the
 * localized confirm label from the given activity.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.point.atmwithdraw.amount.PointAtmWithdrawAmountActivity

class PointAtmWithdrawConfirmAction (
    private val activity : PointAtmWithdrawAmountActivity
) : Function1<BannerStyle, Unit> {
    override fun invoke(p1: BannerStyle) {
        p1.type = BannerStyleOption.TYPE.CONFIRM
        p1.title = activity.getString(R.string.confirm)
        p1.isVisible = true
        p1.background = BannerStyleOption.BACKGROUND_TYPE.PRIMARY
    }
}
