/*
 * Holds one string constant that is computed once, when the object is initialized. Each code point
 * of a source string is shifted down by three times a key plus its index.
 */
package app.ui

object KeyConstants {
    @JvmField
    val value: String

    init {
        // The second pair are the complements of the first, so mask equals 0xb798304 xor
        // 0xf486695c; key below is then seed xor mask, truncated to a Short.
        val mask = (0xb798304 or 0xf486695c.toInt()) and (192512772.inv() or (-192517796).inv())
        val seed = MersenneRandom.nextInt()
        val key = (mask.inv() and seed or (seed.inv() and mask)).toShort()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var count = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val mapper = CharMapper.of(codePoint)
            // Adding the Short key three times promotes it to Int, so the sum does not wrap at
            // Short range before the subtraction.
            codes[count] = mapper.encode(mapper.decode(codePoint) - (key + key + key + count))
            count++
        }
        value = String(codes, 0, count)
    }
}
