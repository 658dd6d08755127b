package app.ui

import com.milevo.payapp.model.home.financev2.shortssul.ShortSsulBanner

/** Receives clicks on a short-ssul story card of the finance home. */
interface ShortSsulBannerListener {
    fun onShortSsulBannerClick(banner: ShortSsulBanner)
}
