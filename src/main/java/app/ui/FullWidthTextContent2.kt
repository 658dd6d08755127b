/*
 * Composable lambda body that draws a WalletStatusBadge at full width. invoke passes the composer
 * and the change flags to dispatch, which either skips recomposition or emits the badge. When a
 * system trace is running, the badge is wrapped in trace events. The badge text and the trace name
 * are built at run time by shifting each code point of a source string with 16-bit keys taken from
 * cached seed values.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

/**
 * 전체 폭 modifier 로 상태 배지를 그리는 컴포저블 람다.
 */
object FullWidthTextContent2 : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        dispatch(
            1098364,
            p1,
            p2,
        )
    }

    fun dispatch(
        _opq: Int,
        vararg _args: Any?,
    ): Any? {
        when (_opq % (0x586C8949 xor SeedGenerator.getCachedInt())) {
            6664 -> {
                val composer = _args[0] as Composer
                // Compose change bitmask; it is read as Number so that any boxed integer type is
                // accepted.
                val changed = (_args[1] as Number).toInt()
                // Skips only when changed and 0xb equals 2 and the composer allows skipping, e.g.
                // changed = 6 gives 0b0110 and 0b1011 = 2, while changed = 3 gives 3 and draws.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Trace bookkeeping, including building the name, happens only while a trace
                    // is active.
                    if (isTraceInProgress()) {
                        val seed = SeedGenerator.getCachedInt()
                        val key = (seed xor -445).toShort().toInt()
                        val seed2 = SeedGenerator.getCachedInt()
                        val key2 = (seed2 xor -10052).toShort().toInt()
                        val decoded = IntArray("".length)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val codec = CharCodec.of(codePoint)
                            // Each output code point is the source value minus ((index * key2) xor
                            // key); both keys were truncated to 16 bits by toShort.
                            decoded[index] = codec.encode(codec.decode(codePoint) - ((index * key2) xor key))
                            index++
                        }
                        // Only the first index entries are used, so the string length matches the
                        // number of code points actually read.
                        traceEventStart(369058941, changed, -1, String(decoded, 0, index))
                    }
                    val modifier = Modifier.fillMaxWidth()
                    val key = (MaskSeed.getCachedInt() xor 0x48df).toShort().toInt()
                    val seed = MaskSeed.getCachedInt()
                    val key2 = (seed xor 21222).toShort().toInt()
                    val decoded = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.of(codePoint)
                        // Subtracts key + index and then key2, so the shift grows by one per
                        // position: index 0 subtracts key + key2, and index 1 subtracts key + 1 +
                        // key2.
                        decoded[index] = codec.encode(codec.decode(codePoint) - (key + index) - key2)
                        index++
                    }
                    // Passes the modifier, the decoded label, a literal second text and true, then
                    // the composer and a fixed change mask.
                    WalletUiComponents.WalletStatusBadge(
                        modifier,
                        String(decoded, 0, index),
                        "",
                        true,
                        composer,
                        3510,
                    )
                    // Closes the trace section opened above; both calls sit behind the same
                    // isTraceInProgress check.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }

            else -> return null
        }
    }
}
