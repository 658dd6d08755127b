/*
 * Computes DECODED_VALUE once when the object is initialized. Each source code point goes through
 * CharMapper and is shifted by its index XOR a seed-derived short key.
 */
package app.ui

/** String constant decoded at class initialization. */
object StringConstants2 {
    @JvmField
    val DECODED_VALUE: String = run {
        val key = PcgRandom.seedInt() xor 0x82F27759.toInt()
        val shortKey = (SeedSource.seedInt() xor key).toShort()
        val codePoints = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasMore()) {
            val codePoint = iterator.nextCodePoint()
            val mapper = CharMapper.forCodePoint(codePoint)
            val value = mapper.toValue(codePoint)
            // XOR with a fixed key is one-to-one, so each position gets a different offset.
            codePoints[index] = mapper.fromValue((index xor shortKey.toInt()) + value)
            index++
        }
        // Only the filled entries are used, up to the number of code points read.
        String(codePoints, 0, index)
    }
}
