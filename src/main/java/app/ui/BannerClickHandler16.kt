/*
 * Function object that sends each banner click to the owning adapter's onClickBannerItem.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase

class BannerClickHandler16(
    val owner: CouponCollectionBannerAdapter5,
) : (CouponCollectionBannerBase) -> Unit {
    override fun invoke(base: CouponCollectionBannerBase) {
        owner.onClickBannerItem(base)
    }
}
