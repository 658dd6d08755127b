/*
 * Builds one string field at construction by shifting each code point of a literal with a runtime
 * key.
 */
package app.ui

class ConstantHolder2 {
    @JvmField
    val text: String

    init {
        // Decoded at runtime from an obfuscated literal
        val s = (StringKey.get() xor -19615).toShort()
        val cArr = IntArray("".length)
        val reader = CodePointReader("")
        var i = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val gk = CodePointCodec.forCode(c)
            // Each position adds its index to the key, so the shift differs for every character.
            cArr[i] = gk.transform(gk.measure(c) + (s + i))
            i++
        }
        this.text = String(cArr, 0, i)
    }

    companion object {
        const val ZERO = 0
    }
}
