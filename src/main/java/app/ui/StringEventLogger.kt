/*
 * Handles a chosen import name: it writes a debug log, and for a non-blank name records an
 * analytics event carrying the name, updates the fragment's state and opens the import detail
 * screen.
 */
package app.ui

import android.os.Bundle
import com.milevo.payapp.toast.logger.Log2

class StringEventLogger(private val viewModel: PointSwapImportFragment) : (String?) -> Unit {
    override fun invoke(name: String?) {
        val tagKey = (ShiftSeed.value() xor 0x7b2e).toShort().toInt()
        val tag = decode("") { index -> tagKey + index }
        val messageKey = (MaskSeed.value() xor 0xd4c).toShort().toInt()
        val message = decode("") { index -> messageKey + messageKey + messageKey + index }
        Log2.d.print(tag, message)

        // A null name throws here, after the debug log is written; a blank name stops at the log.
        if (!name!!.isBlank()) {
            // Log the import event with analytics
            val bundle = Bundle().apply {
                putString(TextDecoder.decode("", (SaltSeed.value() xor 0x3e25).toShort()), name)
            }
            val eventKey = (KeySeed.value() xor 0xffffe82a.toInt()).toShort().toInt()
            val eventStride = (KeySeed.value() xor 0x44ee.inv()).toShort().toInt()
            Analytics.logEventWithParams(decode("") { index -> (index * eventStride) xor eventKey }, bundle)

            // Update state and navigate to import details
            viewModel.state.update(name)
            viewModel.launchImportDetail(name)
        }
    }

    // Decodes an obfuscated string, shifting each code point by a per-index offset.
    private fun decode(encoded: String, shift: (Int) -> Int): String {
        // The UTF-16 length is an upper bound on the code point count, so the array always fits,
        // and only the first length slots become the string.
        val codePoints = IntArray(encoded.length)
        val cursor = CodePointCursor(encoded)
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val mapper = GlyphMapper.forCodePoint(codePoint)
            codePoints[length] = mapper.fromOffset(mapper.toOffset(codePoint) - shift(length))
            length++
        }
        return String(codePoints, 0, length)
    }
}
