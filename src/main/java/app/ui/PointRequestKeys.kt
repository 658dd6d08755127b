/*
 * Holds a request key string that is computed once for each instance from a fresh seed and a
 * per-character codec, together with a companion constant typeCode fixed at 0.
 */
package app.ui

class PointRequestKeys : DefaultConstants2() {
    // Decoded from a masked string when the instance is created.
    @JvmField
    val keyName: String = run {
        val seed = SecureSeed.randomInt()
        val key = ((seed or 0x6614) and (seed.inv() or 26132.inv())).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextChar()
            val k = CharCodec.lruHashMapProvider(codePoint)
            // Each output code point is the character's measure minus the 16-bit key XORed with
            // its index.
            codes[i] = k.transform(k.measure(codePoint) - (key xor i))
            i++
        }
        String(codes, 0, i)
    }

    companion object {
        @JvmField
        val typeCode: Int = 0
    }
}
