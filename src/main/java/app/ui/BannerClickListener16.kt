/*
 * Forwards each banner passed to this function object to the owner's onBannerClick handler.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionPartner11stBanner

class BannerClickListener16(val owner: IntegratedSearchPartnerHolder) : (IntegratedSearchCollectionPartner11stBanner) -> Unit {
    override fun invoke(banner: IntegratedSearchCollectionPartner11stBanner) {
        owner.onBannerClick(banner)
    }
}
