/*
 * Row composable that gives a TextButton weight 1f, so it shares the row's remaining width with
 * other weighted children, with a label decoded on every composition.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun RowScope.WeightedRowContent() {
        // weight exists only inside RowScope, which is why this is a RowScope extension.
        val modifier = Modifier.weight(1f)
        val label = run {
            val offset = (KeyPad.value() xor -22681).toShort()
            val step = (KeyPad.value() xor -12871).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                val tableKey = KeyTable.values[index % KeyTable.values.size]
                // Adds to each character the table entry at index modulo table size, xor twice
                // offset plus index * step.
                codes[index] = codec.fromCode((tableKey.toInt() xor (offset + offset + index * step)) + codec.toCode(ch))
                index++
            }
            String(codes, 0, index)
        }
        TextButton(modifier, label)
}
