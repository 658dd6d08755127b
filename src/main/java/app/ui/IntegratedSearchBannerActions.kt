/*
 * Sends each click from the integrated search collection to a navigation helper, with the hosting
 * activity as context. Banners that carry only a tracking URL go straight to UrlHandler.handleUrl.
 * Link-typed banners and the more link go through CouponEventRouter.openEvent, which takes a link,
 * a summary text, the link type, a tracking URL and a visibility flag. The class holds no state
 * beyond the activity, so its callbacks need no particular call order.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.main.v5.services.integratedsearch.PaycoIntegratedSearchActivity
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionCouponAdBanner
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionCouponAdProductBanner
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionCouponAdRelatedBrandBanner
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionGiftShopBrandBanner
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionGiftShopProductBanner
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionMallRewardBanner
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionPartner11stBanner
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.collection.IntegratedSearchCollectionMoreLink

/**
 * Handles clicks on integrated search collection banners and links by opening their targets.
 */
class IntegratedSearchBannerActions(val activity: PaycoIntegratedSearchActivity) : IntegratedSearchCollectionListener {

    /**
     * The keyword is passed in the argument slot where the other callbacks pass tracking URLs.
     */
    override fun onKeywordClick(keyword: String) {
        UrlHandler.handleUrl(activity, null, keyword)
    }

    /**
     * This banner supplies no link URL or summary, so empty strings and a false visibility flag
     * are sent; only its link type and tracking URL come from the banner.
     */
    override fun onPartner11stBannerClick(partner11stBanner: IntegratedSearchCollectionPartner11stBanner) {
        CouponEventRouter.openEvent(activity, "", "", partner11stBanner.linkType, partner11stBanner.clkTrackingUrl, false)
    }

    override fun onGiftShopBrandBannerClick(giftShopBrandBanner: IntegratedSearchCollectionGiftShopBrandBanner) {
        UrlHandler.handleUrl(activity, null, giftShopBrandBanner.clkTrackingUrl)
    }

    override fun onGiftShopProductBannerClick(giftShopProductBanner: IntegratedSearchCollectionGiftShopProductBanner) {
        UrlHandler.handleUrl(activity, null, giftShopProductBanner.clkTrackingUrl)
    }

    /**
     * Only this callback forwards a banner's benefitSummary as the summary text.
     */
    override fun onCouponAdBannerClick(couponAdBanner: IntegratedSearchCollectionCouponAdBanner) {
        CouponEventRouter.openEvent(activity, couponAdBanner.linkUrl, couponAdBanner.benefitSummary, couponAdBanner.linkType, couponAdBanner.clkTrackingUrl, couponAdBanner.isAppearToScreen)
    }

    override fun onCouponAdRelatedBrandBannerClick(couponAdRelatedBrandBanner: IntegratedSearchCollectionCouponAdRelatedBrandBanner) {
        CouponEventRouter.openEvent(activity, couponAdRelatedBrandBanner.linkUrl, "", couponAdRelatedBrandBanner.linkType, couponAdRelatedBrandBanner.clkTrackingUrl, couponAdRelatedBrandBanner.isAppearToScreen)
    }

    override fun onCouponAdProductBannerClick(couponAdProductBanner: IntegratedSearchCollectionCouponAdProductBanner) {
        // The branches are tested in order and the first match wins. The first branch opens the
        // tracking URL directly, and the later branches go through the event router. If no branch
        // matches, the click does nothing.
        val linkType = couponAdProductBanner.linkType
        if (linkType == "") {
            UrlHandler.handleUrl(activity, null, couponAdProductBanner.clkTrackingUrl)
        } else if (linkType == "" || linkType == "") {
            // The summary text here is the localized receive-coupon string, while the last branch
            // passes an empty summary.
            CouponEventRouter.openEvent(activity, couponAdProductBanner.linkUrl, activity.getString(R.string.coupon_search_receive_coupon), couponAdProductBanner.linkType, couponAdProductBanner.clkTrackingUrl, couponAdProductBanner.isAppearToScreen)
        } else if (linkType == "") {
            CouponEventRouter.openEvent(activity, couponAdProductBanner.linkUrl, "", couponAdProductBanner.linkType, couponAdProductBanner.clkTrackingUrl, couponAdProductBanner.isAppearToScreen)
        }
    }

    override fun onMallRewardBannerClick(mallRewardBanner: IntegratedSearchCollectionMallRewardBanner) {
        UrlHandler.handleUrl(activity, null, mallRewardBanner.clkTrackingUrl)
    }

    override fun onMoreLinkClick(moreLink: IntegratedSearchCollectionMoreLink) {
        // The more link's mLinkUrl goes in the slot where banner callbacks pass clkTrackingUrl,
        // with an empty link and summary and a false visibility flag.
        CouponEventRouter.openEvent(activity, "", "", moreLink.linkType, moreLink.mLinkUrl, false)
    }
}
