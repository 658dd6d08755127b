/*
 * Handles a click on a ranking collection's more link by logging a page event, then opening either
 * a link URL or the collection view.
 */
package app.ui

import android.view.View

class CouponCollectionClickListener2(private val host: RankingCollectionHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        host.ranking?.run {
            // A missing title or link text is logged as an empty string rather than skipped.
            val title = toolbarTitle() ?: ""
            val linkText = moreLinkText() ?: ""
            GaTracker.trackPage(AnalyticsParams.KEY_DEFAULT.buildMoreTextBridge(title, linkText))
        }

        // Nothing is routed when the ranking, its more data or its clamp is null.
        host.ranking?.mMoreData?.mClamp?.run {
            if(linkType() == CouponCollectionType.COUPON_COLLECTION_MORE_LINK.CATEGORY_SHORTCUT) {
                host.linkClickListener.invoke(mLinkUrl)
            } else {
                host.ranking!!.let {
                    host.collectionListener.invoke(
                        it.collectionTitle(),
                        it.mBannerList,
                        it.collectionType(),
                        it.collectionCode()
                    )
                }
            }
        }
    }
}
