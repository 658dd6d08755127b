/*
 * Restart lambda for a composable body that draws ComposableSingletons4.content inside AppTheme.
 * Each call opens a restart group and either skips it or draws. While tracing runs, the draw is
 * wrapped in a trace event. A fresh instance is then registered so Compose can rerun the body.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.RecomposeScopeImplKt

class ComposeBodyLambda(val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Since -1 - x equals x.inv(), this passes changed or 1, so bit 0 is always set; for
        // example, 6 becomes 7.
        val updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(-1 - (-1 - changed and -1 - 1))
        val composer1 = composer.startRestartGroup(-1417342540)
        if (updateChangedFlags == 0 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                val traceKey = (MaskSource.value() xor 0xffffc650.toInt()).toShort().toInt()
                val traceCodes = IntArray("".length)
                val traceIterator = CodePointIterator("")
                var traceIndex = 0
                while (traceIterator.hasNext()) {
                    val codePoint = traceIterator.nextChar()
                    val codec = CharCodec.of(codePoint)
                    var code = codec.codeOf(codePoint)
                    val tableKey = KeyTable.keys[traceIndex % KeyTable.keys.size].toInt()
                    // Adding traceKey to itself through the carry loop doubles it, so offset is 2
                    // * traceKey + index.
                    var doubled = traceKey
                    var carry = traceKey
                    while (carry != 0) {
                        val partial = doubled xor carry
                        carry = (doubled and carry) shl 1
                        doubled = partial
                    }
                    val offset = doubled + traceIndex
                    // This equals offset xor tableKey, and the next loop adds the code point's
                    // code to it.
                    var sum = (offset.inv() and tableKey) or (tableKey.inv() and offset)
                    while (code != 0) {
                        val partial = sum xor code
                        code = (sum and code) shl 1
                        sum = partial
                    }
                    traceCodes[traceIndex] = codec.charOf(sum)
                    // (i and 1) + (i or 1) equals i + 1; for example, 2 gives 0 + 3.
                    traceIndex = (traceIndex and 1) + (traceIndex or 1)
                }
                ComposerKt.traceEventStart(-1417342540, updateChangedFlags, -1, String(traceCodes, 0, traceIndex))
            }
            AppTheme(false, ComposableSingletons4.content, composer1, 48, 1)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
        val endRestartGroup = composer1.endRestartGroup()
        // endRestartGroup may return null, in which case no rerun is registered; otherwise Compose
        // reruns the new instance with the same flags.
        endRestartGroup?.updateScope(ComposeBodyLambda(updateChangedFlags))
    }
}
