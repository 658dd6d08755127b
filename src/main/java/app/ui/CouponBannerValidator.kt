/*
 * Singleton function object that takes a coupon collection banner together with a banner adapter
 * and returns nothing.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic

object CouponBannerValidator : (CouponCollectionBannerBasic, CouponBannerAdapter) -> Unit {

    override fun invoke(basic: CouponCollectionBannerBasic, adapter: CouponBannerAdapter) {
    }
}
