/*
 * Turns a presenter's callback into a function that takes a String. Invoking it forwards the text
 * to presenter.callback and then writes a debug entry through Log2.d. That entry is a prefix built
 * from code points, followed by the text. The call runs through dispatch, which picks the branch
 * from the reduced code.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2

class LogAction(private val presenter: CouponCollectionAdapter) : (String) -> Unit {
    override fun invoke(text: String) {
        dispatch(843633, text)
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        // The modulus mixes 0x586c8949 with MersenneRandom.nextInt(), so the branch a code reaches
        // depends on that value. Any remainder other than 6663 returns null and does nothing.
        val key = 0x586c8949 xor MersenneRandom.nextInt()
        return when (code % key) {
            6663 -> {
                val text = args[0] as String
                presenter.callback.accept(text)
                // Decodes the log message prefix
                val prefixStep = (PadTable.getIntValue() xor -14219).toShort().toInt()
                val prefixBase = (PadTable.getIntValue() xor 0xffffc2e6.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = GlyphCodec.of(ch)
                    // Each glyph index is shifted back by prefixStep plus its position and forward
                    // by prefixBase. For example, with step 5, base 3 and position 2, index 10
                    // becomes 10 - 7 + 3 = 6.
                    codes[index] = codec.fromIndex(codec.toIndex(ch) - (prefixStep + index) + prefixBase)
                    index++
                }
                val message = String(codes, 0, index) + text
                Log2.d.print(
                    TagDecoder.decode(
                        "",
                        (MersenneRandom.nextInt() xor -15241).toShort(),
                        (MersenneRandom.nextInt() xor 0xffffe862.toInt()).toShort(),
                    ),
                    message,
                )
                Unit
            }
            else -> null
        }
    }
}
