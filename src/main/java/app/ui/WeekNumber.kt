package app.ui

/**
 * LabeledValue whose value is the week number and whose title is text chosen by that number. Weeks
 * 1 through 7 each build their title in a different way, and any other number gives an empty
 * string. The getter recomputes the title on every read and caches nothing.
 */
class WeekNumber(val week: Int) : LabeledValue {
    override val title: String?
        get() = when (week) {
            1 -> {
                // For week 1, toShort then toInt sign-extends, so seed and step lie in
                // -32768..32767; the shift is position times step XORed with seed, for example
                // position 2, step 3 and seed 5 give 6 xor 5 = 3.
                val seed = (NoiseSource.value() xor 0xffffee46.toInt()).toShort().toInt()
                val step = (NoiseSource.value() xor -15328).toShort().toInt()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasMore()) {
                    val codePoint = reader.read()
                    val codec = GlyphCodec.of(codePoint)
                    codePoints[index] = codec.fromIndex((index * step xor seed) + codec.toIndex(codePoint))
                    index++
                }
                String(codePoints, 0, index)
            }
            // Week 2 hands the work to StringDecoderN, with two keys taken from NoiseSource.
            2 -> StringDecoderN.decodeStringRaw(
                "",
                (NoiseSource.value() xor -29282).toShort(),
                (NoiseSource.value() xor 0xffffc8d7.toInt()).toShort()
            )
            3 -> {
                // Week 3 moves each code point by three times the seed plus its position; seed 2
                // at position 1 gives 7.
                val seed = (SaltSource.value() xor 0x7a93).toShort().toInt()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasMore()) {
                    val codePoint = reader.read()
                    val codec = GlyphCodec.of(codePoint)
                    codePoints[index] = codec.fromIndex(3 * seed + index + codec.toIndex(codePoint))
                    index++
                }
                String(codePoints, 0, index)
            }
            4 -> {
                // Week 4 uses a seed from DispatchSeed and moves each code point by the seed plus
                // its position.
                val seed = (DispatchSeed.value() xor -24834).toShort().toInt()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasMore()) {
                    val codePoint = reader.read()
                    val codec = GlyphCodec.of(codePoint)
                    codePoints[index] = codec.fromIndex(seed + index + codec.toIndex(codePoint))
                    index++
                }
                String(codePoints, 0, index)
            }
            // Week 5 uses a single key taken from SaltSource.
            5 -> CompactStringDecoder.decodeSingleKey("", (SaltSource.value() xor 0x78ed).toShort())
            6 -> {
                // Week 6 combines twice the seed plus the position with a table entry; the modulo
                // wraps the table index, so text of any length can be read.
                val seed = (OffsetSource.value() xor -801).toShort().toInt()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasMore()) {
                    val codePoint = reader.read()
                    val codec = GlyphCodec.of(codePoint)
                    // each position is mixed with the next entry of the shared key table
                    val tableKey = KeyTable.table[index % KeyTable.table.size].toInt()
                    codePoints[index] = codec.fromIndex((tableKey xor (2 * seed + index)) + codec.toIndex(codePoint))
                    index++
                }
                String(codePoints, 0, index)
            }
            7 -> {
                // Week 7 moves each code point by its position XORed with the seed; position 1
                // with seed 4 gives 5.
                val seed = (ShiftSource.value() xor 0x1ecc).toShort().toInt()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasMore()) {
                    val codePoint = reader.read()
                    val codec = GlyphCodec.of(codePoint)
                    codePoints[index] = codec.fromIndex((index xor seed) + codec.toIndex(codePoint))
                    index++
                }
                String(codePoints, 0, index)
            }
            else -> ""
        }
    /**
     * Returns the week as given for any number, including ones whose title is empty.
     */
    override val value: Int
        get() = week
}
