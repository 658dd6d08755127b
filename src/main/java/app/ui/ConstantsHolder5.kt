/*
 * Computes the string EMPTY once, when the object initializes, by taking each code point of stored
 * text and subtracting twice a key plus its index before converting it back.
 */
package app.ui

object ConstantsHolder5 {

    @JvmField
    val EMPTY: String

    init {
        // decode the stored text
        val key = (SaltSource.value() xor 0x5f0b).toShort().toInt()
        val plainChars = IntArray("".length)
        val reader = CodePointReader("")
        var i = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val strategy = ShiftStrategy.forCode(codePoint)
            plainChars[i] = strategy.transform(strategy.measure(codePoint) - (key + key + i))
            i++
        }
        EMPTY = String(plainChars, 0, i)
    }

}
