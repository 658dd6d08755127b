/*
 * A singleton implementing IFeatureProtocol3 whose equals, hashCode and toString all route fixed
 * selectors through one dispatcher. Equality holds for this instance or any SentinelValue2, and
 * the hash is a fixed constant. Its name text is decoded again on each call from a seed.
 */
package app.ui

object SentinelValue2: IFeatureProtocol3 {
    override fun equals(other: Any?): Boolean = dispatchSentinel(75574, other) as Boolean
    override fun hashCode(): Int = dispatchSentinel(42820) as Int

    override fun toString(): String = dispatchSentinel(835608) as String

    // Selectors are reduced modulo a runtime key before picking the member
    private fun dispatchSentinel(i: Int, vararg params: Any?): Any? {
        return when (i % (0x586c8949 xor DispatchSeed.value())) {
            10768 -> {
                // Decodes the masked name text
                val key = (NameSeed.value() xor -20485).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // Each code point gains its position xored with the key.
                    codes[index] = codec.encode((index xor key.toInt()) + codec.decode(codePoint))
                    index++
                }
                String(codes, 0, index)
            }
            6430 -> -7330232
            2794 -> {
                val other = params[0]
                // Both tests come down to being this one object, since a Kotlin object has a
                // single instance.
                this === other || other is SentinelValue2
            }
            else -> null
        }
    }

    override fun dispatch(i: Int, vararg params: Any?): Any? = dispatchSentinel(i, *params)
}
