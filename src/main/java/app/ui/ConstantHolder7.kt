/*
 * Builds one static string when the companion loads by lowering each code point of a source string
 * by two seeds plus its position.
 */
package app.ui

class ConstantHolder7 {
    companion object {
        @JvmField
        val constantText: String

        init {
            // Decodes the text one code point at a time.
            val offsetSeed = (SeedRegistry.value() xor 0x153f).toShort()
            val shiftSeed = (SeedRegistry.value() xor 0x4ff0).toShort()
            val decoded = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                // With offsetSeed 3 and shiftSeed 1, the code point at index 2 drops by 3 + 2 + 1
                // = 6.
                decoded[index] = codec.fromValue(codec.toValue(codePoint) - (offsetSeed + index) - shiftSeed)
                index++
            }
            constantText = String(decoded, 0, index)
        }
    }
}
