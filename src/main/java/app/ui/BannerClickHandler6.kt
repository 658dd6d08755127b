/*
 * Turns a click on a gift-shop product banner into a one-argument function that passes each banner
 * to the holder's onBannerClick.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionGiftShopProductBanner

class BannerClickHandler6(
    private val holder: IntegratedSearchCollectionHolder
) : Function1<IntegratedSearchCollectionGiftShopProductBanner, Unit> {

    public override operator fun invoke(`it`: IntegratedSearchCollectionGiftShopProductBanner) {
        this.holder.onBannerClick(`it`)
    }
}
