/*
 * Handles taps on a coupon collection banner. If the holder has a banner, it passes the banner to
 * the holder's click callback. When the banner has an impression tracking URL, it then sends a
 * feature-list request with that URL.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic

class CouponBannerClickListener6(val holder: CouponBannerHolder3) : View.OnClickListener {
    override fun onClick(v: View?) {
        val banner: CouponCollectionBannerBasic? = this.holder.banner
        if (banner != null) {
            this.holder.onBannerClick.invoke(banner)
            val impTrackingUrl: String? = banner.getImpTrackingUrl()
            if (impTrackingUrl != null) {
                HomeRequests.requestFeatureList(this.holder.context, RequestParams3(), impTrackingUrl, this.holder.requestTag)
            }
        }
    }
}
