/*
 * Acts as a one-argument function reference bound to a PointSwapImportAllRegisterActivity receiver
 * and invoked with a PointPartner. Invocation goes through dispatch, whose handled branch logs the
 * partner's name and checked state, then has the activity refresh its submit button. The companion
 * functions turn encoded strings into the reference's signature and the log text. Each shifts
 * every code point by an amount built from a runtime seed and the code point's position.
 */
package app.ui

import com.milevo.payapp.menu.point.swap.importall.PointSwapImportAllRegisterActivity
import com.milevo.payapp.menu.point.swap.model.PointPartner
import com.milevo.payapp.toast.logger.Log2
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The receiver passed here is later cast to the activity in dispatch, so anything else makes the
 * handled branch throw ClassCastException.
 */
class PointSwapImportFunction(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    PointSwapImportAllRegisterActivity::class.java,
    SingleKeyDecoder.decode("", (NameSeed.value() xor 0xffff9278.toInt()).toShort()),
    decodeSignature(""),
    0
), (Any?) -> Any? {

    // The member index is reduced against a runtime key to pick the branch.
    private fun dispatch(i: Int, vararg args: Any?): Any? {
        when (i % (0x586c8949 xor DispatchSeed.value())) {
            6663 -> {
                // A non-PointPartner argument fails this cast with ClassCastException before
                // anything is logged or refreshed.
                val partner = args[0] as PointPartner
                val activity = this.receiver as PointSwapImportAllRegisterActivity
                val toast = Log2.d
                val name = partner.partnerName()
                val enabled = !partner.checked
                val checked = partner.checked
                // The message joins decoded fragments around the name, the negated checked flag
                // and the checked flag itself, so both opposite values appear in one log line.
                val message = decodePrefix("") + name +
                    DualKeyDecoder.decode(
                        "",
                        (ToggleSeed.value() xor 0xffff9aeb.toInt()).toShort(),
                        (ToggleSeed.value() xor 0xffffe32f.toInt()).toShort()
                    ) +
                    enabled + decodeCheckedLabel("") + checked +
                    TextCipher.decodePair(
                        "",
                        (MaskSeed.value() xor 0x62ab).toShort(),
                        (MaskSeed.value() xor 0x6055).toShort()
                    )
                toast.print(decodeTag(""), message)
                // The refresh runs after logging, once per invocation, and the branch returns
                // Unit, so a handled call yields Unit rather than null.
                PointSwapImportAllRegisterActivity.refreshSubmitButton(activity)
                return Unit
            }
        }
        return null
    }

    /**
     * The single argument becomes args[0], which the handled branch reads as the partner.
     */
    override fun invoke(p1: Any?): Any? = dispatch(67313, p1)

    fun callMember(i: Int, vararg args: Any?): Any? = dispatch(i, *args)

    companion object {
        // Subtracts 2*key + index from each code point; Short operands widen to Int, so the sum
        // does not wrap at 16 bits. At index 2 the subtrahend is 2*key + 2.
        private fun decodeSignature(encoded: String): String {
            val key = (MaskSeed.value() xor 0x3d2e).toShort()
            // Sized by UTF-16 length, which is at least the code point count, so index never
            // overruns; only the first index entries form the result.
            val out = IntArray(encoded.length)
            val reader = CodePointReader(encoded)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                out[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + index))
                index++
            }
            return String(out, 0, index)
        }

        private fun decodePrefix(encoded: String): String {
            val first = (MaskSeed.value() xor 0x1666).toShort()
            val second = (MaskSeed.value() xor 0x5089).toShort()
            val out = IntArray(encoded.length)
            val reader = CodePointReader(encoded)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                // Each value moves by second - first - index: at index 0 the shift is second -
                // first, at index 3 it is second - first - 3.
                out[index] = codec.fromValue(codec.toValue(codePoint) - (first + index) + second)
                index++
            }
            return String(out, 0, index)
        }

        private fun decodeCheckedLabel(encoded: String): String {
            val key = (DispatchSeed.value() xor -9512).toShort()
            val step = (DispatchSeed.value() xor -8822).toShort()
            val out = IntArray(encoded.length)
            val reader = CodePointReader(encoded)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                // Table entries cycle by position; an empty table makes the remainder throw
                // ArithmeticException as soon as one code point is read.
                val tableValue = KeyTable.values[index % KeyTable.values.size].toInt()
                // The subtrahend is the table entry xor-ed with index*step + key, so each position
                // gets its own mask.
                out[index] = codec.fromValue(codec.toValue(codePoint) - (tableValue xor (index * step + key)))
                index++
            }
            return String(out, 0, index)
        }

        private fun decodeTag(encoded: String): String {
            val key = (TagSeed.value() xor -26298).toShort()
            val out = IntArray(encoded.length)
            val reader = CodePointReader(encoded)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                // Position 0 subtracts key itself, position 1 subtracts key xor 1, position 2 key
                // xor 2, and so on.
                out[index] = codec.fromValue(codec.toValue(codePoint) - (index xor key.toInt()))
                index++
            }
            return String(out, 0, index)
        }
    }
}
