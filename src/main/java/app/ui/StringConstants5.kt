/*
 * Holds one string built once, when the class loads, from a code-point source. Each code point is
 * shifted by a Short key taken from KeySeed and KeyMask, plus its position.
 */
package app.ui

object StringConstants5 {
    val text: String

    // decodes the stored text when the class is loaded
    init {
        val seed = KeySeed.value()
        // (a or b) and (a.inv() or b.inv()) equals a xor b, and the hex and decimal constants are
        // the same int, so mask is the seed xor that constant.
        val mask = (seed or 0xa74083a5.toInt()) and (seed.inv() or (-1488944219).inv())
        val salt = KeyMask.value()
        // By the same identity, key is salt xor mask, narrowed to Short.
        val key = ((salt or mask) and (salt.inv() or mask.inv())).toShort()
        // index counts the code points actually read, so text takes only the filled prefix of this
        // array.
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val raw = reader.next()
            val codec = GlyphCodec.of(raw)
            val value = codec.toValue(raw)
            val doubled = key + key
            // Since doubled is 2*key, (doubled and key)+(doubled or key) equals 3*key. Example:
            // with key 1, the value at index 2 drops by 5.
            codePoints[index] = codec.fromValue(value - ((doubled and key.toInt()) + (doubled or key.toInt()) + index))
            index++
        }
        text = String(codePoints, 0, index)
    }
}
