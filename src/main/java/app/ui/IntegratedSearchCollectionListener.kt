/*
 * Declares the callbacks for taps inside an integrated search collection: one per banner type,
 * plus a keyword tap and a more-link tap. Implementers receive the tapped banner, keyword or link
 * object and decide how to react; the interface imposes no call order.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionCouponAdBanner
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionCouponAdProductBanner
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionCouponAdRelatedBrandBanner
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionGiftShopBrandBanner
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionGiftShopProductBanner
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionMallRewardBanner
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionPartner11stBanner
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.collection.IntegratedSearchCollectionMoreLink

interface IntegratedSearchCollectionListener {
    /**
     * The gift shop has separate brand and product callbacks, so each banner kind can be routed on
     * its own.
     */
    fun onGiftShopBrandBannerClick(banner: IntegratedSearchCollectionGiftShopBrandBanner)
    fun onGiftShopProductBannerClick(banner: IntegratedSearchCollectionGiftShopProductBanner)
    /**
     * This is the only callback that takes a plain string instead of a collection model.
     */
    fun onKeywordClick(keyword: String)
    fun onPartner11stBannerClick(banner: IntegratedSearchCollectionPartner11stBanner)
    /**
     * Coupon ads split into three callbacks (plain, product and related brand), each typed to its
     * own banner class.
     */
    fun onCouponAdBannerClick(banner: IntegratedSearchCollectionCouponAdBanner)
    fun onCouponAdProductBannerClick(banner: IntegratedSearchCollectionCouponAdProductBanner)
    fun onCouponAdRelatedBrandBannerClick(banner: IntegratedSearchCollectionCouponAdRelatedBrandBanner)
    fun onMallRewardBannerClick(banner: IntegratedSearchCollectionMallRewardBanner)
    /**
     * Receives the link model itself, so reading its target is left to the implementer.
     */
    fun onMoreLinkClick(link: IntegratedSearchCollectionMoreLink)
}
