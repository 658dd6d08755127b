/*
 * Composable RowScope extension that shows a Text built one code at a time from a StringCursor,
 * with each code offset by a seed from RuntimeSeed and by its position.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text

object RowTextLambda2 {
    @androidx.compose.runtime.Composable
    fun RowScope.renderText() {
        Text(
            text = run {
                val seed: Short = (RuntimeSeed.getCachedInt() xor -0x4715).toShort()
                val out = IntArray("".length)
                var pos = 0
                val cursor = StringCursor("")
                while (cursor.hasNext()) {
                    val code = cursor.nextChar()
                    val s = ShiftStrategy.forCode(code)
                    val value = s.measure(code)
                    // The shift is twice the seed plus the position, so each character gets a
                    // different offset.
                    val shift = seed + seed + pos
                    // (a and b) + (a or b) equals a + b; for example, shift 5 and value 3 give 1 +
                    // 7 = 8.
                    out[pos] = s.transform((shift and value) + (shift or value))
                    pos++
                }
                String(out, 0, pos)
            }
        )
    }
}
