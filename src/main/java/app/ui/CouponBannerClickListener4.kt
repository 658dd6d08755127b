/*
 * Handles a click on a banner view holder. It forwards the holder's banner to onBannerClick and,
 * when the banner has an impression tracking URL, requests that URL using the holder's context and
 * callback.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic

class CouponBannerClickListener4(val ref: BannerViewHolder10) : View.OnClickListener {
    override fun onClick(view: View) {
        val vh = ref
        val banner: CouponCollectionBannerBasic? = ref.banner
        // A null banner makes the click do nothing.
        if (banner != null) {
            vh.onBannerClick(banner)
            val impTrackingUrl = banner.impTrackingUrl
            if (impTrackingUrl != null) {
                HomeRequests.requestFeatureList(vh.context,
                    RequestParams3(), impTrackingUrl, vh.callback)
            }
        }
    }
}
