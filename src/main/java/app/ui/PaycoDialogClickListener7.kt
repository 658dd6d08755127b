/*
 * On a click, shows a non-notice dialog on PdsPaycoDialogActivity through DialogHelper2, with
 * DebugLogAction2 and LoggingAction as the confirm and cancel callbacks. Each of the four texts is
 * built at click time from keys drawn from KeySource, SecureSeed or PcgRandom, so the shown
 * strings depend on those sources' current values. onClick and dispatch reach the dialog only when
 * the code's remainder against a divisor built at runtime is 7872.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.test.pds.PdsPaycoDialogActivity

class PaycoDialogClickListener7(private val activity: PdsPaycoDialogActivity) :
    View.OnClickListener {

    private fun showPaycoDialog(n: Int, vararg args: Any?): Any? {
        when (n % (0x586c8949 xor MersenneRandom.nextInt())) {
            7872 -> {
                val v = args[0] as View
                DialogHelper2.showWithCallbacks(
                    activity = activity,
                    title = run {
                        val first = KeySource.current()
                        val second = KeySource.current()
                        // Both key arguments reduce to XOR, because (x or k) and (x.inv() or
                        // k.inv()) equals x xor k. The keys are therefore first xor 0x40e1 and
                        // second xor 0x7339, each cut to 16 bits.
                        PairKeyDecoder.decodeWithKey(
                            "",
                            ((first or 0x40e1) and (first.inv() or 16609.inv())).toShort(),
                            ((29497.inv() and second) or (second.inv() and 0x7339)).toShort()
                        )
                    },
                    message = run {
                        val messageKey = SecureSeed.randomInt()
                        // The same XOR pattern applies, so the key is messageKey xor 0x4f64
                        // truncated to a Short.
                        SingleKeyDecoder.decode(
                            "",
                            ((20324.inv() and messageKey) or (messageKey.inv() and 0x4f64)).toShort()
                        )
                    },
                    isNotice = false,
                    confirmText = run {
                        val confirmKey = KeySource.current()
                        // base is confirmKey xor 0x31bc, narrowed to 16 bits and sign-extended
                        // back to Int. step is another KeySource value xor 0x2b4d, treated the
                        // same way.
                        val base = ((confirmKey or 0x31bc) and (confirmKey.inv() or 12732.inv())).toShort().toInt()
                        val step = (KeySource.current() xor 0x2b4d).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var length = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val strategy = ShiftStrategy.forCode(code)
                            val measured = strategy.measure(code)
                            val offset = base + length
                            // Because (a and b) + (a or b) equals a + b, shifted is base plus the
                            // index plus the measured value, and the transform input adds step on
                            // top. For example, base 10, index 2 and measured 100 give shifted
                            // 112.
                            val shifted = (offset and measured) + (offset or measured)
                            codes[length] = strategy.transform((shifted and step) + (shifted or step))
                            var carry = 1
                            // This loop adds 1 to length by rippling the carry, and it ends once
                            // no carry bit remains.
                            while (carry != 0) {
                                val sum = length xor carry
                                carry = (length and carry) shl 1
                                length = sum
                            }
                        }
                        String(codes, 0, length)
                    },
                    cancelText = run {
                        val cancelSeed = PcgRandom.nextLong()
                        // The key is cancelSeed xor -14115, truncated to a Short and widened
                        // again.
                        val key = ((cancelSeed or 0xffffc8dd.toInt()) and (cancelSeed.inv() or (-14115).inv()))
                            .toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var length = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val strategy = ShiftStrategy.forCode(code)
                            // For each code point, the table entry for its position is XORed with
                            // key plus the index and subtracted before the strategy transforms it.
                            // The table index wraps by taking it modulo the table size.
                            codes[length] = strategy.transform(
                                strategy.measure(code) -
                                        (ShortTable.values[length % ShortTable.values.size].toInt() xor (key + length))
                            )
                            // By the same sum identity, this sets length to length + 1.
                            length = (length and 1) + (length or 1)
                        }
                        String(codes, 0, length)
                    },
                    onConfirm = DebugLogAction2.instance,
                    onCancel = LoggingAction.instance
                )
                // Null is returned whether or not the dialog was shown, so dispatch callers cannot
                // tell the two cases apart.
                return null
            }
        }
        return null
    }

    override fun onClick(v: View) {
        showPaycoDialog(262602, v)
    }

    fun dispatch(n: Int, vararg args: Any?): Any? = showPaycoDialog(n, *args)
}
