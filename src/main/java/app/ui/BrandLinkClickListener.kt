/*
 * On click, opens the brand's more-link through the holder's keyword callback and, when that link
 * has a tracking URL, also sends a request to it.
 */
package app.ui

import android.view.View

class BrandLinkClickListener(private val holder: GiftShopBrandViewHolder)
    : View.OnClickListener {
    override fun onClick(view: View?) = handleClick(view)

    private fun handleClick(view: View?) {
        // Nothing happens when the holder has no brand or the brand has no more-link.
        holder.brand?.getMoreLink()?.let {
            holder.onKeywordClick.invoke(it.mLinkUrl)
            it.mClkTrackingUrl?.let { trackingUrl ->
                HomeRequests.requestFeatureList(
                    holder.context,
                    RequestParams3(),
                    trackingUrl,
                    holder.view
                )
            }
        }
    }

}
