/*
 * Builds value once, when the object is first accessed. Each code point of an encoded string is
 * shifted by (index times step) XOR base, and both keys are derived from seed values.
 */
package app.ui

object StringTable9 {
    @JvmField
    val value: String

    init {
        val base = (SecondarySeed.value() xor (PrimarySeed.value() xor 0x58bf3e85)).toShort()
        val step = (SecondarySeed.value() xor 0x483f).toShort()
        val encoded = ""
        val chars = IntArray(encoded.length)
        val reader = CodePointIterator(encoded)
        var n = 0
        while (reader.hasNext()) {
            val cp = reader.next()
            val codec = GlyphCodec.forCodePoint(cp)
            chars[n] = codec.fromValue(codec.toValue(cp) + ((n * step) xor base.toInt()))
            n++
        }
        value = String(chars, 0, n)
    }
}
