/*
 * Holds a composable row lambda that builds its label string on every composition and shows it in
 * a single Text.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object RowTextContent {
    val content: @Composable RowScope.() -> Unit = {
        // Decodes the label text
        val seed = (KeySeed.value() xor -9972).toShort()
        val iterator = CodePointIterator("")
        val codes = IntArray("".length)
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CharCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            val key = KeyTable.values[index % KeyTable.values.size]
            // The offset is twice the seed plus the index, XORed with a key-table entry picked
            // cyclically by index modulo the table size.
            val mask = (seed + seed + index) xor key.toInt()
            codes[index] = codec.fromValue(mask + value)
            index++
        }
        Text(text = String(codes, 0, index))
    }
}
