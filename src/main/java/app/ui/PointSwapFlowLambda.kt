/*
 * Builds a banner adapter on the holder's context, with clicks handled by
 * CouponBannerClickHandler10 bound to that holder.
 */
package app.ui

class PointSwapFlowLambda(
    private val owner: NormalCollectionWithMoreHolder,
) : Function0<CouponCollectionBannerAdapter> {

    override fun invoke(): CouponCollectionBannerAdapter =
        CouponCollectionBannerAdapter(owner.context, CouponBannerClickHandler10(owner))
}
