/*
 * Handles a tap on a coupon collection banner. It logs the banner's click-tracking URL behind a
 * prefix decoded at run time, then hands the banner to the adapter's callback. Logging always
 * happens before the callback.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.toast.logger.Log2

class CouponBannerClickAction4(
    private val viewModel: CouponCollectionAdapter
) : (CouponCollectionBannerBase) -> Unit {
    override fun invoke(banner: CouponCollectionBannerBase) {
        val logger = Log2.d
        val clickTrackingUrl = banner.getClkTrackingUrl()
        // Decodes the log message prefix
        val prefixSeed = SecondaryKeySeed.current()
        val prefixKey = ((prefixSeed or 0x6e21) and (prefixSeed.inv() or 28193.inv())).toShort().toInt()
        val encodedPrefix = CodePointIterator("")
        // The array is sized to the encoded length, and index counts the filled slots, so only
        // that many code points become the prefix.
        val prefixCodes = IntArray("".length)
        var index = 0
        while (encodedPrefix.hasNext()) {
            val code = encodedPrefix.next()
            val strategy = ShiftStrategy.forCode(code)
            // Each code point is shifted back by twice the key plus its position, so the same
            // encoded character decodes differently at each index.
            prefixCodes[index] = strategy.transform(strategy.measure(code) - (prefixKey + prefixKey + index))
            index++
        }
        val prefix = String(prefixCodes, 0, index)
        val message = StringBuilder(prefix).append(clickTrackingUrl).toString()
        val tagSeed = PrimaryKeySeed.current()
        logger.print(
            LogTagDecoder.decode("", (3276 and tagSeed or (tagSeed.inv() and 0xccc.inv())).toShort()),
            message
        )
        viewModel.callback.onBannerClick(banner)
    }
}
