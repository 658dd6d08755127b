/*
 * Handles a tap on a coupon banner held by the view holder. A clickable banner is passed to the
 * holder's callback, its tracking URL is requested if it has one, and the banner is then marked
 * not clickable.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic

class BannerClickListener2(val viewHolder: CouponBannerViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        val viewHolder = this.viewHolder
        val feature: CouponCollectionBannerBasic? = viewHolder.banner
        val clicked: Boolean = false
        if (feature != null) {
            val clickable: Boolean = feature.mClickable
            if (clickable) {
                viewHolder.onBannerClick.invoke(feature)
                val url: String? = feature.getImpTrackingUrl()
                if (url != null) {
                    HomeRequests.requestFeatureList(
                        viewHolder.context,
                        RequestParams3(),
                        url,
                        viewHolder.binding
                    )
                }
                // The flag is cleared after handling, so later taps on the same banner object skip
                // the callback and the request until something sets the flag true again.
                feature.mClickable = clicked
            }
        }
    }
}
