/*
 * A data object whose toString rebuilds its text on each call, using key values read from
 * DispatchSeed.
 */
package app.ui

data object EmptyValue: Marker13 {
    override fun toString(): String = buildString {
        // Decodes the stored string code point by code point with two runtime keys.
        val offset = (DispatchSeed.getCachedInt() xor 0x6f53).toShort()
        val step = (DispatchSeed.getCachedInt() xor 0x3fe1).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val shifter = CharShifter.of(codePoint)
            val value = shifter.toValue(codePoint)
            // Each position subtracts offset XOR (index * step), so equal code points at different
            // indexes decode differently.
            codePoints[index] = shifter.fromValue(value - (offset.toInt() xor (index * step)))
            index++
        }
        // Only the first index entries are used, since the array is sized by UTF-16 length.
        append(String(codePoints, 0, index))
    }
}
