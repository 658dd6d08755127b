/*
 * Holds one tag string, built once when the object is first loaded by remapping each code point of
 * a literal.
 */
package app.ui

object PayUtils {
    // Decoded from an encoded literal when the object loads.
    @JvmField
    val TAG: String =
        run {
            // The mask is cut to 16 bits and then sign-extended back to Int.
            val key = (StringKey.get() xor 0x76c).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                // Each code is lowered by its position XORed with the mask, so the same input
                // character maps differently at each position.
                codePoints[index] = codec.charOf(codec.codeOf(codePoint) - (index xor key))
                index++
            }
            String(codePoints, 0, index)
        }
}
