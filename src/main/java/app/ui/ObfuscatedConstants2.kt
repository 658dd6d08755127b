/*
 * Holds a zero constant and a name string computed once at object initialisation, by shifting each
 * code point by a seed plus its position.
 */
package app.ui

object ObfuscatedConstants2 {
    const val ZERO = 0

    // Built from code points at class initialisation.
    @JvmField
    val decodedName: String = run {
        // toShort keeps the low 16 bits and toInt sign-extends them, so an XOR result of 0x18000
        // gives -32768.
        val seed = (PrimarySource.value() xor 0xffff8093.toInt()).toShort().toInt()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val mapper = GlyphMapper.of(codePoint)
            codes[index] = mapper.fromCode(seed + index + mapper.toCode(codePoint))
            index++
        }
        String(codes, 0, index)
    }
}
