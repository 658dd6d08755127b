/*
 * When invoked, passes the banner to onBannerClick only if it has a URL; otherwise the click does
 * nothing.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.point.data.PointPromotionBanner

internal class PromotionBannerClickAction(
    private val banner: PointPromotionBanner,
    private val onBannerClick: (PointPromotionBanner) -> Unit
) : () -> Unit {

    override fun invoke() {
        notifyIfEligible()
    }

    private fun notifyIfEligible() {
        if (banner.hasUrl) {
            onBannerClick(banner)
        }
    }
}
