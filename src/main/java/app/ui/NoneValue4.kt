/*
 * Singleton EmptyMarker4 whose equality depends only on type and whose hash is fixed, with its
 * text rebuilt code point by code point on every toString call.
 */
package app.ui

object NoneValue4 : EmptyMarker4 {
    // 인코딩된 코드 포인트를 하나씩 복원해 문자열을 만든다
    override fun toString(): String {
        // Both salts come from SecureSeed on each call, so the rebuilt text depends on what it
        // returns.
        val staticSalt = (SecureSeed.randomShort() xor 0x553C).toShort()
        val dynamicSalt = (SecureSeed.randomShort() xor 0xECF).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasMore()) {
            val rawCode = reader.next()
            val strategy = ShiftStrategy.forCode(rawCode)
            val raw = strategy.measure(rawCode)
            // The static mask cycles through ShortTable, using the index modulo the table size.
            val staticMask = ShortTable.values[index % ShortTable.values.size]
            val finalMask = index * dynamicSalt + staticSalt

            // The measured value minus the XOR of the static mask and the index-scaled dynamic
            // salt is passed back through the same strategy.
            codePoints[index] = strategy.transform(raw - (staticMask.toInt() xor finalMask))
            index++
        }
        // Only the first index slots are used, which is the count actually read.
        return String(codePoints, 0, index)
    }

    override fun equals(other: Any?) = other is NoneValue4

    override fun hashCode() = -1038733980

}
