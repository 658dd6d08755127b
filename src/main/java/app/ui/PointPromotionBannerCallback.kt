/*
 * Wraps a banner callback as a function value. Each invoke sends code 285653 through handleBanner,
 * which passes the banner on to the wrapped callback.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.point.data.PointPromotionBanner

class PointPromotionBannerCallback(
    val callback: (PointPromotionBanner) -> Unit
) : ((PointPromotionBanner) -> Unit) {

    override fun invoke(banner: PointPromotionBanner) {
        handleBanner(285653, banner)
    }

    private fun handleBanner(i: Int, vararg anydata: Any?): Any? = when (i) {
        285653 -> {
            pointPromotionBannerEventCallback(anydata[0])
            Unit
        }
        else -> null
    }

    private fun pointPromotionBannerEventCallback(i: Any?) {
        // The cast fails unless the first argument is a PointPromotionBanner.
        val banner = (i as PointPromotionBanner)
        callback.invoke(banner)
    }
}
