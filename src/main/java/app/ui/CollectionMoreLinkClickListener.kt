/*
 * On click, passes the holder's partner more link back to the holder, then sends a feature list
 * request with the link's click tracking URL.
 */
package app.ui

import android.view.View

class CollectionMoreLinkClickListener(private val holder: IntegratedSearchPartnerHolder) : View.OnClickListener {

    override fun onClick(view: View) {
        val partner = holder.partner11st
        if (partner != null) {
            val moreLink = partner.moreLink
            if (moreLink != null) {
                holder.onMoreLinkClick(moreLink)
                val trackingUrl = moreLink.mClkTrackingUrl
                // Nothing is sent when the partner, the link or the tracking URL is null, and the
                // holder is always notified before the request.
                if (trackingUrl != null) {
                    HomeRequests.requestFeatureList(holder.appContext, RequestParams3(), trackingUrl, holder.listener)
                }
            }
        }
    }
}
