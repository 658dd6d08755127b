package app.ui

object DecodedStrings
{
    val value: String = run {
        val key = (KeyTable.getIntValue() xor (SeedProviderT.getIntValue() xor 523091135)).toShort()
        val encoded = ""
        val codes = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val strategy = ShiftStrategy.forCode(code)
            val value = strategy.fromCode(code)
            val shift = ShortTable.values[index % ShortTable.values.size].toInt()
            // each character is shifted by the key plus its position, mixed with the table entry
            codes[index] = strategy.transform(value - ((key + index) xor shift))
            index++
        }
        String(codes, 0, index)
    }
}
