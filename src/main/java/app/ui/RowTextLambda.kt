/*
 * Builds a label by shifting each code point of a source string with a position-dependent mask,
 * then shows the result as Text.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

val RowTextLambda: @Composable RowScope.() -> Unit = {
    // decodes the label text
    val seed = (KeySeed.value() xor 0x6ed).toShort()
    val step = (KeySeed.value() xor 0x36d0).toShort()
    val codes = IntArray("".length)
    val scanner = CodePointScanner("")
    var index = 0
    while (scanner.hasNext()) {
        val codePoint = scanner.next()
        val glyph = Glyph.of(codePoint)
        // The KeyTable entry cycles by index modulo its size and is xored with twice the seed plus
        // index times step.
        val mask = KeyTable.values[index % KeyTable.values.size].toInt() xor (seed + seed + index * step)
        codes[index] = glyph.fromCode(glyph.toCode(codePoint) + mask)
        index++
    }
    Text(text = String(codes, 0, index))
}
