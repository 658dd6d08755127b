package app.ui

import com.milevo.payapp.menu.point.swap.imp0rt.PointSwapImportDetailActivity

class PointSwapImportCloseAction(val activity: PointSwapImportDetailActivity) : (BannerStyle) -> Unit {
    override fun invoke(style: BannerStyle) {
        style.setType(ButtonStyle.TYPE.value)
        style.setBackground(ButtonStyle.BACKGROUND_TYPE.value)
        val closeText = this@PointSwapImportCloseAction.activity.getString(AppResources.string.close)
        style.setDescription(closeText)
    }
}
