/*
 * Writes one debug log line each time it is invoked as a function. Both the tag and the message
 * are rebuilt on every call from seed object values xored with fixed masks.
 */
package app.ui

import android.util.Log

object LogDebugAction : () -> Unit {

    fun logDebug() {
        val tagSeed = MersenneRandom.value()
        val tag = StringDecoderM.decodeText("", (tagSeed xor 0xFFFFD8B5.toInt()).toShort())

        // Decodes the message by shifting each code point
        val base = (LabelSeed.value() xor 0x69A).toShort()
        val shift = (LabelSeed.value() xor 0x4C5E).toShort()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var count = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CharCodec.forCode(codePoint)
            val value = codec.toValue(codePoint)
            // The shift grows with position: code point n gets base plus n plus shift added to its
            // codec value.
            codes[count] = codec.fromValue(base + count + value + shift)
            count++
        }

        Log.d(tag, String(codes, 0, count))
    }

    override fun invoke() {
        logDebug()
    }

}
