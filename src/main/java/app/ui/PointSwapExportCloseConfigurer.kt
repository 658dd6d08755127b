/*
 * Sets up a bottom banner style on the point swap export detail screen as a close action: CLOSE
 * type, filled background and the localized close text as its description.
 */
package app.ui

import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar

import com.milevo.payapp.R
import com.milevo.payapp.menu.point.swap.export.PointSwapExportDetailActivity

class PointSwapExportCloseConfigurer(
    private val activity: PointSwapExportDetailActivity,
) : (BannerStyle) -> Unit {
    override fun invoke(style: BannerStyle) {
        style.setType(BannerStyleOptions.TYPE.CLOSE)
        style.setBackground(BottomActionButtonBar.BACKGROUND_TYPE.FILLED)
        val string: String = activity.getString(R.string.close)
        style.setDescription(string)
    }
}
