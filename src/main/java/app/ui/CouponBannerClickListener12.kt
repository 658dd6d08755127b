/*
 * On a click, passes the binding's banner, if there is one, to onBannerClick, then sends a
 * feature-list request to the banner's impression tracking URL when that URL is non-null.
 */
package app.ui

import android.view.View

internal class CouponBannerClickListener12 constructor(val bannerState: BannerClickBinding): View.OnClickListener {
    override fun onClick(v: View?) {
        this.bannerState.banner?.let { banner ->
            this.bannerState.onBannerClick(banner)
            val impTrackingUrl = banner.getImpTrackingUrl()
            if (impTrackingUrl != null) {
                HomeRequests.requestFeatureList(this.bannerState.context, RequestParams3(), impTrackingUrl, this.bannerState.eventHandler)
            }
        }
    }

}
