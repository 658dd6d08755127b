/*
 * Builds one string at class load by mapping each code point of a source through a codec, with a
 * key mixed from two seed providers.
 */
package app.ui

object StringTable7 {
    @JvmField
    val value: String

    // Decodes the stored entry once, when the class is loaded.
    init {
        val seed = SeedProvider3.computeIntHash()
        val mask = 0x7aa7d358 xor 0xb432beee.toInt()
        val key = seed xor mask
        val offset = (SeedProviderK.getCachedInt() xor
            ((44883456.inv() and 0x2ace482) or (44885122.inv() and 0x2acde00))).toShort()
        val salt = SeedProviderK.getCachedInt()
        val shift = (key xor salt).toShort()
        val result = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.getCodec(codePoint)
            // At index 3, for example, the code becomes code minus (offset + 3) plus shift before
            // it is restored.
            result[index] = codec.restore(codec.toCode(codePoint) - (offset + index) + shift)
            index++
        }
        value = String(result, 0, index)
    }
}
