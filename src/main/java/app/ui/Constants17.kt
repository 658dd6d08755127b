/*
 * Holds a flag constant and a text value that is built once, when the companion object is
 * initialised, from a runtime seed.
 */
package app.ui

class Constants17 {

    companion object {
        @JvmField
        val TEXT: String
        const val DEFAULT_FLAG: Int = 0

        init {
            val key = (SeedProviderT.current() xor 0xffffade4.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                // Each code point is shifted by its index xor the seed-derived key, so equal
                // characters at different positions get different shifts.
                codes[length] = mapper.fromValue((length xor key.toInt()) + mapper.toValue(codePoint))
                length++
            }
            TEXT = String(codes, 0, length)
        }
    }

}
