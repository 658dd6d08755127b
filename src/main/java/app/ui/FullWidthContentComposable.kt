/*
 * Builds a full-width modifier, turns a label string into character codes one by one through
 * ShiftStrategy and a key from RegisterBank, and shows the result with LabelContent.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun FullWidthContentComposable() {
    val modifier = Modifier.fillMaxWidth()
    val key = RegisterBank.computeIntHash()
    // The or/and form equals key xor 0x7031, cut to its low 16 bits.
    val rotation = ((key or 0x7031) and (key.inv() or 28721.inv())).toShort()
    // Decodes the label text one character at a time
    val transformed = IntArray(""
        .length) { k ->
        val original = ""[k]
        val strategy = ShiftStrategy.forCode(original.code)
        val shiftedIndex = strategy.measure(original.code)
        val noise = ((2 * rotation.toInt() or k) + (2 * rotation.toInt() and k))
        // Both sums reduce to plain addition, so wrappedIndex is shiftedIndex plus twice rotation
        // plus k.
        val wrappedIndex = (noise and shiftedIndex) + (noise or shiftedIndex)
        strategy.transform(wrappedIndex)
    }
    LabelContent(modifier, String(transformed, 0, transformed.size))
}
