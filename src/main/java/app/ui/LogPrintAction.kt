/*
 * Action that writes a debug log entry through Log2, with a tag and message that are decoded at
 * run time from seeded constants.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2

object LogPrintAction : () -> Unit {
    override fun invoke() {
        Log2.d.print(decodeMessage("", (StringSeed.getSeedInt() xor 0xffffe61b.toInt()).toShort(), (StringSeed.getSeedInt() xor 0xffffe390.toInt()).toShort()), StringDecoder.decodeText("", (DispatchSeed.getSeedInt() xor 0xffffdf51.toInt()).toShort()))
    }

    // Shifts each encoded code point by its position plus offset, minus shift
    private fun decodeMessage(encoded: String, offset: Short, shift: Short): String {
        // The buffer is sized by char count, which is never less than the code-point count, so
        // writes cannot overrun it.
        val codes = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val c = reader.nextCode()
            val codec = CharCodec.forCode(c)
            val code = codec.toValue(c)
            // Each code point goes to its numeric value, is shifted, and goes back through the
            // same codec, so index counts code points rather than chars.
            codes[index] = codec.fromValue(code + (offset + index) - shift)
            index++
        }
        return String(codes, 0, index)
    }
}
