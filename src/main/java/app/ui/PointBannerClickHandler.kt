/*
 * Handles a tap on a point collection banner: it opens the banner's URL through the view's
 * listener when hasLink() is true, then logs its GA event name when that is non-empty; a null
 * listener skips both.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.point.data.PointCollectionBanner
import com.milevo.payapp.menu.main.v5.services.point.widget.functionbutton.PaycoMainPointFunctionButtonView

internal class PointBannerClickHandler(
    private val view: PaycoMainPointFunctionButtonView
) : Function1<PointCollectionBanner, Unit> {
    override fun invoke(banner: PointCollectionBanner) {
        if (banner.hasLink()) {
            view.listener?.let { it.openUrl(banner.url!!) }
        }
        val gaEventName = banner.gaEventName
        if (gaEventName.isNullOrEmpty().not()) {
            view.listener?.logGaEvent(banner.gaEventName ?: "")
        }
    }
}
