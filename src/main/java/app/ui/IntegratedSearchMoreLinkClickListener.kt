/*
 * On a click, passes the product's more link URL to the holder's link callback and, when a click
 * tracking URL exists, sends a request to that URL with the holder's context and feature listener.
 */
package app.ui

import android.view.View

/**
 * Handles click events on the "More Link" in the search list.
 */
class IntegratedSearchMoreLinkClickListener(
    private val holder: IntegratedSearchCollectionHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        val product = holder.product
        // Nothing happens when the holder has no product or the product has no more link.
        if (product != null) {
            val moreLink = product.getMoreLink()
            if (moreLink != null) {
                val onLinkClick = holder.onLinkClick
                val linkUrl = moreLink.mLinkUrl
                onLinkClick(linkUrl)
                val clkTrackingUrl = moreLink.mClkTrackingUrl
                // Tracking is sent only after the link callback has run, and is skipped when no
                // tracking URL is set.
                if (clkTrackingUrl != null) {
                    HomeRequests.requestFeatureList(
                        context = holder.context,
                        requestTag = RequestParams3(),
                        requestUrl = clkTrackingUrl,
                        responseListener = holder.featureListener
                    )
                }
            }
        }
    }

}
