/*
 * Forwards a tapped coupon ad banner unchanged to the owning collection view holder's
 * onBannerClick callback.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionCouponAdBanner

class BannerClickAction2(
    @JvmField
    val owner: IntegratedSearchCollectionViewHolder2
) : Function1<IntegratedSearchCollectionCouponAdBanner, Unit> {

    override fun invoke(banner: IntegratedSearchCollectionCouponAdBanner) {
        owner.onBannerClick.invoke(banner)
    }
}
