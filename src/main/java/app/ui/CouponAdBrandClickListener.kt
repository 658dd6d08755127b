/*
 * Opens a coupon ad brand's more-link on click, then sends a tracking request when that link
 * carries a click-tracking URL.
 */
package app.ui

import android.view.View

class CouponAdBrandClickListener(
    private val brandHolder: CollectionCouponAdViewHolder
) : View.OnClickListener {

    override fun onClick(view: View) {
        val holder = brandHolder
        // Does nothing if either the brand or its more-link is missing.
        val brand = holder.brand ?: return
        val moreLink = brand.getMoreLink() ?: return

        holder.onLinkClick(moreLink.mLinkUrl)
        val impressionUrl = moreLink.mClkTrackingUrl

        impressionUrl?.let {
            IntegratedSearchProductClickHandler.requestFeatureList(holder.context, RequestParams3(), it, holder.callback)
        }
    }
}
