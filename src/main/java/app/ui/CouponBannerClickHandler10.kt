/*
 * Adapts a function-typed banner callback: invoking it with a banner passes that banner unchanged
 * to the holder's onBannerClick.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase

class CouponBannerClickHandler10(
    private val callback: NormalCollectionWithMoreHolder
) : (CouponCollectionBannerBase) -> Unit {

    override fun invoke(p1: CouponCollectionBannerBase) {
        callback.onBannerClick(p1)
    }
}
