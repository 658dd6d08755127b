/*
 * Forwards a gift shop brand banner tap to the listener's banner click callback, then logs the
 * banner's string form.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionGiftShopBrandBanner

class GiftShopBannerClickAction2(val listener: BannerAdapter8) : Function1<IntegratedSearchCollectionGiftShopBrandBanner, Unit> {

    override fun invoke(param: IntegratedSearchCollectionGiftShopBrandBanner) {
        listener.getOnClickBannerItem().invoke(param)
        // Runs only after the callback returns; if the callback throws, this log entry is skipped.
        CrashReporter.logError("", "" + param)
    }
}
