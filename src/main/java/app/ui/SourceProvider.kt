/*
 * Each call builds a new CouponBannerAdapter5 wired to the owner.
 */
package app.ui

class SourceProvider(val owner: CouponCollectionViewHolder3) : () -> CouponBannerAdapter5 {
    override fun invoke(): CouponBannerAdapter5 = CouponBannerAdapter5(owner.context, CouponBannerClickLambda6(owner))
}
