/*
 * Passes a clicked coupon ad banner to the adapter's click callback, then logs it at info level.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionCouponAdBanner

class BannerClickLambda2(
        val adapter: CollectionBannerAdapter8
) : Function1<IntegratedSearchCollectionCouponAdBanner, Unit> {

    override fun invoke(item: IntegratedSearchCollectionCouponAdBanner) {
        onBannerClick(item)
    }

    private fun onBannerClick(item: IntegratedSearchCollectionCouponAdBanner) {
        item.let {
            this.adapter.onClickBannerItem.invoke(it)
            // Logging follows the callback, and the message is a decoded prefix with the banner's
            // string form appended.
            val message = MessageDecoder.decode("", (SaltSeed.get() xor 0x1322).toShort()) + it
            ErrorLogger.info(TagDecoder.decode("", (BaseSeed.get() xor -5689).toShort()), message)
        }
    }
}
