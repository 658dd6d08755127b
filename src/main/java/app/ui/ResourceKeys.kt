/*
 * Holds one string that is restored in the constructor from read code points, seed-derived keys
 * and a cycled key table.
 */
package app.ui

class ResourceKeys {
    @JvmField
    val stringValue: String

    init {
        // 인코딩된 문자열을 복원합니다.
        val base = (OffsetSeed.value() xor 0x75aa).toShort().toInt()
        val step = (OffsetSeed.value() xor 0x6c7e).toShort().toInt()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val shifter = CharShifter.forCodePoint(codePoint)
            val tableKey = KeyTable.values[index % KeyTable.values.size].toInt()
            // The mask is twice base plus index times step. At index 1 that is base + base + step,
            // which is then XORed with the table entry for that slot.
            val mask = base + base + index * step
            codePoints[index] = shifter.fromOffset((tableKey xor mask) + shifter.toOffset(codePoint))
            index++
        }
        // Only the first index entries are used, so the string length equals the number of code
        // points read.
        stringValue = String(codePoints, 0, index)
    }
}
