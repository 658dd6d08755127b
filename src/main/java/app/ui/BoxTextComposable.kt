/*
 * Shows one line of text centred in a full-screen box. The text is built during composition by
 * moving each character's code through CharCodec.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
public fun BoxTextComposable() {
    Box(
        modifier = Modifier.background(AppColors.background).fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Decodes the encoded label text.
        val offset = (OffsetProvider.value() xor 0x5b2f).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.forChar(ch)
            // The new code is the old code plus twice the offset plus the index, so the same
            // character maps differently at each position.
            codes[i] = codec.fromCode(offset + offset + i + codec.toCode(ch))
            i++
        }
        Text(String(codes, 0, i), color = AppColors.content)
    }
}
