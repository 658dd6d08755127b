/*
 * Renders a full-width text button with 20 dp bottom padding inside a Column, and clicks go to
 * EmptyAction8. The label is rebuilt from a key and an encoded string on every composition.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SendMoneyButtonContent {
    @Composable
    fun ColumnScope.renderButton() {
        // 버튼 문구 복원
        val key = (ShiftSource.value() xor 0xffff85fb.toInt()).toShort()
        val chars = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val ch = reader.next()
            val codec = CharCodec.of(ch)
            // Each value is offset by the key plus its position, so the same input character gives
            // different output at index 0 and index 1.
            chars[index] = codec.fromValue(key + index + codec.toValue(ch))
            index++
        }
        TextButton(
            Modifier
                .padding(bottom = 20.dp)
                .fillMaxWidth(),
            String(chars, 0, index),
            true,
            onClick = EmptyAction8
        )
    }
}
