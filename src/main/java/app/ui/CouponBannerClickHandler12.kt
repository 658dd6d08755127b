/*
 * Adapts a CouponBannerSection into a plain banner callback, so each clicked banner is forwarded
 * to that section's onBannerClick.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase

typealias CouponBannerClickHandler12 = (CouponCollectionBannerBase) -> Unit

fun couponBannerClickHandler12(owner: CouponBannerSection): CouponBannerClickHandler12 =
    { banner -> owner.onBannerClick(banner) }
