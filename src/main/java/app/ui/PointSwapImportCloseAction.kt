/*
 * Configures a BannerStyle for the point swap import detail screen as a cancel-only, filled bottom
 * action bar. Its description is the localized close text.
 */
package app.ui

import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar

import com.milevo.payapp.menu.point.swap.imp0rt.PointSwapImportDetailActivity

class PointSwapImportCloseAction(val activity: PointSwapImportDetailActivity) : (BannerStyle) -> Unit {
    override fun invoke(style: BannerStyle) {
        style.type = BottomActionButtonBar.TYPE.CANCEL_ONLY
        style.background = BottomActionButtonBar.BACKGROUND_TYPE.FILLED
        val closeText = this@PointSwapImportCloseAction.activity.getString(AppResources.string.close)
        style.description = closeText
    }
}
