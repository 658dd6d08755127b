/*
 * Builds a message by shifting each code point of a source string through CharCodec, then
 * publishes the result to the view model's uiState as an ErrorMessage.
 */
package app.ui

import com.ixdatro.presentation.point.detail.PointDetailViewModel

class PointDetailStateCollector(private val model: PointDetailViewModel) {
    fun invokeSuspend() {
        val mask = (QR.lR() xor 0xfffffdd7.toInt()).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointIterator("")
        var length = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val glyph = CharCodec.of(code)
            // The shift grows by one per position, so each code point moves by twice the mask plus
            // its index.
            val shift = mask + mask + length
            codes[length] = glyph.fromCode(shift + glyph.toCode(code))
            length++
        }
        // Setting value replaces whatever state was showing before.
        model.uiState.value = ErrorMessage(
            String(codes, 0, length)
        )
    }
}
