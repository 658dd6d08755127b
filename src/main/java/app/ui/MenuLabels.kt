/*
 * Exposes four label strings through static getters, each computed once in the companion's static
 * initialisation. Two are built inline by shifting the glyph index of each code point, and two are
 * delegated to ShiftDecoder and StringDecoderJ with keys derived from source values.
 */
package app.ui

/**
 * The private constructor stops instances from being made, so everything is reached through the
 * companion.
 */
class MenuLabels private constructor() {
    companion object {
        // Label texts are decoded once when the class is loaded.
        @JvmField
        val FIRST_TEXT: String = run {
            val base = (SaltSource.value() xor -8411).toShort()
            val step = (SaltSource.value() xor -16901).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val mapper = GlyphMapper.of(codePoint)
                // Each index moves by step minus (base + index). For example, with base 10 and
                // step 3, index 2 turns glyph index 40 into 31.
                codePoints[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (base + index) + step)
                index++
            }
            // Only the first index slots of the array were filled, so the string ends there rather
            // than at the array length.
            String(codePoints, 0, index)
        }

        @JvmField
        val SECOND_TEXT: String = ShiftDecoder.decode(
            "",
            (NonceSource.value() xor 0x1bf4).toShort(),
            (NonceSource.value() xor 0x27be).toShort()
        )

        @JvmField
        val THIRD_TEXT: String = run {
            val base = (NonceSource.value() xor 0x26f5).toShort()
            val step = (NonceSource.value() xor 0x4e2d).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val mapper = GlyphMapper.of(codePoint)
                val value = mapper.toIndex(codePoint)
                val tableKey = KeyTable.VALUES[index % KeyTable.VALUES.size]
                // Table keys repeat by index modulo the table size, so with four entries, index 5
                // reuses the second entry. The xor term grows with index times step.
                codePoints[index] = mapper.fromIndex(value - (tableKey.toInt() xor (index * step + base)))
                index++
            }
            String(codePoints, 0, index)
        }

        @JvmField
        val FOURTH_TEXT: String = StringDecoderJ.decodeWithKey(
            "",
            (SeedSource.value() xor 0x6a06).toShort(),
            (SeedSource.value() xor 0x75a4).toShort()
        )

        @JvmStatic
        fun getPrimaryText(): String = FIRST_TEXT

        @JvmStatic
        fun getSecondaryText(): String = SECOND_TEXT

        @JvmStatic
        fun getTertiaryText(): String = THIRD_TEXT

        @JvmStatic
        fun getQuaternaryText(): String = FOURTH_TEXT
    }
}
