/*
 * A function value that forwards each clicked banner unchanged to the holder's onBannerClick, for
 * use wherever a banner callback is expected.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase

class CouponBannerClickAction3(private val host: RankingHorizontalCollectionHolder) : Function1<CouponCollectionBannerBase, Unit> {
    override fun invoke(p1: CouponCollectionBannerBase) {
        host.onBannerClick(p1)
    }
}
