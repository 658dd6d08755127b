/*
 * Forwards a tapped coupon collection banner, unchanged, to the adapter's onClickBannerItem.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase

class CouponBannerClickHandler13(
    private val presenter: CouponBannerCollectionAdapter,
) : (CouponCollectionBannerBase) -> Unit {
    override fun invoke(p1: CouponCollectionBannerBase) {
        presenter.onClickBannerItem(p1)
    }
}
