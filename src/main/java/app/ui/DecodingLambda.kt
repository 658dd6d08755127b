/*
 * Builds a string by shifting each character's code with two values derived from a seed and a
 * repeating key table. It is shared through INSTANCE.
 */
package app.ui

class DecodingLambda : (Int) -> String {
    override fun invoke(index: Int): String {
        // Decodes the encoded literal.
        val offset = (SeedProvider.value() xor 0x117e).toShort()
        val step = (SeedProvider.value() xor 0x1930).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.forChar(ch)
            val code = codec.toCode(ch)
            val key = KeyTable.KEYS[i % KeyTable.KEYS.size]
            // The shift is (2·offset + i·step) xor KEYS[i % size], and it is added to the code.
            // For example, with a 4-entry table, i=5 uses KEYS[1].
            codes[i] = codec.fromCode(((offset + offset + i * step) xor key.toInt()) + code)
            i++
        }
        return String(codes, 0, i)
    }

    companion object {
        @JvmField
        val INSTANCE = DecodingLambda()
    }
}
