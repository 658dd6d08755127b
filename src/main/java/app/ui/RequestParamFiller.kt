/*
 * Builds two request parameter names and their values from stored code points and puts both pairs
 * into the given store. Each of the four strings uses its own seed and per-position rule, so each
 * decoding block must stay paired with its own constants.
 */
package app.ui

object RequestParamFiller : (KeyValueStore<String, Any>) -> Unit {
    override fun invoke(params: KeyValueStore<String, Any>) {
        // Parameter names and values are stored encoded and decoded at runtime
        val firstNameShift = (TableSeed.value() xor 0x14a4).toShort().toInt()
        val firstNameCodes = IntArray("".length)
        val firstNameReader = CodePointReader("")
        var firstNameLength = 0
        while (firstNameReader.hasNext()) {
            val codePoint = firstNameReader.nextCodePoint()
            val shifter = CodePointShifter.of(codePoint)
            // Keys are picked by position modulo the table size, so they repeat; with four keys,
            // position 5 uses KEYS[1].
            val tableKey = ShiftTable.KEYS[firstNameLength % ShiftTable.KEYS.size].toInt()
            firstNameCodes[firstNameLength] = shifter.fromOffset(
                (tableKey xor (firstNameShift + firstNameShift + firstNameLength)) + shifter.toOffset(codePoint)
            )
            firstNameLength++
        }
        val firstName = String(firstNameCodes, 0, firstNameLength)

        val firstValueShift = (DispatchSeed.value() xor -27605).toShort().toInt()
        val firstValueCodes = IntArray("".length)
        val firstValueReader = CodePointReader("")
        var firstValueLength = 0
        while (firstValueReader.hasNext()) {
            val codePoint = firstValueReader.nextCodePoint()
            val shifter = CodePointShifter.of(codePoint)
            firstValueCodes[firstValueLength] = shifter.fromOffset(
                shifter.toOffset(codePoint) - (firstValueShift + firstValueShift + firstValueLength)
            )
            firstValueLength++
        }
        val firstValue = String(firstValueCodes, 0, firstValueLength)
        // The first pair goes into the store before the second name is built.
        params.entries.put(firstName, firstValue)

        val secondNameShift = (OffsetSeed.value() xor -17458).toShort().toInt()
        val secondNameCodes = IntArray("".length)
        val secondNameReader = CodePointReader("")
        var secondNameLength = 0
        while (secondNameReader.hasNext()) {
            val codePoint = secondNameReader.nextCodePoint()
            val shifter = CodePointShifter.of(codePoint)
            secondNameCodes[secondNameLength] = shifter.fromOffset(
                secondNameShift + secondNameLength + shifter.toOffset(codePoint)
            )
            secondNameLength++
        }
        val secondName = String(secondNameCodes, 0, secondNameLength)

        val secondValueShift = (OffsetSeed.value() xor -12433).toShort().toInt()
        val secondValueCodes = IntArray("".length)
        val secondValueReader = CodePointReader("")
        var secondValueLength = 0
        while (secondValueReader.hasNext()) {
            val codePoint = secondValueReader.nextCodePoint()
            val shifter = CodePointShifter.of(codePoint)
            secondValueCodes[secondValueLength] = shifter.fromOffset(
                secondValueShift + secondValueShift + secondValueShift + secondValueLength + shifter.toOffset(codePoint)
            )
            secondValueLength++
        }
        val secondValue = String(secondValueCodes, 0, secondValueLength)
        params.entries.put(secondName, secondValue)
    }
}
