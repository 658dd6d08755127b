/*
 * Implements PopupListener so confirming or cancelling writes a debug entry via Log2.d, each with
 * a decoded tag and a message built by shifting a string's code points through CharCodec by
 * position.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2

class Log2Reporter : PopupListener {
    override fun onConfirm() {
        val tag = ByteUtils4.decodeTextAlt(text = "", key = (CipherSeed.get() xor 0x46f).toShort())
        val key = (CipherSalt.get() xor 0x4026).toShort()
        // Sized by char count; code points never outnumber chars, so index cannot run past the
        // array.
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val code = codec.toCode(codePoint)
            val shift = CipherTable.keys[index % CipherTable.keys.size]
            // Key advances with the position and is mixed with the table entry
            val mixed = (key + key + index) xor shift.toInt()
            codes[index] = codec.fromCode(mixed + code)
            index++
        }
        // Only the first index slots are filled, so only that prefix is used.
        Log2.d.print(tag, String(codes, 0, index))
    }

    override fun onCancel() {
        val tag = TextCipher.decode("", (CipherSalt.get() xor 0x578c).toShort())
        val key = (CipherMask.get() xor -24501).toShort()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Unlike onConfirm, the shift is just key plus position, with no CipherTable mixing.
            codes[index] = codec.fromCode(key + index + codec.toCode(codePoint))
            index++
        }
        Log2.d.print(tag, String(codes, 0, index))
    }
}
