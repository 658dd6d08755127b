/*
 * Joins the activity's current prefix and suffix around a separator rebuilt code point by code
 * point, and stores the result into the activity's display value. The one-argument listener entry
 * and invokeByCode both route through dispatch, which picks the branch from a run-time modulus.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.nameduser.cardinfo.PaycoPointCardIssuanceNamedUserInputCardInfoActivity
import kotlin.jvm.internal.Lambda

/**
 * 값 변경 리스너. 두 입력 값을 구분자로 이어 표시 값을 갱신
 */
class NamedUserCardInfoUpdater2(
    @JvmField val activity: PaycoPointCardIssuanceNamedUserInputCardInfoActivity,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Reduces the call code modulo a value derived from DispatchSeed at run time. A remainder of
     * 6663 rebuilds the display value and returns Unit, and any other remainder returns null with
     * no side effects.
     */
    private fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0x586c8949 xor DispatchSeed.value())) {
            6663 -> {
                val changed = args[0] as String?
                val displayValue = activity.displayValue
                val prefix = activity.prefix.value
                val suffix = activity.suffix.value
                val builder = StringBuilder().append(prefix)
                val joinBase = (DispatchSeed.get() xor 0x47b8).toShort()
                val joinSeed = DispatchSeed.get()
                // Equals joinSeed xor 0x391a, because (a or b) and (not a or not b) keeps exactly
                // the bits where a and b differ.
                val joinMask = ((joinSeed or 0x391a) and (joinSeed.inv() or 14618.inv())).toShort()
                val separatorCodes = IntArray("".length)
                val separatorReader = CodePointIterator("")
                var separatorLength = 0
                while (separatorReader.hasNext()) {
                    val codePoint = separatorReader.next()
                    val codec = CodePointCodec.forCodePoint(codePoint)
                    var offset = codec.toOffset(codePoint)
                    // (a and b) + (a or b) equals a + b, so sum starts as joinBase plus the
                    // current index. The loop then adds the offset with XOR and shifted carries:
                    // sum 5 and offset 3 give 6/2, then 4/4, then 0/8, then 8.
                    var sum = (joinBase.toInt() and separatorLength) + (joinBase.toInt() or separatorLength)
                    while (offset != 0) {
                        val partial = sum xor offset
                        offset = (sum and offset) shl 1
                        sum = partial
                    }
                    // The mask is taken off after the addition, so each character depends on its
                    // position and on both seed readings.
                    separatorCodes[separatorLength] = codec.fromOffset(sum - joinMask.toInt())
                    separatorLength++
                }
                // The order is prefix, then separator, then suffix, and the display value is
                // replaced rather than appended to.
                displayValue.value =
                    builder.append(String(separatorCodes, 0, separatorLength)).append(suffix).toString()
                Unit
            }
            else -> null
        }
    }

    /**
     * Listener entry with a fixed code, so it only updates the display value when that code's
     * remainder matches the branch above.
     */
    override fun invoke(p1: Any?): Any? = dispatch(334173, p1)

    fun invokeByCode(code: Int, vararg args: Any?): Any? = dispatch(code, *args)
}
