/*
 * Adapts a coupon banner click into a call on the holder's onBannerClick; dispatch forwards only
 * one remainder of the id against a seed-derived divisor, returning null otherwise.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase

class CouponBannerClickLambda6(val holder: CouponCollectionViewHolder3) : (CouponCollectionBannerBase) -> Unit {
    
    override fun invoke(banner: CouponCollectionBannerBase) {
        holder.onBannerClick(banner)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return when (id % (0x586c8949 xor DispatchSeed.value())) {
            6663 -> invoke(args[0] as CouponCollectionBannerBase)
            else -> null
        }
    }
}
