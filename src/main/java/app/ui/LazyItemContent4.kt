/*
 * Renders one lazy-list item as ShareContent, filling the width on the app's item background
 * colour. Rendering is skipped when Compose allows it, and the render is wrapped in trace events
 * while tracing runs. A private decodeString helper builds the trace label.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import kotlin.Unit
import kotlin.jvm.functions.Function3

object LazyItemContent4 : Function3<LazyItemScope,Composer, Int, Unit> {
    override fun invoke(itemscpe: LazyItemScope, composer: Composer, pt: Int) {
        // Skip when nothing this item depends on has changed
        if ((pt and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Both trace keys come from ShiftKey.value() XOR a constant, truncated to Short,
                // and are read only while tracing runs.
                val traceKey = (ShiftKey.value() xor 0xffffcf1d.toInt()).toShort()
                val traceOffset = (ShiftKey.value() xor 0x1864.inv()).toShort()
                traceEventStart(397534728, pt, -1, decodeString("") { code, index -> code - (traceKey + index) - traceOffset })
            }
            ShareContent(modifier = Modifier.background(AppColors.itemBackground()).fillMaxWidth(), composer = composer, changedFlags = 0, flags = 0)
            // Tracing is checked again here, so traceEventEnd only pairs with a start made while
            // tracing was on.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    // Rebuilds an encoded string literal, shifting each code point by its position
    private inline fun decodeString(encoded: String, shift: (code: Int, index: Int) -> Int): String {
        // The array is sized by UTF-16 length, which is never less than the number of code points,
        // so it cannot overflow; only the first index entries go into the result.
        val codePoints = IntArray(encoded.length)
        val cursor = CharCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val point = cursor.next()
            // A codec is chosen per code point: the shift works on its toCode value, and fromCode
            // maps the shifted value back.
            val codec = CharCodec.of(point)
            codePoints[index] = codec.fromCode(shift(codec.toCode(point), index))
            index++
        }
        return String(codePoints, 0, index)
    }
}
