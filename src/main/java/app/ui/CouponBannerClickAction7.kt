/*
 * Forwards a coupon collection banner click to the adapter's click listener, then writes a debug
 * log entry whose message is a decoded prefix followed by the banner and whose tag is decoded one
 * character at a time.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.toast.logger.Log2

class CouponBannerClickAction7(
    private val owner: CouponBannerAdapter2,
) : Function1<CouponCollectionBannerBase, Unit> {
    override fun invoke(
        base: CouponCollectionBannerBase
    ) {
        // The listener runs before any logging, so it has already fired even if building the log
        // text throws.
        owner.onClickBannerItem.invoke(base)
        val message = StringDecoder2.decodeWithKeyB(
            "",
            (PcgRandom.seedInt() xor 0xFFFFA6C5.toInt()).toShort(),
            (PcgRandom.seedInt() xor 0xFFFF8752.toInt()).toShort(),
        ) + base
        // Decodes the log tag.
        val tagKey = (SeedProviderT.nextSeed() xor 0xFFFFCC57.toInt()).toShort()
        val cursor = StringCursor("")
        val codes = IntArray("".length)
        var i = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val sc = ShiftStrategy.forCode(code)
            // Each value is shifted back by the key plus its index; with key 3 at index 2, 5 is
            // subtracted.
            codes[i] = sc.transform(sc.measure(code) - (tagKey + i))
            i++
        }
        Log2.d.print(String(codes, 0, i), message)
    }

}
