/*
 * Creates a new CouponBannerCollectionAdapter on each call, using the holder's appContext and a
 * click action bound to that holder.
 */
package app.ui

class PagerFactory(val owner: RankingHorizontalCollectionHolder) : () -> CouponBannerCollectionAdapter {

    override operator fun invoke(): CouponBannerCollectionAdapter {
        return CouponBannerCollectionAdapter(owner.appContext, CouponBannerClickAction3(owner))
    }
}
