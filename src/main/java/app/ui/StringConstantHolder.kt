/*
 * Holds one string, decoded once when the object is first initialized, using a key mixed from a
 * cached seed and cut to 16 bits.
 */
package app.ui

object StringConstantHolder {
    const val DEFAULT_TYPE: Int = 0

    val DECODED: String = run {
        val seed = SeedGenerator.getCachedInt()
        val key = ((seed or 0x28ce) and (seed.inv() or 10446.inv())).toShort().toInt()
        val ints = IntArray("".length)
        val cursor: StringCursor = StringCursor("")
        var index: Int = 0
        while (cursor.hasNext()) {
            val position = cursor.nextChar()
            val strategy: ShiftStrategy = ShiftStrategy.forCode(position)
            val shiftMeasurement = strategy.measure(position)
            val doubled = key + key
            // By the (a and b) + (a or b) = a + b identity, this is three times the key, and each
            // code becomes 3*key + index + measured value; for example, key 2, index 1 and measure
            // 10 give 17.
            val tripled = (doubled and key) + (doubled or key)
            ints[index] = strategy.transform((tripled and index) + (tripled or index) + shiftMeasurement)
            index++
        }
        String(ints, 0, index)
    }
}
