/*
 * Builds resourceText once, on first access of the object, from an encoded literal: each code
 * point is shifted by two seed-derived short offsets and by its index.
 */
package app.ui

object ResourceText {
    val resourceText: String

    init {
        // Decoded once from an encoded literal using runtime seeds.
        val key = baseSeed() xor 0xA740F176.toInt()
        val mask = 0xFFFF877D.toInt()
        val first = (maskSeed() xor key).toShort()
        val second = (maskSeed() xor mask).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val mapper = CharMapper.of(c)
            // For example, the code point at index 2 is shifted by first + 2 + second.
            codes[length] = mapper.charOf(mapper.codeOf(c) + (first + length) + second)
            length++
        }
        resourceText = String(codes, 0, length)
    }
}
