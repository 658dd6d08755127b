package app.ui

import android.view.View

/**
 * Click handler for the "more" link in a coupon collection.
 *
 * Reports the "more link" action, then either:
 * - passes the link URL to [CouponCollectionViewHolder4.onLinkClick] if the link is a CATEGORY_SHORTCUT, or
 * - opens the collection detail page via [CouponCollectionViewHolder4.onMoreClick] otherwise.
 *
 * @param collectionHolder view holder that owns the current collection data and callbacks
 */
internal class CouponCollectionClickListener(
    /** Source view holder providing the current collection and click callbacks */
    private val collectionHolder: CouponCollectionViewHolder4,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Capture the current collection snapshot for reporting and navigation
        val collection = collectionHolder.collection

        // Report the "more link" action; missing values are sent as empty strings
        collection?.also { currentCollection ->
            GaTracker.trackPage(
                Constants17.buildMoreTextBridge(
                    currentCollection.getTrackingName() ?: "",
                    currentCollection.getTrackingCode() ?: "",
                )
            )
        }

        // Resolve the "more" clamp data; bail out early if absent
        val more = collection?.mMoreData?.mClamp ?: return

        // Branch: shortcut hands its link URL to the link callback; other types open the detail list
        when (more.getLinkType()) {
            CouponCollectionType.COUPON_COLLECTION_MORE_LINK.CATEGORY_SHORTCUT -> {
                collectionHolder.onLinkClick(more.mLinkUrl)
            }

            else -> {
                collectionHolder.onMoreClick.invoke(
                    collection.getCollectionId(),
                    collection.mBannerList,
                    collection.getCollectionType(),
                    collection.getCollectionName(),
                )
            }
        }
    }
}
