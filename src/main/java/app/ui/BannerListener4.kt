package app.ui

import com.milevo.payapp.model.common.banner.Banner
import com.milevo.payapp.model.home.financev2.shortssul.ShortSsulBanner
import com.milevo.payapp.model.home.financev2.tip.FinanceTipBanner

/**
 * Events of the finance home (v2) sections: a section asks the host screen to open a page or to log an event.
 */
interface BannerListener4 {
    /** The loan interest calculator button was clicked. */
    fun onCalculatorClick()

    /** Opens the given link of a section item. */
    fun openUrl(url: String)

    /** Logs a click event of a section under the given name. */
    fun sendEvent(event: String)

    /** A banner-like item of a section (e.g. a service shortcut) was clicked: opens its landing. */
    fun onBannerClick(banner: Banner)

    /** A tip banner of the tip section was clicked (its link, if any, is opened through [openUrl]). */
    fun onBannerClicked(banner: FinanceTipBanner)

    /** A story card of the short-ssul section was clicked: opens its landing. */
    fun onBannerClick(banner: ShortSsulBanner)
}
