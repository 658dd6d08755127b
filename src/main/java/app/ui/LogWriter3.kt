/*
 * Implements DialogListener2 by writing one debug line through Log2.d at start and one at end.
 * Each tag and message is rebuilt on every call by decodeString. Its key comes from ShiftKey,
 * OffsetKey or CipherKey XOR a constant, truncated to Short, and each string uses its own
 * per-character formula.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2

class LogWriter3 : DialogListener2 {

    override fun logStart() {
        val tagKey = (ShiftKey.value() xor 0xffffa53f.toInt()).toShort()
        // Each code is lowered by tagKey*3 plus its index, so the shift grows by one per
        // character.
        val tag = decodeString("") { code, index -> code - (tagKey * 3 + index) }
        val messageKey = (OffsetKey.value() xor 0xfffffaa6.toInt()).toShort()
        // Unlike the tag, the message adds messageKey*2 and the index to each code.
        val message = decodeString("") { code, index -> messageKey * 2 + index + code }
        Log2.d.print(tag, message)
    }

    override fun logEnd() {
        val tagMask = (CipherKey.value() xor 0xbb0).toShort()
        val tagStep = (CipherKey.value() xor 0x75f0).toShort()
        // The amount subtracted is index*tagStep XOR tagMask, so it changes with position rather
        // than growing steadily.
        val tag = decodeString("") { code, index -> code - ((index * tagStep) xor tagMask.toInt()) }
        val messageKey = (CipherKey.value() xor 0x3507).toShort()
        val messageOffset = (CipherKey.value() xor 0x29e).toShort()
        val message = decodeString("") { code, index -> code - (messageKey + index) - messageOffset }
        Log2.d.print(tag, message)
    }

    // Rebuilds an encoded string literal, shifting each code point by its position
    private inline fun decodeString(encoded: String, shift: (code: Int, index: Int) -> Int): String {
        // The array holds at most one entry per UTF-16 unit, so surrogate pairs leave spare slots
        // that the final String ignores.
        val codePoints = IntArray(encoded.length)
        val cursor = CharCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val point = cursor.next()
            val codec = CharCodec.of(point)
            codePoints[index] = codec.fromCode(shift(codec.toCode(point), index))
            index++
        }
        return String(codePoints, 0, index)
    }
}
