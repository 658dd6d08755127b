/*
 * Handles a click on a small coupon collection banner. It passes the holder's banner image to
 * onBannerClick, then sends the URL from getImpTrackingUrl to HomeRequests.requestFeatureList with
 * new RequestParams3.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerImageSmall

class BannerClickListener15(val bannerState: CouponBannerHolder2) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val image: CouponCollectionBannerImageSmall? = bannerState.bannerImage
        // With no image bound, the click does nothing. The request is sent only after
        // onBannerClick has run, and only when getImpTrackingUrl returns a non-null value.
        if (image != null) {
            bannerState.onBannerClick(image)
            val trackingUrl2 = image.getImpTrackingUrl()
            if (trackingUrl2 != null) {
                HomeRequests.requestFeatureList(
                    bannerState.context,
                    RequestParams3(),
                    trackingUrl2,
                    bannerState.viewHelper
                )
            }
        }
    }
}
