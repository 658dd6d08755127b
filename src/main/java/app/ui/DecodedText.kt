/*
 * Builds a string once, on first access, by walking a character cursor and decoding each character
 * with a per-character strategy. A seeded base key, a repeating short table and the running index
 * together shift each decoded value before the strategy transforms it back.
 */
package app.ui

object DecodedText {
    val value: String = run {
        val key = 0x3fc9492 xor 0xfc03572b.toInt()
        val seed = SeedProviderT.nextSeed()
        // This expression is the XOR of key and seed, truncated to 16 bits.
        val baseKey: Short = ((key.inv() and seed) or (seed.inv() and key)).toShort()
        val result = IntArray("".length)
        var index = 0
        val iterator = StringCursor("")
        while (iterator.hasNext()) {
            val ch = iterator.nextChar()
            val strategy = ShiftStrategy.forCode(ch)
            val decoded = strategy.measure(ch)
            val shortValue = ShortTable.values[index % ShortTable.values.size].toInt()
            // Both bracketed terms equal baseKey, so shift is twice baseKey plus the index; the
            // index makes the shift differ for every position.
            val shift = (baseKey.toInt() and baseKey.toInt()) + (baseKey.toInt() or baseKey.toInt()) + index
            // This is the XOR of the table entry and shift.
            val combined = (shortValue.inv() and shift) or (shift.inv() and shortValue)
            result[index] = strategy.transform(decoded + combined)
            index++
        }
        String(result, 0, index)
    }
}
