/*
 * Passes a banner click to the view holder and, when the banner has an impression tracking URL,
 * requests the feature list with new CouponRequestParams.
 */
package app.ui

import android.view.View

class CollectionBannerClickListener(
    private val callbacks: CollectionBannerViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        // A holder with no banner makes the click do nothing.
        callbacks.banner?.let { banner ->
            callbacks.onBannerClick(banner)
            val impTrackingUrl = banner.impTrackingUrl
            if (impTrackingUrl != null) {
                CouponHomeCollectionRequestUtil.requestFeatureList(callbacks.context, CouponRequestParams(), impTrackingUrl, callbacks.listener)
            }
        }
    }
}
