/*
 * Handles a coupon banner click: it builds a log message from a decoded prefix plus the banner's
 * click-tracking URL, logs it under a decoded tag, and then forwards the banner to the adapter's
 * callback.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.toast.logger.Log2

class BannerClickHandler17 constructor(
    val viewModel: CouponCollectionAdapter) : Function1<CouponCollectionBannerBase, Unit> {

    override fun invoke(couponcollectionbannerbase: CouponCollectionBannerBase) {
        val trackingUrl = couponcollectionbannerbase.getClkTrackingUrl()
        // Decode the log message prefix
        val messageKey = (StringSeed.value() xor -15218).toShort()
        val decoded = IntArray("".length)
        val codePoints = CodePointIterator("")
        var index = 0
        while (codePoints.hasNext()) {
            val codePoint = codePoints.next()
            val codec = GlyphCodec.of(codePoint)
            // Each code point's offset is shifted by twice the key plus its index, so equal
            // characters decode differently depending on their position.
            decoded[index] = codec.fromOffset(messageKey + messageKey + index + codec.toOffset(codePoint))
            index++
        }
        val message = StringBuilder(String(decoded, 0, index)).append(trackingUrl).toString()
        val tagKey1 = TagSeed.value()
        val tagKey2 = TagSeed.value()
        Log2.d.print(
            StringDecoder.decode("", (tagKey1 xor 29189).toShort(), (tagKey2 xor 16445).toShort()),
            message)
        // The callback runs only after logging and receives the same banner.
        this.viewModel.getCallback().onBannerClicked(couponcollectionbannerbase)
    }
}
