/*
 * Holds an optional request mode and renders it in toString between a prefix and a suffix, each
 * rebuilt code point by code point from keys derived from AlphaKey and BetaKey.
 */
package app.ui

data class RequestMode(
    val requestMode: String?
) : Marker14 {
    override fun toString(): String {
        val prefixKey = (AlphaKey.value() xor 0xffffd921.toInt()).toShort().toInt()
        val prefixStep = (AlphaKey.value() xor 0xffffb99a.toInt()).toShort().toInt()
        val prefixChars = IntArray("".length)
        val prefixReader = CodePointIterator("")
        var prefixLength = 0
        while (prefixReader.hasNext()) {
            val codePoint = prefixReader.next()
            val mapper = GlyphMapper.of(codePoint)
            prefixChars[prefixLength] =
                mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (prefixLength * prefixStep xor prefixKey))
            prefixLength++
        }
        // A null requestMode is appended by StringBuilder as the text "null".
        val builder = StringBuilder(String(prefixChars, 0, prefixLength)).append(requestMode)

        val suffixKey = (BetaKey.value() xor -1722).toShort().toInt()
        val suffixStep = (BetaKey.value() xor -26992).toShort().toInt()
        val suffixChars = IntArray("".length)
        val suffixReader = CodePointIterator("")
        var suffixLength = 0
        while (suffixReader.hasNext()) {
            val codePoint = suffixReader.next()
            val mapper = GlyphMapper.of(codePoint)
            // Position i lowers the ordinal by suffixKey + i and then by suffixStep. For example,
            // key 4, step 2 and i = 3 give a total drop of 9.
            suffixChars[suffixLength] =
                mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (suffixKey + suffixLength) - suffixStep)
            suffixLength++
        }
        return builder.append(String(suffixChars, 0, suffixLength)).toString()
    }
}
