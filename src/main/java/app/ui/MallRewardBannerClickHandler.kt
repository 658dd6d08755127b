/*
 * Handles a tap on a mall reward banner by logging it and then forwarding the banner to the owning
 * adapter's callbacks.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionMallRewardBanner

internal class MallRewardBannerClickHandler(private val owner: CollectionAdapter) : (IntegratedSearchCollectionMallRewardBanner) -> Unit {
    override fun invoke(banners: IntegratedSearchCollectionMallRewardBanner) {
        // Logs an info entry whose message ends with the banner's string form. The tag and the
        // prefix are decoded at runtime.
        ErrorLogger.info(StringDecoderR.decodeTextAlt("", (KeySeedSource.seed() xor 0x76e2).toShort()) , StringDecoder2.decodeWithKeyA("", (SeedProviderT.seed() xor -21332).toShort(), (SeedProviderT.seed() xor -23743).toShort()) + banners)
        owner.callbacks.onMallRewardBannerClick(banners)
    }
}
