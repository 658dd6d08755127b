/*
 * Renders one full-width body section with 25 dp side padding and 12 dp top padding, whose text is
 * produced during composition by StringDecoderL.decodeWithKey.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ContentLambda8() {
    // Both key arguments are KeySeedSource.get() XORed with a different constant and narrowed to
    // Short, so only the low 16 bits of each result reach the decoder.
    bodySection(
        modifier = Modifier
            .padding(start = 25.dp, top = 12.dp, end = 25.dp)
            .fillMaxWidth(),
        text = StringDecoderL.decodeWithKey(
            "",
            (KeySeedSource.get() xor 0x2a7e).toShort(),
            (KeySeedSource.get() xor 0x61f1).toShort()
        )
    )
}
