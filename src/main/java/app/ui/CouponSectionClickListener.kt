/*
 * Adapts a CouponSectionOwner into a plain function value: calling it with a banner forwards that
 * banner to the owner's onBannerClick handler.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase

class CouponSectionClickListener(
    val owner: CouponSectionOwner
) : (CouponCollectionBannerBase) -> Unit {
    override fun invoke(banner: CouponCollectionBannerBase) {
        owner.onBannerClick.invoke(
            banner
        )
    }
}
