/*
 * Forwards the holder's coupon banner on tap and, if the banner has an impression tracking URL,
 * sends a feature list request with that URL; without a banner nothing happens.
 */
package app.ui

import android.view.View

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic

class BannerClickListener23(private val holder: CouponBannerViewHolder10) : View.OnClickListener {

    override fun onClick(view: View) {
        holder.banner?.let { basic: CouponCollectionBannerBasic ->
            holder.onBannerClick(basic)
            basic.impTrackingUrl?.let {
                HomeRequests.requestFeatureList(holder.context, RequestParams3(), it, holder.eventHandler)
            }
        }
    }
}
