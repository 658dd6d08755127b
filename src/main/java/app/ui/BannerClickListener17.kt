/*
 * Passes a click to the holder's onBannerClick with its current banner, then requests the feature
 * list with the banner's impTrackingUrl; stops early when either is null.
 */
package app.ui

import android.view.View

class BannerClickListener17(
    val owner: CouponBannerViewHolder2,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val banner = owner.banner ?: return
        owner.onBannerClick(banner)
        val url = banner.impTrackingUrl ?: return
        HomeRequests.requestFeatureList(
            owner.context,
            RequestParams3(),
            url,
            owner.binding,
        )
    }
}
