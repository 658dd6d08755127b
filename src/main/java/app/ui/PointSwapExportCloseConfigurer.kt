package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.point.swap.export.PointSwapExportDetailActivity

class PointSwapExportCloseConfigurer(
    private val activity: PointSwapExportDetailActivity,
) : (BannerStyle) -> Unit {
    override fun invoke(style: BannerStyle) {
        style.setType(BannerStyleOptions.TYPE.CLOSE)
        style.setBackground(BannerStyleOptions.BACKGROUND_TYPE.DEFAULT)
        val string: String = activity.getString(R.string.close)
        style.setDescription(string)
    }
}
