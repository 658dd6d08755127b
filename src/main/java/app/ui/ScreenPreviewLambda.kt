/*
 * Compose restart-group lambda that renders AppTheme with the shared preview state. Its drawing
 * branch runs only when the invoke selector's remainder, against a value mixed from
 * MersenneRandom.nextInt(), equals 6664; otherwise it returns null. The branch skips the group
 * when nothing changed. When tracing is on, it builds the trace name with a position-dependent
 * character shift. The restart scope is re-armed with a new ScreenPreviewLambda carrying the
 * updated flags.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ScreenPreviewLambda(val flags: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    private fun dispatch2(i: Int, vararg os: Any?): Any? {
        return when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6664 -> {
                val composer2 = os[0] as Composer
                (os[1] as Number).toInt()
                // Equivalent to flags or 1. For flags 4 this is -1 - ((-5) and (-2)) = -1 - (-6) =
                // 5.
                val refValue2 = -1 - ((-1 - this.flags) and (-1 - 1))
                val changed2 = updateChangedFlags(
                    refValue2
                )
                val restartComposer = composer2.startRestartGroup(-1631382024)
                if (changed2 == 0 && restartComposer.skipping) {
                    restartComposer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        // Decodes the trace name
                        val key = SaltSource.current()
                        // The shift is key XOR 0x24c2, and 9410 is the same value in decimal.
                        val shift = ((key or 0x24c2) and (key.inv() or 9410.inv())).toShort()
                        val chars = IntArray("".length)
                        val iterator = CodePointIterator("")
                        var length = 0
                        while (iterator.hasNext()) {
                            val codePoint = iterator.next()
                            val codec = CharCodec.of(codePoint)
                            val code = codec.toCode(codePoint)
                            // Each code point is lowered by three times the shift plus its
                            // position, so the amount grows by one per character.
                            chars[length] = codec.fromCode(code - (shift + shift + shift + length))
                            length++
                        }
                        traceEventStart(-1631382024, changed2, -1, String(chars, 0, length))
                    }
                    // Renders the theme with false and PreviewContent3.previewState; 48 and 1
                    // follow the composer as the call's flag arguments.
                    AppTheme(
                        false, PreviewContent3.previewState, restartComposer, 48,
                        1
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                val scope = restartComposer.endRestartGroup()
                // With a null scope no restart is registered; otherwise recomposition reruns a
                // ScreenPreviewLambda built from changed2.
                if (scope != null) {
                    scope.updateScope(ScreenPreviewLambda(changed2) as Function2<Composer, Int, Unit>)
                }
                Unit
            }
            else -> return null
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = dispatch2(1013454, p1, p2)

    fun dispatch(i: Int, vararg os: Any?): Any? = dispatch2(i, *os)
}
