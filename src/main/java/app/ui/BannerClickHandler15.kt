/*
 * Adapts the holder's banner click callback into a plain function value, passing each clicked
 * banner and its adapter straight to owner.onBannerItemClick.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic

class BannerClickHandler15(
    private val owner: NormalCollectionHolder
) : (CouponCollectionBannerBasic, CouponCollectionBannerAdapter4) -> Unit {
    override fun invoke(
        banner: CouponCollectionBannerBasic,
        adapter: CouponCollectionBannerAdapter4
    ) {
        owner.onBannerItemClick.invoke(banner, adapter)
    }
}
