/*
 * When invoked, builds a string by shifting each character's code point and passes it to the
 * wrapped callback.
 */
package app.ui

class StringCallbackLambda3(private val callback: (String) -> Unit) : Function0<Unit> {
    override fun invoke() {
        // Decodes the obfuscated literal passed to the callback
        val key = (MaskSeed.value() xor 0xffffd716.toInt()).toShort()
        val reader = CodePointReader("")
        val codes = IntArray("".length)
        var index = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val codec = CharCodec.forChar(c)
            // The shift is the key plus the position: index 0 gets key, index 1 gets key+1, and so
            // on.
            codes[index] = codec.fromCode(key + index + codec.toCode(c))
            index++
        }
        callback(String(codes, 0, index))
    }
}
