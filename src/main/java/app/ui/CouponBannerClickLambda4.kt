/*
 * Handles a coupon banner click by logging a debug line, then forwarding the banner to the
 * adapter's callback. The message is a decoded prefix followed by the banner's click tracking URL.
 * The log tag is rebuilt on each click by shifting every code point of a source string by a
 * seed-derived amount.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.toast.logger.Log2

class CouponBannerClickLambda4(
    @JvmField val holder: CouponCollectionAdapter
) : (CouponCollectionBannerBase) -> Unit {

    override fun invoke(banner: CouponCollectionBannerBase) {
        val trackingUrl = banner.clkTrackingUrl
        // The prefix key is computed from `ShiftSeed` at call time, so the text depends on that
        // seed's current value.
        val message = MessageDecoder.decode("", (ShiftSeed.value() xor 0xffffe335.toInt()).toShort()) + trackingUrl
        val seed = SaltSeed.value()
        // The expression (~149 & seed) | (~seed & 0x95) equals seed XOR 149; for example, a seed
        // of 0 gives a mask of 149.
        val mask = ((149.inv() and seed) or (seed.inv() and 0x95)).toShort()
        // The array is sized by char count while `index` counts code points, and there are never
        // more code points than chars, so the array cannot overflow.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val ch = reader.next()
            val codec = CharCodec.of(ch)
            val code = codec.toCode(ch)
            // Each code is shifted by three times the mask plus its position; for example, mask 1,
            // index 2 and code 100 give 105, which is converted back by the same codec.
            codes[index] = codec.fromCode(mask + mask + mask + index + code)
            index++
        }
        Log2.d.print(String(codes, 0, index), message)
        // The callback runs after logging, on every click.
        holder.callback.onBannerClick(banner)
    }

    // Routes an obfuscated member id to the matching member
    fun dispatchCall(id: Int, vararg args: Any?): Any? = when (id % (0x586c8949 xor DispatchSeed.value())) {
        6663 -> {
            invoke(args[0] as CouponCollectionBannerBase)
            Unit
        }
        else -> null
    }
}
