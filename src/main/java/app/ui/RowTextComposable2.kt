/*
 * Row content that rebuilds a string one code point at a time through GlyphCodec and shows the
 * result as Text.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val RowTextComposable2: @Composable RowScope.() -> Unit = {
    val key = (OffsetSeed.value() xor 0x1a77).toShort()
    val codes = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    // Each code point is shifted by the key mixed with its position
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = GlyphCodec.of(codePoint)
        codes[index] = codec.fromOffset((key.toInt() xor index) + codec.toOffset(codePoint))
        index++
    }
    Text(String(codes, 0, index))
}
