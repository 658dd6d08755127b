/*
 * Turns a banner item click into a function call by forwarding each item received to the owning
 * adapter's click method.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase

/** Click lambda for banner items — delegates to CouponCollectionBannerAdapter6.onClickBannerItem. */
class BannerClickHandler9(private val owner: CouponCollectionBannerAdapter6) : (CouponCollectionBannerBase) -> Unit {
    override fun invoke(p1: CouponCollectionBannerBase) {
        owner.onClickBannerItem(p1)
    }
}
