/*
 * Wraps a PaymentMethod so that toString returns the value between a prefix and a suffix decoded
 * at run time.
 */
package app.ui

data class PaymentMethodHolder(val value: PaymentMethod) {

    override fun toString(): String {
        // Decodes the text placed before the value.
        val prefixBase = (PadSeed.value() xor -11860).toShort()
        val prefixShift = (PadSeed.value() xor -21578).toShort()
        // The buffer is sized by UTF-16 length, which is never less than the code point count, so
        // writes stay in range.
        val prefixCodes = IntArray("".length)
        val prefixCursor = CodePointCursor("")
        var prefixLength = 0
        while (prefixCursor.hasNext()) {
            val codePoint = prefixCursor.next()
            val codec = CharCodec.of(codePoint)
            // Each output is the code point's value plus the base and its index, minus the shift.
            prefixCodes[prefixLength] = codec.fromValue(prefixBase + prefixLength + codec.toValue(codePoint) - prefixShift)
            prefixLength++
        }
        val builder = StringBuilder(String(prefixCodes, 0, prefixLength)).append(value)

        // Decodes the text placed after the value.
        val suffixKey = (TweakSeed.value() xor 0x352f).toShort()
        val suffixCodes = IntArray("\t".length)
        val suffixCursor = CodePointCursor("\t")
        var suffixLength = 0
        while (suffixCursor.hasNext()) {
            val codePoint = suffixCursor.next()
            val codec = CharCodec.of(codePoint)
            suffixCodes[suffixLength] = codec.fromValue(codec.toValue(codePoint) - (suffixKey + suffixLength))
            suffixLength++
        }
        return builder.append(String(suffixCodes, 0, suffixLength)).toString()
    }
}
