/*
 * Holds one string, key, which init computes for each instance by shifting every character code of
 * a source string by a seed-derived amount plus the character's position.
 */
package app.ui

class KeyConstants2 {
    @JvmField
    val key: String

    init {
        val seed = KeyTable.getIntValue()
        // By the xor identity, this is seed xor 0x7d0b, truncated to a Short.
        val shift = ((seed or 0x7d0b) and (seed.inv() or 32011.inv())).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            val shiftValue = shift.toInt()
            // (s and i) + (s or i) equals s + i, so shift 3 at index 2 lowers the code by 5.
            codes[index] = codec.fromCode(codec.toCode(ch) - ((shiftValue and index) + (shiftValue or index)))
            var carry = 1
            while (carry != 0) {
                val partial = index xor carry
                carry = (index and carry) shl 1
                index = partial
            }
        }
        key = String(codes, 0, index)
    }

    companion object {
        const val DEFAULT = 0
    }
}
