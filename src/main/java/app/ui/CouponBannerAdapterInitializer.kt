/*
 * Builds a CouponBannerAdapter from the owner holder's context, with clicks handed to a
 * CouponBannerClickHandler12 bound to that same holder.
 */
package app.ui

class CouponBannerAdapterInitializer(private val owner: TimeLimitHorizontalHolder) : Function0<CouponBannerAdapter> {
    override fun invoke(): CouponBannerAdapter {
        return CouponBannerAdapter(
            owner.context, CouponBannerClickHandler12(owner)
        )
    }

}
