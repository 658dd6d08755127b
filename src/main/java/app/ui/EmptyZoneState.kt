/*
 * Stateless singleton zone state that treats every EmptyZoneState as equal, returns a fixed hash
 * code, and computes its string name when asked.
 */
package app.ui

object EmptyZoneState : CampusZoneState {

    override fun equals(other: Any?) = this === other || other is EmptyZoneState

    override fun hashCode() = 1100716612

    override fun toString(): String {
        // Unmasks the name code point by code point
        val key = (ShiftSeed.value() xor -5372).toShort()
        // The array is sized to the source length, and index counts the filled slots that bound
        // the returned string.
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val glyph = GlyphMap.of(codePoint)
            codePoints[index] = glyph.fromIndex(glyph.toIndex(codePoint) - (key + index))
            index++
        }
        return String(codePoints, 0, index)
    }
}
