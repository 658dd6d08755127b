/*
 * On each invoke, supplies a new coupon collection banner adapter that uses the view holder's
 * context, a click handler built around that same holder, and a shared validator object.
 */
package app.ui

/**
 * Creates the coupon collection banner adapter for the given view holder.
 */
internal class StateProviderFactory(
    private val source: CouponCollectionViewHolder2
) : Function0<CouponCollectionBannerAdapter4> {

    override fun invoke(): CouponCollectionBannerAdapter4 {
        return createProvider()
    }

    private fun createProvider(): CouponCollectionBannerAdapter4 =
        CouponCollectionBannerAdapter4(
            context = source.context,
            clickHandler = CouponBannerClickHandler15(source),
            validator = CouponCollectionBannerValidator
        )
}
