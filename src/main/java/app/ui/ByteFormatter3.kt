/*
 * Formats a byte with String.format, using a pattern that each call rebuilds by decoding a stored
 * string code point by code point with a key and an offset taken from DecodeKey.
 */
package app.ui

import app.ui.CharArrayBuffer
import app.ui.CharShifter
import app.ui.DecodeKey

object ByteFormatter3 : (Byte) -> CharSequence {
    override fun invoke(value: Byte): CharSequence {
        val key = (DecodeKey.value() xor -24187).toShort()
        val seed = DecodeKey.value()
        val offset = ((seed or -23448) and (seed.inv() or 23447)).toShort()
        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val buffer = CharArrayBuffer(encoded)
        var index = 0
        // decodes the format pattern
        while (buffer.next()) {
            val codePoint = buffer.codePoint()
            val shifter = CharShifter.forCodePoint(codePoint)
            // Each index moves down by the key plus its position and by the offset, so equal
            // characters decode differently.
            codePoints[index] = shifter.fromIndex(shifter.toIndex(codePoint) - (key + index) - offset)
            index++
        }
        return String.format(String(codePoints, 0, index), value)
    }
}
