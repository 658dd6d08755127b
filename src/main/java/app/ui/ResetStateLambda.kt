/*
 * Callback that clears a boolean Compose state through ScaffoldScreens, then writes a debug log
 * entry whose tag and message are both assembled at runtime.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.milevo.payapp.toast.logger.Log2

class ResetStateLambda(
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        ScaffoldScreens.setFirstFlag(state, false)
        // Builds the log tag from its obfuscated code points
        val tagKey = (TagSeed.value() xor -15960).toShort()
        val tagChars = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            val code = codec.codeOf(codePoint)
            // Each character's offset is the ShiftTable entry for its position, wrapping around
            // the table, XORed with twice the key plus the position.
            val shift = ShiftTable.VALUES[index % ShiftTable.VALUES.size].toInt() xor (tagKey + tagKey + index)
            tagChars[index] = codec.charOf(shift + code)
            index++
        }
        // Only the first index slots are filled.
        val tag = String(tagChars, 0, index)
        Log2.d.print(tag, StringDecoder.decode("", (StringSeed.value() xor 0x7113).toShort()))
    }
}
