/*
 * Builds three label strings once, when the object is first initialized. Each comes from a source
 * string and a 16-bit key mixed from runtime key sources.
 */
package app.ui

object LabelConstants2 {
    @JvmField
    val primaryLabel: String = ApkCertLoader.decodeString(
        "",
        (DispatchSeed.value() xor 0x82f2258f.toInt() xor MaskKeySource.value()).toShort()
    )

    // Decoded character by character with a runtime key and the character position
    @JvmField
    val secondaryLabel: String = run {
        // Two constants are combined with BaseKeySource.value() and truncated to 16 bits by
        // toShort. The key is widened back to Int in the addition below.
        val shift = ((0x61d321cb xor 0x9e2cbee7.toInt()) xor BaseKeySource.value()).toShort()
        val source = ""
        val codes = IntArray(source.length)
        val reader = CodePointReader(source)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val shifter = CharShifter.of(codePoint)
            // Each code point is offset by the key plus its position, so equal characters at
            // different positions give different codes.
            codes[index] = shifter.encode(shift + index + shifter.decode(codePoint))
            index++
        }
        // Only the first index entries are used, because a surrogate pair is read as one code
        // point and leaves trailing array slots empty.
        String(codes, 0, index)
    }

    // Decoded character by character with three times a runtime key plus the character position
    @JvmField
    val tertiaryLabel: String = run {
        val shift = (DispatchSeed.value() xor (0x6026e98d xor 0x35e81344 xor 0x55cebea0)).toShort()
        val source = "MOSM"
        val codes = IntArray(source.length)
        val reader = CodePointReader(source)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val shifter = CharShifter.of(codePoint)
            // The key is added three times. With a key of 1, the value v at index 2 becomes v + 5.
            codes[index] = shifter.encode(shift + shift + shift + index + shifter.decode(codePoint))
            index++
        }
        String(codes, 0, index)
    }
}
