/*
 * On click, opens the brand's more-link URL through the holder's callback. If the link has a
 * click-tracking URL, it also sends a feature-list request to that URL. A missing brand or link
 * does nothing.
 */
package app.ui

import android.view.View

class IntegratedSearchBrandLinkClickListener(
    @JvmField val item: CollectionCouponAdViewHolder
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val let = item.brand
        if (let != null) {
            val link = let.getMoreLink()
            if (link != null) {
                item.onLinkClick.invoke(link.mLinkUrl)
                val url = link.mClkTrackingUrl
                if (url != null) {
                    HomeRequests.requestFeatureList(item.context, RequestParams3(), url, item.requestTag)
                }
            }
        }
    }
}
