/*
 * Hides a Boolean visibility state by passing it and false to ScaffoldScreens.setSecondFlag. It
 * then writes a debug log entry whose tag and message are both decoded at run time. The state
 * change comes before any decoding, so it happens even if the logging fails.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.milevo.payapp.toast.logger.Log2

class ClearStateAction3(
    val visibleState: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        ScaffoldScreens.setSecondFlag(visibleState, false)
        // Decodes the first log argument from its encoded form.
        val tagKey = (KeyProvider.value() xor 0x36dd).toShort()
        val tagShift = (KeyProvider.value() xor 0x72d8).toShort()
        // Sized to the input's char count, which is enough because each code point yields one
        // entry and takes at least one char.
        val tagCodes = IntArray("".length)
        val tagReader = CodePointReader("")
        var tagLength = 0
        while (tagReader.hasNext()) {
            val codePoint = tagReader.nextCodePoint()
            val glyphs = GlyphMap.of(codePoint)
            // Each index is moved back by the key plus the character's position and forward by the
            // shift, so equal characters at different positions decode differently.
            tagCodes[tagLength] = glyphs.fromIndex(glyphs.toIndex(codePoint) - (tagKey + tagLength) + tagShift)
            tagLength++
        }
        // Only the first tagLength entries are filled, so only they form the tag.
        Log2.d.print(
            String(tagCodes, 0, tagLength),
            StringDecoder.decode("", (MaskProvider.value() xor -32277).toShort(), (MaskProvider.value() xor -18350).toShort())
        )
    }
}
