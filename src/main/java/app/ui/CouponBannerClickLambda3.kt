/*
 * Handles a coupon collection banner click by logging the banner's click-tracking URL behind a
 * decoded prefix under a decoded tag. It then forwards the banner to the owning adapter's
 * callback.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.toast.logger.Log2

class CouponBannerClickLambda3(private val owner: CouponCollectionAdapter) : (CouponCollectionBannerBase) -> Unit {
    override fun invoke(banner: CouponCollectionBannerBase) {
        val trackingUrl = banner.clkTrackingUrl
        val message = StringDecoder.decode(
            "",
            (SeedProviderK.seedValue() xor 0x6302).toShort(),
            (SeedProviderK.seedValue() xor 0x1bd4).toShort()
        ) + trackingUrl

        // Decode the log tag.
        val tagKey = (CipherKey.value xor 0x496f).toShort().toInt()
        val codes = IntArray("".length)
        val reader = GlyphReader("")
        var index = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val codec = GlyphCodec.of(c)
            // Each character is shifted down by the CipherKey-derived key plus its index.
            codes[index] = codec.fromCode(codec.toCode(c) - (tagKey + index))
            index++
        }
        Log2.d.print(String(codes, 0, index), message)
        // Forwarding happens only after the log line is written.
        owner.callback.onBannerClick(banner)
    }
}
