/*
 * Builds label once, at construction, by shifting each code point of a stored string. The shift
 * uses a key derived from KeyMask and varies with each position.
 */
package app.ui

class ConstantHolder {
    val label: String

    init {
        // Decodes the stored label one code point at a time.
        val key = (KeyMask.value() xor 0x64a4).toShort()
        // Each code point takes at most one slot, so an array sized to the string length always
        // fits.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var i = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val shifter = CharShifter.of(codePoint)
            codes[i] = shifter.fromOffset((key.toInt() xor i) + shifter.toOffset(codePoint))
            i++
        }
        label = String(codes, 0, i)
    }

    companion object {
        const val ZERO: Int = 0
    }
}
