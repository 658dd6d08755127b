/*
 * A bound function reference that, given a URL, records a page view and then opens the URL from a
 * CouponBoxUsableActivity. The two top-level helpers compute the reference's name and signature
 * each time an instance is built. invoke funnels its argument through openCouponBox, which acts
 * only on the matching opcode remainder and returns null for any other.
 */
package app.ui

import com.milevo.payapp.menu.coupon.renewal.box.usable.CouponBoxUsableActivity
import kotlin.jvm.internal.FunctionReferenceImpl

// Decodes the referenced function's name from its character codes
private fun referenceName(): String {
    val key = MaskSource.value()
    // The or/and pair equals key xor -25186 (0xffff9d9e read as an Int), cut to a signed 16-bit
    // value.
    val base = ((key or 0xffff9d9e.toInt()) and (key.inv() or (-25186).inv())).toShort().toInt()
    val step = (MaskSource.value() xor 0xffffee09.toInt()).toShort().toInt()
    val decoded = IntArray("".length)
    val cursor = StringCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val code = cursor.nextChar()
        val strategy = ShiftStrategy.forCode(code)
        val measured = strategy.measure(code)
        val offset = index * step
        // The subtracted term is base xor (index * step), so each position gets its own offset
        // before the strategy maps the value back.
        decoded[index] = strategy.transform(measured - ((base.inv() and offset) or (offset.inv() and base)))
        index++
    }
    return String(decoded, 0, index)
}

private fun referenceSignature(): String {
    val key = MaskSource.value()
    return ByteUtils4.decodeTextAlt(
        "",
        (((-12696).inv() and key) or (key.inv() and 0x3197.inv())).toShort()
    )
}

class CouponBoxUsableFunction(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    CouponBoxUsableActivity::class.java,
    referenceName(),
    referenceSignature(),
    0
), Function1<Any?, Any?> {

    private fun openCouponBox(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0x586c8949 xor DispatchKey.value())) {
            6663 -> {
                val url = args[0] as String
                // The bound receiver must be the activity, or this cast throws.
                val context = receiver as CouponBoxUsableActivity
                val variations = KeyTable.getIntValue()
                GaTracker.trackPage(
                    TextDecoder.decodeShifted(
                        "",
                        ((variations or 0x5f44) and (variations.inv() or 24388.inv())).toShort()
                    )
                )
                // The page is tracked before the URL is handled, so it is recorded even if
                // handling the URL fails.
                UrlHandler.handleUrlWithCode(context, url, -1)
                return Unit
            }
            else -> return null
        }
    }

    override fun invoke(p1: Any?): Any? = openCouponBox(479733, p1)

    fun dispatch(opcode: Int, vararg args: Any?): Any? = openCouponBox(opcode, *args)
}
