/*
 * Reacts to a coupon collection banner click by logging the banner's description under a tag built
 * from a stored string, then handing the banner to the owner's callback.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.toast.logger.Log2

/**
 * Logs a clicked coupon collection banner and passes it on to the owner's callback.
 */
class CouponBannerClickHandler(private val owner: CouponCollectionController) : (CouponCollectionBannerBase) -> Unit {
    override fun invoke(bannerBase: CouponCollectionBannerBase) {
        val bannerText = bannerBase.describe()
        val message = TextDecoder.decode("", (SaltSource.value() xor -20624).toShort()) + bannerText
        // The log tag is decoded in place
        val tagMask = (MaskSource.value() xor -24973).toShort()
        val encodedTag = ""
        // Sized by UTF-16 length, which is never below the code point count, so tagLength stays in
        // range.
        val tagCodePoints = IntArray(encodedTag.length)
        val tagReader = CodePointIterator(encodedTag)
        var tagLength = 0
        while (tagReader.hasNext()) {
            val codePoint = tagReader.next()
            val codec = GlyphCodec.of(codePoint)
            // Shifts each ordinal by twice the mask plus the position, so repeated characters come
            // out differently by place.
            tagCodePoints[tagLength] = codec.fromOrdinal(codec.toOrdinal(codePoint) + tagMask + tagMask + tagLength)
            tagLength++
        }
        Log2.d.print(String(tagCodePoints, 0, tagLength), message)
        owner.callback.onBannerClick(bannerBase)
    }
}
