/*
 * Holds one string, decoded once at construction from a code-point reader. Each code point is
 * moved back by its position times a step plus an offset, XORed with a key table entry that cycles
 * by position.
 */
package app.ui

class ConstantHolder3 {
    @JvmField
    val value: String

    init {
        // Decoded once at construction time.
        val offset = (OffsetSeed.value() xor 0x2286).toShort()
        val step = (OffsetSeed.value() xor 0x6608).toShort()
        val chars = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = GlyphMapper.of(codePoint)
            val mask = KeyTable.keys[length % KeyTable.keys.size]
            val shift = length * step + offset
            chars[length] = mapper.fromIndex(mapper.toIndex(codePoint) - (shift xor mask.toInt()))
            length++
        }
        value = String(chars, 0, length)
    }

    companion object {
        const val defaultValue = 0
    }
}
