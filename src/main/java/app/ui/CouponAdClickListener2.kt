/*
 * On a coupon ad click with a more-link present, passes the link URL to the holder's callback and,
 * when one is set, requests the click-tracking URL.
 */
package app.ui

import android.view.View

class CouponAdClickListener2(
    private val couponAdModel: CollectionCouponAdHolder
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val link = couponAdModel.product?.getMoreLink() ?: return

        link.mLinkUrl.let { url ->
            couponAdModel.onLinkClick.invoke(url)
        }

        link.mClkTrackingUrl?.let { trackingUrl ->
            HomeRequests.requestFeatureList(
                couponAdModel.context,
                TrackingRequestParams(),
                trackingUrl,
                couponAdModel.view
            )
        }
    }
}
