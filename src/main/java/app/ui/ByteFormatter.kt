/*
 * Formats one Byte as text through a format pattern that is rebuilt at runtime from encoded code
 * points.
 */
package app.ui

internal object ByteFormatter : Function1<Byte, CharSequence> {
    override fun invoke(byteValue: Byte): CharSequence {
        // The format string is kept in encoded form and decoded at runtime.
        val shift = (TextKey.seed() xor 0x37f7).toShort()
        val offset = (TextKey.seed() xor 0x3579).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each code point moves by offset minus shift minus its position, so the same input
            // character decodes differently at different positions.
            codePoints[index] = codec.encode(codec.decode(codePoint) - (shift + index) + offset)
            index++
        }
        return String.format(String(codePoints, 0, index), byteValue)
    }
}
