/*
 * Acts as a composable body that emits no UI. It skips when the changed flags and the composer
 * allow it, and otherwise only opens and closes a trace event while tracing is active. The trace
 * name is built per character from a seed-derived key, a cycling KeyTable entry and the position.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object TracedComposeLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // A masked value of 2 with skipping allowed means nothing needs recomposing, so the group
        // is skipped.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val seed = BaseSeed.value()
                // key is the seed XOR 8961, narrowed to 16 bits.
                val key = ((8961.inv() and seed) or (seed.inv() and 0x2301)).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.of(c)
                    val code = codec.toIndex(c)
                    val tableKey = KeyTable.keys[index % KeyTable.keys.size].toInt()
                    var sum = key
                    var carry = key
                    while (carry != 0) {
                        val next = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = next
                    }
                    val shifted = sum + index
                    // mixed is tableKey XOR (2 * key + index), and the next line adds it to the
                    // character's code.
                    val mixed = (tableKey or shifted) and (tableKey.inv() or shifted.inv())
                    codes[index] = codec.fromIndex((mixed and code) + (mixed or code))
                    index = (index and 1) + (index or 1)
                }
                // The event uses a fixed key and passes the incoming changed flags through.
                traceEventStart(1384881827, changed, -1, String(codes, 0, index))
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
