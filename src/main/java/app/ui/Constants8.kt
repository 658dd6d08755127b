/*
 * Builds one string constant once, when the object is first initialized. Each code point of a
 * source text is shifted by a key that changes with its position. Three seed values feed the two
 * masks that produce that key.
 */
package app.ui

object Constants8 {
    @JvmField
    val VALUE: String = run {
        val formatSeed = FormatSeed.value()
        val formatMask = (584204433.inv() and 0x7a6d5727) or (2053986087.inv() and 0x22d24091)
        // The form (a or b) and (not a or not b) is a xor b, so firstMask is formatSeed xor
        // formatMask. The same form gives secondMask, key and step.
        val firstMask = (formatSeed or formatMask) and (formatSeed.inv() or formatMask.inv())
        val optionSeed = DispatchSeed.value()
        val optionMask = ((-1809821113).inv() and 0x39b55625) or (968185381.inv() and 0x94205247.toInt())
        val secondMask = (optionSeed or optionMask) and (optionSeed.inv() or optionMask.inv())
        val labelSeed = LabelSeed.value()
        val key = ((labelSeed or firstMask) and (labelSeed.inv() or firstMask.inv())).toShort()
        val stepSeed = LabelSeed.value()
        val step = ((stepSeed or secondMask) and (stepSeed.inv() or secondMask.inv())).toShort()
        // The array is sized by the UTF-16 length, which is never smaller than the number of code
        // points read, so the index stays in range.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val point = reader.next()
            val codec = CharCodec.of(point)
            val scaled = length * step
            // The addend for each position is (length * step) xor key. For example, at position 0
            // the product is 0, so the addend is key alone.
            codes[length] = codec.encode(((scaled or key.toInt()) and (scaled.inv() or key.toInt().inv())) + codec.decode(point))
            length++
        }
        String(codes, 0, length)
    }
}
