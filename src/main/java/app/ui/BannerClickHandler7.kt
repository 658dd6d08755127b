/*
 * Adapts a banner callback into a Kotlin function value; invoking it forwards the clicked banner
 * to the owner's onBannerClick.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase

class BannerClickHandler7(val owner: CouponRecommendViewHolder) : Function1<CouponCollectionBannerBase, Unit> {
    override fun invoke(p1: CouponCollectionBannerBase) {
        owner.onBannerClick(p1)
    }
}
