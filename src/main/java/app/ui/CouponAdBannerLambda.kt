/*
 * Handles a coupon ad banner click. It passes the banner to the owner's click listener, then
 * builds a log message from a decoded prefix followed by the banner's string form. That message is
 * written under a decoded tag through Logger.d.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionCouponAdBanner
import kotlin.jvm.internal.Lambda

class CouponAdBannerLambda(val owner: CollectionBannerAdapter8) :
    Lambda<Unit>(1), (IntegratedSearchCollectionCouponAdBanner) -> Unit {
    override fun invoke(banner: IntegratedSearchCollectionCouponAdBanner) {
        // The listener runs before any decoding, so a failure while building the log line comes
        // after the click has already been handled.
        this.owner.mBannerItemClickListener.invoke(banner)

        // Decodes the obfuscated message prefix one code point at a time.
        val prefixKey = (SeedKey.value() xor -20237).toShort().toInt()
        val prefixSource = ""
        val prefixChars = IntArray(prefixSource.length)
        val prefixReader = CodePointReader(prefixSource)
        var prefixLength = 0
        while (prefixReader.hasNext()) {
            val codePoint = prefixReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val offset = codec.toOffset(codePoint)
            // Each value is shifted by three times the key plus its position; for example, offset
            // 10, key 1 and position 2 give 10+1+1+1+2 = 15.
            prefixChars[prefixLength] = codec.fromOffset(offset + prefixKey + prefixKey + prefixKey + prefixLength)
            prefixLength++
        }
        val prefix = String(prefixChars, 0, prefixLength)
        val message = StringBuilder(prefix).append(banner).toString()

        // Decodes the obfuscated log tag one code point at a time.
        val tagBase = (ShiftKey.value() xor -9211).toShort().toInt()
        val tagShift = (ShiftKey.value() xor -1909).toShort().toInt()
        val tagSource = ""
        val tagChars = IntArray(tagSource.length)
        val tagReader = CodePointReader(tagSource)
        var tagLength = 0
        while (tagReader.hasNext()) {
            val codePoint = tagReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val offset = codec.toOffset(codePoint)
            // Here the shift is tagShift minus (tagBase + position), so each later code point
            // moves one step lower than the one before.
            tagChars[tagLength] = codec.fromOffset(offset - (tagBase + tagLength) + tagShift)
            tagLength++
        }
        Logger.d(String(tagChars, 0, tagLength), message)
    }
}
