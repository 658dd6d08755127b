/*
 * Holds ARGB colors, a shared BarcodeBitmapEncoder and a text string decoded once at
 * initialization.
 */
package app.ui

object ColorConstants {
    val text: String = run {
        // Key: the KeyTable value XORed with a mask, cut to 16 bits.
        val key = (KeyTable.getIntValue() xor 0x1ec5).toShort()
        val decoded = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            // each code point is shifted by twice the key plus its position
            decoded[index] = codec.fromValue(codec.toValue(codePoint) + (key + key) + index)
            index++
        }
        String(decoded, 0, index)
    }
    const val WHITE = -1
    const val TRANSPARENT = 0
    val holder = BarcodeBitmapEncoder()
    /**
     * ARGB: -1 is opaque white, -16777216 (0xFF000000) opaque black.
     */
    const val BLACK = -16777216
}
