/*
 * Handles a click on a search collection's more link by handing the link URL to the holder's
 * onLinkClick callback, then requesting the click tracking URL.
 */
package app.ui

import android.view.View

class IntegratedSearchLinkClickListener(
    val owner: IntegratedSearchCollectionHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        val holder = this.owner
        // The click is ignored while the holder has no product bound.
        val product = holder.product ?: return
        val relatedLocationDTO = product.moreLink

        if (relatedLocationDTO != null) {
            holder.onLinkClick.invoke(relatedLocationDTO.mLinkUrl)

            // Tracking runs after the link callback and is skipped when no tracking URL is set.
            relatedLocationDTO.mClkTrackingUrl?.let { trackingUrl ->
                HomeRequests.requestFeatureList(holder.context, RequestParams3(), trackingUrl, holder.view)
            }
        }
    }
}
