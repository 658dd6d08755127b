/*
 * Derives text once at construction by shifting each code point of an encoded string.
 */
package app.ui

class TextConstant {

    val text: String

    init {
        // Builds the text from its encoded form
        val mask = (SeedKey.value() xor -29513).toShort()
        val offset = (SeedKey.value() xor -18580).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            // Each decoded value is lowered by mask + index and then raised by offset, so at index
            // 2 the net change is offset - mask - 2.
            codes[index] = codec.encode(codec.decode(codePoint) - (mask + index) + offset)
            index++
        }
        // Only the filled entries, one per code point read, form the string.
        text = String(codes, 0, index)
    }
}
