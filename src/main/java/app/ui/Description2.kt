/*
 * Builds the text form of a description by placing the nullable description between a prefix and a
 * suffix. Both are rebuilt on every call from code points passed through CharCodec and shifted by
 * keys and a cycling mask table. The prefix and suffix loops use different offset formulas and
 * shift in opposite directions.
 */
package app.ui

data class Description2(val description: String?) : Marker5 {
    override fun toString(): String {
        // Each key and step comes from KeyTable.getIntValue() XORed with its own constant and
        // narrowed to Short, so only the low 16 bits of the result are kept.
        val prefixKey = (KeyTable.getIntValue() xor 0x4504).toShort()
        val prefixStep = (KeyTable.getIntValue() xor 0x3463).toShort()
        // One slot per UTF-16 unit of the source is always enough, because a code point never
        // fills more slots than the units it spans; prefixLength counts the slots actually filled.
        val prefixCodes = IntArray("".length)
        val prefixReader = CodePointIterator("")
        var prefixLength = 0
        while (prefixReader.hasNext()) {
            val codePoint = prefixReader.next()
            val glyph = CharCodec.of(codePoint)
            // The mask cycles through Vl.lR by position, so a position past the table's end wraps
            // back to its start.
            val mask = Vl.lR[prefixLength % Vl.lR.size].toInt()
            val offset = prefixLength * prefixStep + prefixKey
            // Each code point is lowered by mask XOR offset, where the offset starts at prefixKey
            // and grows by prefixStep per position.
            prefixCodes[prefixLength] = glyph.fromCode(glyph.toCode(codePoint) - (mask xor offset))
            prefixLength++
        }
        val prefix: String =
            String(prefixCodes, 0, prefixLength)
        // StringBuilder appends a null description as the text null.
        val safeDescription = description
        val suffixKey = (KeyTable.getIntValue() xor 0x2206).toShort()
        val suffixStep = (KeyTable.getIntValue() xor 0x2544).toShort()
        val suffixCodes = IntArray("".length)
        val suffixReader = CodePointIterator("")
        var suffixLength = 0
        while (suffixReader.hasNext()) {
            val codePoint = suffixReader.next()
            val glyph = CharCodec.of(codePoint)
            val mask = Vl.lR[suffixLength % Vl.lR.size].toInt()
            // Unlike the prefix, the offset here is twice suffixKey plus position times step, and
            // the result is added rather than subtracted.
            val offset = suffixKey + suffixKey + suffixLength * suffixStep
            suffixCodes[suffixLength] = glyph.fromCode((mask xor offset) + glyph.toCode(codePoint))
            suffixLength++
        }
        return StringBuilder().append(prefix)
            .append(safeDescription)
            .append(String(suffixCodes, 0, suffixLength))
            .toString()
    }
}
