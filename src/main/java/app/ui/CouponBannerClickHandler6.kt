/*
 * Handles a coupon ad banner selection by notifying the adapter of the click first, then writing
 * an info log. The log's message prefix and tag each come from a loop that shifts every code point
 * of a stored string by a seed-derived key. The banner's text form is appended to the prefix.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionCouponAdBanner

// 쿠폰 광고 배너를 선택할 때 핸들러
class CouponBannerClickHandler6(private val adapter: CollectionBannerAdapter10) : (IntegratedSearchCollectionCouponAdBanner) -> Unit {
    override fun invoke(info: IntegratedSearchCollectionCouponAdBanner) {
        adapter.onClickBannerItem(info)

        // 로그 문구와 태그는 런타임 키로 복원한다.
        val prefixKey = (KeySeed.current() xor 0x3272).toShort()
        val prefixCodes = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixIndex = 0
        while (prefixReader.hasNext()) {
            val codePoint = prefixReader.next()
            val codec = GlyphCodec.of(codePoint)
            // Output ordinal equals input ordinal plus key plus position, so repeated characters
            // shift by different amounts.
            prefixCodes[prefixIndex] = codec.fromOrdinal(prefixKey + prefixIndex + codec.toOrdinal(codePoint))
            prefixIndex++
        }
        val message = StringBuilder(String(prefixCodes, 0, prefixIndex)).append(info).toString()

        val tagKey = (ViewSeed.current() xor 0xffffb3fd.toInt()).toShort()
        val tagCodes = IntArray("".length)
        val tagReader = CodePointReader("")
        var tagIndex = 0
        while (tagReader.hasNext()) {
            val codePoint = tagReader.next()
            val codec = GlyphCodec.of(codePoint)
            // The tag loop adds its key three times per code point, unlike the prefix loop.
            tagCodes[tagIndex] = codec.fromOrdinal(tagKey + tagKey + tagKey + tagIndex + codec.toOrdinal(codePoint))
            tagIndex++
        }

        ErrorLogger.info(
            String(tagCodes, 0, tagIndex),
            message
        )
    }
}
