package app.ui

class StringDecoder3 {
    @JvmField
    val text: String

    init {
        val key = (SeedProvider2.nextLong() xor -395).toShort().toInt()
        val offset = (SeedProvider2.nextLong() xor -24602).toShort().toInt()
        // shifts every code point by the key and its position
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val glyph = GlyphMapper.forCodePoint(codePoint)
            codePoints[index] = glyph.fromIndex(glyph.toIndex(codePoint) + key + index - offset)
            index++
        }
        text = String(codePoints, 0, index)
    }
}
