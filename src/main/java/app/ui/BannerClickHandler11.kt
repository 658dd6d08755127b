/*
 * Handles a tap on a search collection banner. The host adapter is notified first. Then an info
 * log entry is written: its message is a decoded prefix plus the banner, and its tag is rebuilt
 * one code point at a time.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionGiftShopProductBanner

/** 배너 클릭 리스너 */
class BannerClickHandler11(private val host: BannerAdapter5) : Function1<IntegratedSearchCollectionGiftShopProductBanner, Unit> {

    override fun invoke(banner: IntegratedSearchCollectionGiftShopProductBanner) {
        host.onClickBannerItem(banner)

        val message = TextCodec.decode("", (SeedSource.getSeedInt() xor 0x42EE).toShort()) + banner

        // 인코딩된 문자열을 코드 포인트 단위로 복원한다
        val tagKey = (OffsetSource.getSeedInt() xor 0x7DC1).toShort()
        val tagShift = (OffsetSource.getSeedInt() xor 0x14B2).toShort()
        // The array is sized by UTF-16 length, which is never smaller than the code point count,
        // so every write fits.
        val codePoints = IntArray("".length)
        val iterator = CodePointIterator("")
        var length = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = GlyphCodec.of(codePoint)
            // Each index is offset by both keys plus the position, so repeated characters map
            // differently.
            codePoints[length] = codec.fromIndex(tagKey + length + codec.toIndex(codePoint) + tagShift)
            length++
        }

        ErrorLogger.info(
            String(codePoints, 0, length),
            message
        )
    }
}
