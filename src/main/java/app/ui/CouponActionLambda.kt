/*
 * Four-argument action callback that writes a debug log line and then forwards every argument
 * unchanged to the controller's callback.onCouponAction. The log message is a runtime-built prefix
 * followed by pos.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2
import kotlin.jvm.internal.Lambda

class CouponActionLambda(
    @JvmField val controller: CouponCollectionAdapter,
) : Lambda<Unit>(4), (String, List<Int>?, CouponConstants.COUPON_COLLECTION, String) -> Unit {

    override fun invoke(pos: String, items: List<Int>?, type: CouponConstants.COUPON_COLLECTION, viewType: String) {
        // log message prefix, built from the encoded text
        val prefixKey = (MaskSource.value() xor 0xffffb8d7.toInt()).toShort()
        val prefixCodes = IntArray("".length)
        val prefixCursor = CharCursor("")
        var prefixLength = 0
        while (prefixCursor.hasMore()) {
            val code = prefixCursor.nextChar()
            val mapper = GlyphMapper.of(code)
            // The shift is the key XOR the position, so the same character maps differently at
            // each position.
            prefixCodes[prefixLength] = mapper.charAt(mapper.indexOf(code) + (prefixKey.toInt() xor prefixLength))
            prefixLength++
        }
        val prefix = String(prefixCodes, 0, prefixLength)
        Log2.d.print(TextDecoder.decode("", (MaskSource.value() xor 0xffffc8d2.toInt()).toShort()), prefix + pos)
        // Forwarding happens after logging and does not depend on it.
        controller.callback.onCouponAction(pos, items, type, viewType)
    }
}
