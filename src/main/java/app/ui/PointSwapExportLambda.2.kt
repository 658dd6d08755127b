/*
 * Configures a ButtonType in place as a banner-style close button, taking its label from the
 * activity's string resources.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.point.swap.export.PointSwapExportDetailActivity

class PointSwapExportLambda(
    private val activity: PointSwapExportDetailActivity
) : (ButtonType) -> Unit {
    override fun invoke(buttonType: ButtonType) {
        buttonType.type = BANNER.TYPE.value
        buttonType.backgroundType = BANNER.BACKGROUND_TYPE.value
        buttonType.description = activity.getString(R.string.close)
    }
}
