/*
 * When invoked, builds a log tag and a message with the private string decoder, prints them
 * through Log2.d and returns a new PointSwapViewModel5. The companion exposes one shared instance.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2

class LogPrinter : () -> Any {

    override fun invoke(): Any {
        // Each key is an external value XORed with a constant, truncated to 16 bits, then
        // sign-extended back to Int.
        val tagKey = (KeySeed.value() xor 0xcac2).toShort().toInt()
        val tag = decodeText("") { index, value -> tagKey + index + value }
        val messageKey = (KeyBase.value() xor 0x878a).toShort().toInt()
        val message = decodeText("") { index, value -> messageKey + messageKey + messageKey + index + value }
        Log2.d.print(tag, message)
        return PointSwapViewModel5()
    }

    // Rebuilds an obfuscated string one code point at a time.
    private fun decodeText(encoded: String, transform: (Int, Int) -> Int): String {
        val codes = IntArray(encoded.length)
        val reader = CodePointIterator(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            // Each code point is decoded by its own codec, shifted by the transform using its
            // position, then re-encoded by that same codec.
            codes[index] = codec.encode(transform(index, codec.decode(codePoint)))
            index++
        }
        return String(codes, 0, index)
    }

    companion object {
        val INSTANCE = LogPrinter()
    }
}
