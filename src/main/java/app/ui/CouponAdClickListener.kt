/*
 * Opens the product's more-link when a coupon ad is clicked, then reports the link's
 * click-tracking URL if it has one.
 */
package app.ui

import android.view.View

class CouponAdClickListener(val state: CollectionCouponAdHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        // The click is ignored when there is no product or no more-link.
        val product = state.product ?: return
        val link = product.getMoreLink() ?: return
        state.onLinkClick(link.mLinkUrl)
        link.mClkTrackingUrl?.let {
            ClickTracker.requestFeatureList(state.context, RequestParams3(), it, state.`callback`)
        }
    }
}
