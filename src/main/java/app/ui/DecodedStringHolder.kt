/*
 * Builds value once, at construction, by shifting each code point of a stored text by a key
 * derived from KeyPad and by the code point's position.
 */
package app.ui

class DecodedStringHolder {

    val value: String

    init {
        // Decodes the stored text one code point at a time.
        val seed = KeyPad.get()
        // Equivalent to seed xor 0x6ee8, cut to 16 bits.
        val key = ((seed or 0x6ee8) and (seed.inv() or 28392.inv())).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val glyphs = GlyphMap.of(codePoint)
            val encoded = glyphs.toValue(codePoint)
            val doubledKey = key + key
            // (d and i) + (d or i) equals d + i, so GlyphMap gets encoded plus twice the key plus
            // the index.
            codePoints[index] = glyphs.fromValue((doubledKey and index) + (doubledKey or index) + encoded)
            index++
        }
        // Only the first index entries were written, so the string stops there.
        value = String(codePoints, 0, index)
    }

    companion object {

        const val DEFAULT_VALUE: Int = 0
    }
}
