/*
 * Forwards an integrated search coupon ad banner click to CollectionBannerAdapter10. It then logs
 * the banner through XpLogger with a decoded tag and a decoded prefix.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionCouponAdBanner

class IntegratedSearchBannerClickLambda(private val owner: CollectionBannerAdapter10) : (IntegratedSearchCollectionCouponAdBanner) -> Unit {
    override fun invoke(banner: IntegratedSearchCollectionCouponAdBanner) {
        // The adapter is notified first; the decoding and the log call follow it.
        owner.onClickBannerItem(banner)

        // Decode the log message prefix.
        val prefixKey = (SeedGenerator.seedInt xor 0x720c).inv().toShort().toInt()
        val prefixStep = (SeedGenerator.seedInt xor 0x4882).inv().toShort().toInt()
        val codes = IntArray("".length)
        val reader = GlyphReader("")
        var index = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val codec = GlyphCodec.of(c)
            // Here the shift is added rather than subtracted: index times prefixStep, XORed with
            // prefixKey. At index 0 the product is 0, so the added amount is prefixKey itself.
            codes[index] = codec.fromCode((index * prefixStep xor prefixKey) + codec.toCode(c))
            index++
        }
        val prefix = String(codes, 0, index)

        XpLogger.i(
            TextDecoder.decode("", (KeyTable.intValue xor 0x1961).toShort(), (KeyTable.intValue xor 0x29b9).toShort()),
            prefix + banner
        )
    }
}
