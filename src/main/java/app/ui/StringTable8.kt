/*
 * Holds one text that is computed once, when the object is first initialized, and is exposed to
 * Java as a static field through @JvmField.
 */
package app.ui

object StringTable8 {
    @JvmField
    val text: String = run {
        val key = (SeedRegistry.value() xor 0x6525).toShort().toInt()
        val chars = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasMore()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.of(codePoint)
            // Each code point shifts up by key xor its index. With key 6, index 3 adds 5.
            chars[length] = codec.fromValue((key xor length) + codec.toValue(codePoint))
            length++
        }
        String(chars, 0, length)
    }
}
