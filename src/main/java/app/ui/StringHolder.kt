/*
 * Computes label once, at construction, by shifting each code point of an encoded string by two
 * keys taken from MersenneRandom plus the code point's position.
 */
package app.ui

internal class StringHolder : BaseHolder2() {

    val label: String

    init {
        // Decodes the label from its encoded form
        val key1 = (MersenneRandom.nextInt() xor 0xffff9bcf.toInt()).toShort().toInt()
        val key2 = (MersenneRandom.nextInt() xor 0xffffe012.toInt()).toShort().toInt()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val code = iterator.nextChar()
            val shift = ShiftStrategy.forCode(code)
            val length = shift.measure(code)
            codes[index] = shift.transform(length + key1 + index + key2)
            index++
        }
        label = String(codes, 0, index)
    }
}
