/*
 * Handles a gift-shop product banner click from integrated search by logging the banner under a
 * decoded tag and message, then forwarding it to the host's callbacks.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionGiftShopProductBanner

internal class BannerClickAction3(private val host: SearchStore) : (IntegratedSearchCollectionGiftShopProductBanner) -> Unit {
    override fun invoke(banner: IntegratedSearchCollectionGiftShopProductBanner) {
        // The banner joins the message through its string form.
        val message = MessageCipher.decode("", (SeedChain.current() xor 0xa736).toShort()) + banner
        ErrorLogger.info(
            LabelCipher.decode("", (SeedRing.current() xor 0x2f11).toShort()),
            message
        )
        host.callbacks.onGiftShopProductBanner(banner)
    }
}
