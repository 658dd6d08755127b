/*
 * Renders a full-width outlined button that uses the NoOpLambda5 click handler. Its label is
 * decoded at runtime from an encoded string.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class FullWidthTextContent {
    @Composable
    fun renderBar() {
        OutlinedStyledButton(
            modifier = Modifier.fillMaxWidth(),
            text = decodeText(),
            onClick = NoOpLambda5,
        )
    }

    // Decodes the button text from its encoded form at runtime
    private fun decodeText(): String {
        val shift = (SeedSource.value() xor -10831).toShort()
        val offset = (SeedSource.value() xor 0xffffe126.toInt()).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = GlyphMapper.of(codePoint)
            // Each value is lowered by shift plus its position and then raised by offset. At index
            // 2, for example, the net change is offset minus shift minus 2.
            codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - (shift + index) + offset)
            index++
        }
        return String(codePoints, 0, index)
    }
}
