/*
 * Handles a flow error by logging a message with its stack trace, then emitting null to the
 * collector in place of a value.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2
import kotlinx.coroutines.flow.FlowCollector

class FlowErrorLogger2 {
    suspend fun collectError(
        flowCollector: FlowCollector<Any?>,
        throwable: Throwable
    ): Any? {
        // The message is a decoded prefix followed by the full stack trace text.
        val message = StringBuilder(
            IntMath.decode("", (SeedGenerator.getCachedInt() xor 0x1235).toShort())
        ).append(
            throwable.stackTraceToString()
        ).toString()
        // Decodes the log tag one code point at a time.
        val tagKey = (RuntimeKey.value() xor 0xffffc9bb.toInt()).toShort()
        // Sized to the source length in chars; each code point fills one slot and never uses more
        // than one char, so tagLength cannot pass the array size.
        val tagChars = IntArray("".length)
        val tagReader = CodePointReader("")
        var tagLength = 0
        while (tagReader.hasNext()) {
            val codePoint = tagReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.toValue(codePoint)
            // Each output is the input value plus three times tagKey plus the position, so at
            // position 2 a value v becomes v + 3 * tagKey + 2, and equal inputs at different
            // positions differ.
            tagChars[tagLength] = codec.fromValue(tagKey + tagKey + tagKey + tagLength + value)
            tagLength++
        }
        Log2.e.printSend(String(tagChars, 0, tagLength), message, throwable)
        // Emitted only after logging; the function then returns Unit to its suspend caller.
        flowCollector.emit(null)
        return Unit
    }
}
