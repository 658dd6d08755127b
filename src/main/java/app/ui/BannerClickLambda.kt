/*
 * Forwards a banner view click to the adapter's banner click handler.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase

private class BannerClickLambda(private val outer: CouponCollectionBannerAdapter) :
    Function1<CouponCollectionBannerBase, Unit> {

    override fun invoke(view: CouponCollectionBannerBase) = outer.onClickBannerItem(view)
}
