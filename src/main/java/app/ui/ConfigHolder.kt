/*
 * Computes value once, at construction, by running each code point of a source string through its
 * GlyphCodec with an offset that grows by one per position.
 */
package app.ui

class ConfigHolder() {
    val value: kotlin.String
    init {
        // Value is kept obfuscated and decoded at runtime
        val h2 = (SeedSource.value() xor 0xffffff17.toInt()).toShort().toInt()
        val h = (SeedSource.value() xor 0xfffff631.toInt()).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // At index i the code point's codec value gets h2 + i + h added, so index 3 adds h2 +
            // 3 + h before fromValue turns the sum back into a code point.
            codePoints[index] = codec.fromValue(h2 + index + codec.toValue(codePoint) + h)
            index++
        }
        this.value = String(codePoints, 0, index)
    }
}
