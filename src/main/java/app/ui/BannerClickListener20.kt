/*
 * Handles banner clicks: it notifies the holder, then requests a feature list with the banner's
 * tracking URL, but only if the banner has one.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerImageLarge

class BannerClickListener20(private val host: ImageLargeBannerHolder) : View.OnClickListener {

    override fun onClick(v: View) {
        // With no banner bound to the holder, the click does nothing.
        val banner: CouponCollectionBannerImageLarge = host.imageBanner ?: return
        host.onBannerClick(banner)
        val url = banner.impTrackingUrl ?: return
        HomeRequests.requestFeatureList(
            host.context, RequestParams3(), url, host.bannerModel
        )
    }
}
