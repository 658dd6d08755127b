/*
 * Creates a CouponBannerHost from the holder's context, routing clicks to
 * CouponBannerClickHandler.
 */
package app.ui

internal class PartnerPagerFactory(private val owner: CouponRecommendViewHolder) : () -> CouponBannerHost {
    override fun invoke(): CouponBannerHost = CouponBannerHost(owner.context, CouponBannerClickHandler(owner))
}
