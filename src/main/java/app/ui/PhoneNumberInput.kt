/*
 * Wraps a phone number as an InputEvent whose toString output is the number between a prefix and a
 * suffix. Both are rebuilt from embedded code points each time toString runs. Equality and hashing
 * come from the data class and depend only on phone.
 */
package app.ui

data class PhoneNumberInput(
    val phone: String,
) : InputEvent {

    override fun toString(): String {
        // Embedded strings are decoded code point by code point at runtime
        val prefixKey = (PassportKindProbe.intValue() xor 22196).toShort()
        // The buffer is sized by the source's UTF-16 length, which is never less than its code
        // point count, so indexing by prefixLength stays in bounds.
        val prefixCodes = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixLength = 0
        while (prefixReader.hasNext()) {
            val codePoint = prefixReader.nextCodePoint()
            val shifter = CharShifter.of(codePoint)
            val value = shifter.toKey(codePoint)
            // Each prefix code point is its shifter key minus twice the Short-truncated key plus
            // the index, converted back by the same CharShifter.
            prefixCodes[prefixLength] = shifter.fromKey(value - (prefixKey + prefixKey + prefixLength))
            prefixLength++
        }
        val prefix = String(prefixCodes, 0, prefixLength)
        val builder = StringBuilder(prefix).append(phone)
        val suffixKey = (PatternGuard.seedValue() xor -5249).toShort()
        val suffixCodes = IntArray("".length)
        val suffixReader = CodePointReader("")
        var suffixLength = 0
        while (suffixReader.hasNext()) {
            val codePoint = suffixReader.nextCodePoint()
            val shifter = CharShifter.of(codePoint)
            val value = shifter.toKey(codePoint)
            // The suffix adds the key and index to each shifter key, the reverse of the prefix's
            // subtraction.
            suffixCodes[suffixLength] = shifter.fromKey(suffixKey + suffixLength + value)
            suffixLength++
        }
        val suffix = String(suffixCodes, 0, suffixLength)
        return builder.append(suffix).toString()
    }
}
