/*
 * Handles a click on a coupon collection banner. It first forwards the banner to the adapter, then
 * writes a debug log through Log2. The log message is a decoded prefix followed by the banner, and
 * the log tag is decoded one code point at a time from seed and key-table values.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.toast.logger.Log2

class CollectionBannerLogLambda(
    val adapter: CouponCollectionBannerAdapter
) : (CouponCollectionBannerBase) -> Unit {

    override fun invoke(banner: CouponCollectionBannerBase) {
        // The adapter is notified before any decoding runs, so the click is already handled even
        // if building the log line fails.
        adapter.onClickBannerItem(banner)
        val message = DualKeyCipher.decode(
            "",
            (OffsetSeed.value() xor 0x176e).toShort(),
            (OffsetSeed.value() xor 0x79b8).toShort()
        ) + banner

        // The log tag is stored encoded and decoded here.
        val tagSalt = (KeySeed.value() xor 0xffff82b2.toInt()).toShort().toInt()
        // The array is sized to the encoded length, and the tag uses only the first tagLength
        // entries.
        val tagCodes = IntArray("".length)
        val tagReader = CodePointReader("")
        var tagLength = 0
        while (tagReader.hasNext()) {
            val codePoint = tagReader.next()
            val codec = GlyphCodec.of(codePoint)
            // Each code point is lowered by the key-table entry at its index (cycling through the
            // table) XORed with salt plus index; e.g. entry 5, salt 2, index 1 gives 5 xor 3 = 6,
            // so 100 becomes 94.
            tagCodes[tagLength] = codec.fromCode(
                codec.toCode(codePoint) -
                        (KeyTable.values[tagLength % KeyTable.values.size].toInt() xor (tagSalt + tagLength))
            )
            tagLength++
        }
        Log2.d.print(String(tagCodes, 0, tagLength), message)
    }

}
